/*
 * Shows a full-screen, non-cancelable dialog that asks the user to confirm buying the Product
 * passed in its navigation arguments, and hands the answer back to the screen underneath. The
 * framework calls onCreate first, which sets the style, then onCreateView, which inflates the
 * binding, then onViewCreated, which fills the texts and attaches this fragment as the click
 * listener, and finally onStart, which sizes the window. A click writes BUTTON_OK or BUTTON_CANCEL
 * under DIALOG_RESULT into the previous back stack entry's SavedStateHandle and then dismisses, so
 * the caller reads the choice from that key.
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
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchasePromptBinding

class PurchasePromptDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDialogCreditsPurchasePromptBinding
    /**
     * Read from the fragment arguments on first access, and a missing or null selectedProduct
     * throws IllegalArgumentException at that moment.
     */
    private val args by navArgs<PurchasePromptDialogFragmentArgs>()

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Back press and outside taps no longer close the dialog, so it is left only through
            // the two buttons, each of which sets a result first.
            setCancelable(false)
            window?.run {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                // The window covers the whole screen with no dim, and setUpViews decides how wide
                // the card inside it is.
                setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                setDimAmount(0.0F)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // and not in onStart.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogCreditsPurchasePromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // Tablets get a card capped at compose_content_max_width, and phones get a full-width
        // card; both wrap their height.
        binding.dialogCardView.layoutParams = if(resources.getBoolean(com.privalix.core.R.bool.isTablet)) LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.compose_content_max_width), LinearLayout.LayoutParams.WRAP_CONTENT)
                else LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.txtBalance.text = args.selectedProduct.name
        // Display the product
        binding.txtMessage.text = String.format(getString(R.string.purchase_prompt_dialog_msg), args.selectedProduct.name)
        binding.imgClose.setOnClickListener(this)
        // The price's toString output is placed into the button label format, so the label follows
        // however the price type prints itself.
        binding.btnBuy.text =
            String.format(
                getString(com.privalix.modules.billing.R.string.purchase_prompt_dialog_buy_btn_txt),
                args.selectedProduct.price.toString()
            )
        binding.btnBuy.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through and leaves the dialog open.
        when(view?.id) {
            R.id.img_close -> {
                // With no previous entry, no result is stored but the dialog is still dismissed.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(DIALOG_RESULT, BUTTON_CANCEL)
                dismiss()
            }
            R.id.btn_buy -> {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(DIALOG_RESULT, BUTTON_OK)
                dismiss()
            }
        }
    }

    companion object {

        const val BUTTON_OK = "ok"
        const val BUTTON_CANCEL = "cancel"

        /**
         * The caller observes this key, and the value is one of the two button constants above.
         */
        const val DIALOG_RESULT = "promptDialogResult"
    }
}
