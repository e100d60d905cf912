/*
 * Shows the promo-code success dialog as a full-screen overlay that cannot be cancelled, is not
 * dimmed and sits at the bottom. It binds PromoCodeApplySuccessDialogVM as the layout's vm
 * variable and sizes the card by device type. When a BACK navigation event arrives, it stores
 * BUTTON_BACK under DIALOG_RESULT in the previous back stack entry's saved state and then
 * dismisses itself. The screen beneath can then read which button closed the dialog.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.fragment.findNavController

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPromoCodeApplySuccessBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.dialog.BaseDialogFragment
import com.privalix.modules.sim.presentation.viewmodel.PromoCodeApplySuccessDialogVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoCodeApplySuccessDialogFragment :
        BaseDialogFragment<FragmentDialogCreditsPromoCodeApplySuccessBinding, PromoCodeApplySuccessDialogVM>() {

    override val layoutId = R.layout.fragment_dialog_credits_promo_code_apply_success
    override val viewModel: PromoCodeApplySuccessDialogVM by viewModel()

    override fun onStart() {
        super.onStart()
        // The window settings go in onStart because the dialog and its window exist by then.
        // setCancelable(false) stops the back key and outside taps from dismissing it.
        dialog?.run {
            setCancelable(false)
            window?.apply {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // A zero dim keeps the content behind fully visible through the transparent areas.
                setDimAmount(0f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
    }

    override fun initBinding(binding: FragmentDialogCreditsPromoCodeApplySuccessBinding) {
        binding.run {
            setVariable(BR.vm, this@PromoCodeApplySuccessDialogFragment.viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On tablets the card width is capped at compose_content_max_width. On phones it stretches
        // to the full width. Its height always wraps its content.
        binding.dialogCardView.layoutParams = if (resources.getBoolean(com.privalix.core.R.bool.isTablet)) {
            LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.compose_content_max_width),
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        // Events other than BACK are ignored.
        subscribe<NavigationEvent> { event ->
            when (event.navigation) {
                Navigation.BACK -> {
                    // If there is no previous entry, no result is stored, but the dialog is still
                    // dismissed.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(DIALOG_RESULT, BUTTON_BACK)
                    dismiss()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * These are the key and value a previous screen reads from its savedStateHandle to learn
         * how the dialog closed.
         */
        const val DIALOG_RESULT = "promoCodeSuccessDialogResult"
        const val BUTTON_BACK = "back"
    }

}
