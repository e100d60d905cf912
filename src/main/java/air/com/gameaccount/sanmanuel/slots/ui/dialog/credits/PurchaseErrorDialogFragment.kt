/*
 * Shows a full-screen, non-cancelable dialog for a failed credit purchase, driven by three
 * navigation arguments read through navArgs. onCreate applies the theme, onCreateView inflates the
 * binding, and onViewCreated fills in the card width, message, title and button label. The close
 * icon and the button share one onClick handler, which dismisses the dialog after optionally
 * navigating onward.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs

import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchaseErrorBinding
import com.privalix.core.R as coreR
import com.privalix.modules.billing.R as billingR
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe

class PurchaseErrorDialogFragment : DialogFragment(), View.OnClickListener {
  private lateinit var binding: FragmentDialogCreditsPurchaseErrorBinding

  private val args: PurchaseErrorDialogFragmentArgs by navArgs()

  override fun onStart() {
    super.onStart()

    dialog?.apply {
      // Back presses do not cancel the dialog, so it closes only through the close icon or the
      // button in onClick.
      setCancelable(false)
      window?.apply {
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The window fills the screen with no dimming, and setUpViews chooses the visible card
        // width separately.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setDimAmount(0.0f)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run here, before the dialog is created, or the theme is not applied.
    setStyle(STYLE_NORMAL, R.style.AppTheme_DialogThemeWithTransparentStatusBar)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentDialogCreditsPurchaseErrorBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpViews()
  }

  // --- UI Setup ---
  private fun setUpViews() {
    // On tablets the card is capped at compose_content_max_width pixels, and on phones it
    // stretches to full width.
    binding.dialogCardView.layoutParams = if (resources.getBoolean(coreR.bool.isTablet)) {
      LinearLayout.LayoutParams(
          resources.getDimensionPixelSize(R.dimen.compose_content_max_width),
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    } else {
      LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }
    binding.txtMessage.text = args.errorMessage
    // The purchase-limit title is shown only when isPurchaseLimitError is true; otherwise the
    // generic error title is used.
    binding.creditPurchase.text = getString(if (args.isPurchaseLimitError) {
      billingR.string.purchase_limit_reached_dialog_title
    } else {
      billingR.string.purchase_error_dialog_title
    })

    binding.imgClose.setOnClickListener(this)

    binding.btnCta.apply {
      // Redemption failure is checked first, so when both flags are true the button shows the
      // redemption label rather than the limit label.
      text = getString(when {
        args.isRedemptionFailedError -> billingR.string.purchase_error_dialog_btn_txt
        args.isPurchaseLimitError -> billingR.string.purchase_limit_error_dialog_btn_txt
        else -> coreR.string.okay
      })
      setOnClickListener(this@PurchaseErrorDialogFragment)
    }
  }

  // --- Click Handlers ---
  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.img_close -> dismiss()
      R.id.btn_cta -> {
        // The two flags are checked independently, so when both are true the contact-us navigation
        // runs, then the purchase-limit navigation, and then the dialog is dismissed.
        if (args.isRedemptionFailedError) navigateToContactUs()
        if (args.isPurchaseLimitError) navigateToPurchaseLimit()
        dismiss()
      }
    }
  }

  // --- Navigation ---
  private fun navigateToContactUs() {
    // Pops back to creditsFragment without removing it before showing contact-us, so going back
    // returns to credits.
    navigateSafe(
        R.id.purchaseErrorDialogFragment,
        PurchaseErrorDialogFragmentDirections
            .actionPurchaseErrorDialogFragmentToContactUsFragment(),
        NavOptions.Builder()
            .setPopUpTo(R.id.creditsFragment, false)
            .build()
    )
  }

  private fun navigateToPurchaseLimit() {
    // Passes the fixed source "credit" to the purchase-limit screen and applies the same pop back
    // to creditsFragment.
    navigateSafe(
        R.id.purchaseErrorDialogFragment,
        PurchaseErrorDialogFragmentDirections
            .actionPurchaseErrorDialogFragmentToPurchaseLimitFragment("credit"),
        NavOptions.Builder()
            .setPopUpTo(R.id.creditsFragment, false)
            .build()
    )
  }
}
