/*
 * A dialog that shows one leaderboard ranking result received through navigation arguments and
 * styles its rank number by value. When the view is created, it subscribes to balance-update and
 * navigation events, passes the ranking result to the view model, and then sets the rank font
 * size, the symbol margin and the background image. onStart makes the dialog non-cancelable,
 * full-width and see-through. A navigation event either closes the dialog or opens the account
 * upgrade screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogLeaderboardRankingBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderboardDialogFragment : BaseDialogFragment<FragmentDialogLeaderboardRankingBinding, LeaderboardDialogVM>() {

    override val layoutId = R.layout.fragment_dialog_leaderboard_ranking
    override val viewModel by viewModel<LeaderboardDialogVM>()

    /**
     * Parsed lazily from the fragment arguments on first access; a missing or null rankingResult
     * makes that access throw IllegalArgumentException.
     */
    private val args by navArgs<LeaderboardDialogFragmentArgs>()

    override fun initBinding(binding: FragmentDialogLeaderboardRankingBinding) {
        binding.apply {
            // Exposes the view model to the layout under the binding variable vm, so the layout
            // reads the ranking through it.
            setVariable(BR.vm, viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(UpdateToolbarBalanceEvent::class) {
            // The safe cast makes this a no-op when the host activity is not MainActivity.
            val mainActivity = activity as? MainActivity
            mainActivity?.updateToolbarBalance()
        }
        subscribe(NavigationEvent::class) { event -> navigate(event.navigation) }

        // Runs on every view creation, so a recreated view gets the same ranking from the
        // arguments again.
        viewModel.setRankingResult(args.rankingResult)

        handleRankNumberDecoration()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Back presses and outside taps do not dismiss the dialog; the CLOSE navigation event
            // closes it through navigateUp.
            setCancelable(false)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The window background is cleared so that only the layout's own drawables show
                // around the content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun navigate(navigation: Navigation) {
        // Navigation values other than CLOSE and GUEST_ACCOUNT_UPGRADE are ignored.
        when(navigation) {
            Navigation.CLOSE -> {
                navigateUp()
            }
            Navigation.GUEST_ACCOUNT_UPGRADE -> {
                // Passes the leaderboard screen id as the upgrade screen's
                // popBackStackDestinationId argument.
                navigateSafe(R.id.leaderboardRankingDialogFragment,
                             LeaderboardDialogFragmentDirections
                                 .actionLeaderboardRankingDialogFragmentToUpgradeAccountFragment(R.id.leaderboardFragment))
            }
            else -> { }
        }
    }

    private fun handleRankNumberDecoration() {
        // The rank is a string parsed with toInt here and below, so a non-numeric rank throws
        // NumberFormatException.
        updateRankNumberSize(args.rankingResult.rank)
        updateRankNumberSymbolDimens(com.privalix.core.R.dimen.no_dimens)
        binding.imgRankNumberBackground.setImageResource(
            when(args.rankingResult.rank.toInt()) {
                1 -> R.drawable.bg_leaderboard_dialog_top_1st
                2 -> R.drawable.bg_leaderboard_dialog_top_2nd
                3 -> R.drawable.bg_leaderboard_dialog_top_3rd
                else -> R.drawable.bg_leaderboard_dialog_top_any })
    }

    private fun updateRankNumberSize(rank: String) {
        binding.txtRank.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (rank.toInt() > RANK_ABOVE_TO_SHOW_WITH_SMALLER_FONT) R.dimen.leaderboard_dialog_rank_size_small
                else R.dimen.leaderboard_dialog_rank_size_big))
    }

    private fun updateRankNumberSymbolDimens(dimensionId: Int) {
        (binding.txtRankNumberSymbol.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = resources.getDimensionPixelSize(dimensionId)
        }
    }

    private companion object {
        /**
         * Ranks of three or more digits get the smaller font.
         */
        const val RANK_ABOVE_TO_SHOW_WITH_SMALLER_FONT = 99
    }
}
