/*
 * Shows the details of one history record. When the view is created, the fragment copies the
 * `historyDetail` navigation argument into the view model's `items`, then listens for
 * `NavigationEvent` and responds by navigating up. `initBinding` exposes the view model to the
 * layout as the `vm` binding variable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentHistoryDetailBinding
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryDetailFragment :
    BaseFragment<FragmentHistoryDetailBinding, HistoryDetailVM>() {

    override val layoutId: Int = R.layout.fragment_history_detail
    override val viewModel: HistoryDetailVM by viewModel()

    private val args: HistoryDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVM()

        subscribe(NavigationEvent::class) {
            findNavController().navigateUp()
        }
    }

    override fun initBinding(binding: FragmentHistoryDetailBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun initVM() {
        // `args` is read lazily through `navArgs`, which builds it from the fragment's arguments
        // with `fromBundle`. If `historyDetail` is missing or null, this throws
        // `IllegalArgumentException` here.
        viewModel.items = args.historyDetail
    }
}
