/*
 * Shows the guest-account upgrade screen and turns events from the Koin-provided UpgradeAccountVM
 * into navigation, error dialogs and field resets. onCreate builds the Biometric helper and sets
 * whether the biometric field is visible. onViewCreated then wires the password focus listener,
 * the navigation and error subscriptions, and the clickable disclaimer. Taps on the disclaimer
 * links call back into the view model, which can answer with a NavigationEvent. navigate routes
 * that event through the private navigation helpers.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentUpgradeAccountBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.biometric.Biometric
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.service.SimConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpgradeAccountFragment : BaseFragment<FragmentUpgradeAccountBinding, UpgradeAccountVM>() {

    override val layoutId: Int = R.layout.fragment_upgrade_account
    override val viewModel: UpgradeAccountVM by viewModel()

    private lateinit var biometric: Biometric

    /**
     * Read lazily from the fragment arguments; navigateAway uses popBackStackDestinationId both to
     * check the back stack and as the fallback destination.
     */
    private val args by navArgs<UpgradeAccountFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is built in onCreate, before any view exists, and shares the view model's
        // loginBiometricManager. Biometric field visibility is therefore decided once per fragment
        // instance.
        biometric = Biometric(this, iBiometric = viewModel.loginBiometricManager)
        viewModel.isBiometricFieldVisible.value = biometric.canAuthenticate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPasswordFieldOnFocus()
        subscribe(NavigationEvent::class) {
            // The keyboard is hidden before any route is taken, including the ignored ones.
            view.hideKeyboard()
            navigate(it.navigation)
        }
        subscribe(ErrorEvent::class) {
            // Both credential fields are emptied before the dialog appears, so the user always
            // retypes after an error.
            binding.edtEmail.setText("")
            binding.edtPassword.setText("")
            showErrorDialog(it.title, it.message)
        }
        setupTermsAndPolicyLinks(R.string.registration_screen_terms_and_conditions_disclaimer)
    }

    override fun initBinding(binding: FragmentUpgradeAccountBinding) {
        // Makes the view model reachable as the layout's vm variable for data-binding expressions.
        binding.setVariable(BR.vm, viewModel)
    }

    private fun setPasswordFieldOnFocus() {
        binding.edtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only shown on focus gain; nothing here hides it again when focus is lost.
                binding.layoutErrorPassword.visibility = View.VISIBLE
            }
        }
    }

    private fun navigate(navigation: Navigation) {
        // Success and close share the same exit; Navigation values without a branch are ignored.
        when (navigation) {
            Navigation.WELCOME -> navigateToWelcomeScreen()
            Navigation.GUEST_ACCOUNT_UPGRADE_SUCCESS -> navigateAway()
            Navigation.CLOSE -> navigateAway()
            Navigation.TERMS_AND_CONDITIONS -> navigateToTermsAndConditions()
            Navigation.PRIVACY_POLICY -> navigateToPrivacyPolicy()
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> {}
        }
    }

    private fun navigateAway() {
        // If the target is already on the back stack, the fragment simply goes up; otherwise it
        // navigates there directly.
        try {
            // Throws IllegalArgumentException when the destination is not on the back stack
            findNavController().getBackStackEntry(args.popBackStackDestinationId)
            navigateUp()
        } catch (e: IllegalArgumentException) {
            // Fallback path: clears everything above splashFragment, keeping splashFragment
            // itself, so the target becomes a fresh entry above the splash.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, inclusive = false)
                .build()
            navigateSafe(
                R.id.upgradeAccountFragment,
                args.popBackStackDestinationId,
                navOptions = navOptions
            )
        }
    }

    private fun navigateToWelcomeScreen() {
        // Same back-stack reset as the navigateAway fallback: everything above splashFragment is
        // removed before the welcome screen opens.
        navigateSafe(
            R.id.upgradeAccountFragment,
            UpgradeAccountFragmentDirections.actionUpgradeAccountFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, inclusive = false)
                .build(),
        )
    }

    private fun navigateToTermsAndConditions() {
        navigateSafe(
            R.id.upgradeAccountFragment,
            UpgradeAccountFragmentDirections.actionUpgradeAccountFragmentToTermsAndConditionsFragment()
        )
    }

    private fun navigateToPrivacyPolicy() {
        navigateSafe(
            R.id.upgradeAccountFragment,
            UpgradeAccountFragmentDirections.actionUpgradeAccountFragmentToPrivacyPolicyFragment()
        )
    }

    private fun setupTermsAndPolicyLinks(stringId: Int)  {
        val termsLinkText = getString(R.string.registration_screen_terms_and_conditions_link_text)
        val privacyLinkText = getString(R.string.registration_screen_privacy_policy_link_text)

        // The string resource receives, in order, the minimum age from SimConfig, the terms link
        // text and the privacy link text.
        val rawDisclaimerText = getString(
            stringId,
            SimConfig.minAge.toString(),
            termsLinkText,
            privacyLinkText
        )

        // indexOf finds only the first occurrence. The formatted text must contain each link text,
        // or the index is -1 and setSpan gets an invalid range. Example: a 5-character terms text
        // found at index 20 gives a span of 20 to 25.
        val termsStartIndex = rawDisclaimerText.indexOf(termsLinkText)
        val termsEndIndex = termsStartIndex + termsLinkText.length
        val privacyStartIndex = rawDisclaimerText.indexOf(privacyLinkText)
        val privacyEndIndex = privacyStartIndex + privacyLinkText.length

        val sp = SpannableStringBuilder(rawDisclaimerText)

        fun setTextSpan(start: Int, end: Int, text: String) {
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    when (text) {
                        // The link is chosen by comparing the span's text with freshly loaded
                        // resource strings at click time, so each span maps to exactly one
                        // view-model callback.
                        getString(R.string.registration_screen_terms_and_conditions_link_text) ->
                            viewModel.onTermsAndConditionsClicked()

                        getString(R.string.registration_screen_privacy_policy_link_text) ->
                            viewModel.onPrivacyPolicyClicked()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the span's link styling from ClickableSpan but draws it bold without
                    // an underline.
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        setTextSpan(termsStartIndex, termsEndIndex, termsLinkText)
        setTextSpan(privacyStartIndex, privacyEndIndex, privacyLinkText)

        binding.txtTermsDisclaimer.apply {
            linksClickable = true
            isClickable = true
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(sp, TextView.BufferType.SPANNABLE)
            // Removes the colored background TextView would otherwise draw behind a pressed link.
            highlightColor = Color.TRANSPARENT
        }
    }

}
