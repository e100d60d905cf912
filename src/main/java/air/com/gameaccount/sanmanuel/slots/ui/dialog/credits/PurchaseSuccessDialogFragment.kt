/*
 * Shows a full-screen, non-cancelable dialog that confirms a finished purchase and can show the
 * amount of coins passed in its navigation arguments. Its lifecycle follows the same order as the
 * purchase prompt: onCreate sets the style, onCreateView inflates the binding, onViewCreated sets
 * the card width, the amount and the listener, and onStart sizes the window with no dim. Its only
 * button writes BUTTON_BACK under DIALOG_RESULT into the previous back stack entry's
 * SavedStateHandle and then dismisses. That key differs from the prompt's key, so one screen can
 * tell the two results apart.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchaseSuccessBinding

class PurchaseSuccessDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentDialogCreditsPurchaseSuccessBinding

    /**
     * Supplies coins, a String that is formatted into the amount text.
     */
    private val args by navArgs<PurchaseSuccessDialogFragmentArgs>()

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Back press is blocked, so btnBack is the only way out and it always sets the result
            // before dismissing.
            setCancelable(false)
            window?.run {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                setDimAmount(0.0F)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogCreditsPurchaseSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // Tablets get a card capped at the max width, and phones get a full-width card.
        binding.dialogCardView.layoutParams = if(resources.getBoolean(com.privalix.core.R.bool.isTablet)) LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.compose_content_max_width), LinearLayout.LayoutParams.WRAP_CONTENT)
                else LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Display the bought coins
        if(args.coins.isNotEmpty()) {
            // For example, coins "500" is placed into the amount format, while an empty string
            // skips this line and leaves the layout's own text in place.
            binding.txtCreditsAmount.text = String.format(getString(R.string.purchase_success_dialog_credits_amount), args.coins)
        }
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only btn_back is handled, and a null view or any other id does nothing.
        when(view?.id) {
            R.id.btn_back -> {
                // With no previous entry the result is dropped, but the dialog still closes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(DIALOG_RESULT, BUTTON_BACK)
                dismiss()
            }
        }
    }

    companion object {

        const val BUTTON_BACK = "back"

        const val DIALOG_RESULT = "successDialogResult"
    }
}
