/*
 * Builds the registration screen: it mirrors each input's focus state into the view model, reacts
 * to navigation and error events from the view model, starts Facebook or Apple sign-in, and
 * renders a disclaimer with two tappable links. onCreate creates the biometric helper and
 * registers both social login managers with the view model before any view exists. onViewCreated
 * then wires the focus listeners, the event subscriptions and the link spans. Taps on the links go
 * back to the view model instead of navigating directly.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.full

import air.com.gameaccount.sanmanuel.slots.R
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.privalix.androidnativermg.databinding.FragmentRegistrationBinding
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.extensions.navigateUp
import com.privalix.androidnativermg.extensions.showErrorDialog
import com.privalix.core.extensions.hideKeyboard
import com.privalix.androidnativermg.ui.fragment.BaseFragment
import com.privalix.androidnativermg.utils.biometric.Biometric
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.facebooklogin.api.FacebookField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registration screen fragment.
 */
class RegistrationFragment : BaseFragment<FragmentRegistrationBinding, RegistrationVM>() {

    override val layoutId: Int = R.layout.fragment_registration

    override val viewModel: RegistrationVM by viewModel()

    private val facebookCallbackManager: CallbackManager by inject()

    private val facebookLoginManager: LoginManager by inject()

    private val loginAppleManager: LoginAppleManager by inject()

    /**
     * Created in onCreate because it takes the fragment itself, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var biometric: Biometric

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        biometric = Biometric(
            this,
            loginBiometricManager = viewModel.loginBiometricManager,
        )

        // Checked once at creation, so the biometric field's visibility does not change while the
        // fragment lives.
        viewModel.isBiometricFieldVisible.value = biometric.canAuthenticate()
        // Facebook results reach this callback manager only through the forwarding in
        // onActivityResult.
        viewModel.registerFacebookLoginManager(facebookCallbackManager)
        viewModel.registerAppleLoginManager(loginAppleManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtFirstName.setOnFocusChangeListener { _, hasFocus ->
            viewModel.firstNameOnFocus.value = hasFocus
        }
        binding.edtLastName.setOnFocusChangeListener { _, hasFocus ->
            viewModel.lastNameOnFocus.value = hasFocus
        }
        binding.edtEmail.setOnFocusChangeListener { _, hasFocus ->
            viewModel.emailOnFocus.value = hasFocus
        }
        binding.edtPassword.setOnFocusChangeListener { _, hasFocus ->
            viewModel.passwordOnFocus.value = hasFocus
            // The criteria of password errors should appear only after focusing input.
            if (hasFocus) {
                // The layout is only ever set to VISIBLE here, so losing focus later does not hide
                // the criteria again.
                binding.layoutErrorPassword.visibility = View.VISIBLE
            }
        }

        subscribe(NavigationEvent::class) {
            // The keyboard is hidden before every navigation, whichever target is chosen.
            view.hideKeyboard()
            navigate(it.navigation)
        }

        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message)
        }

        setupTermsAndPolicyLinks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the activity result to the Facebook SDK so the callbacks registered in onCreate
        // receive the login outcome.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun navigate(navigation: Navigation) {
        // Navigation values without a branch fall into else and are ignored.
        when (navigation) {
            Navigation.LOGIN -> navigateToLogin()
            Navigation.REGISTER_WITH_FACEBOOK -> startFacebookLoginFlow()
            Navigation.REGISTER_WITH_APPLE -> startAppleLoginFlow()
            Navigation.CLOSE -> {
                navigateUp()
            }
            Navigation.LOBBY -> onSuccessfulRegistration()
            Navigation.PRIVACY_POLICY -> navigateToPrivacyPolicy()
            Navigation.TERMS_AND_CONDITIONS -> navigateToTermsAndConditions()
            else -> Unit
        }
    }

    private fun navigateToLogin() {}

    private fun navigateToTermsAndConditions() {}

    private fun navigateToPrivacyPolicy() {}

    private fun onSuccessfulRegistration() {}

    private fun startFacebookLoginFlow() {
        // The login result comes back through onActivityResult, not through this call.
        facebookLoginManager.logInWithReadPermissions(this, FacebookField.facebookLoginPermissions)
    }

    private fun startAppleLoginFlow() {
        // The Apple manager receives the parent fragment manager to show its own UI.
        loginAppleManager.login(parentFragmentManager)
    }

    private fun setupTermsAndPolicyLinks() {
        val termsText = getString(R.string.registration_screen_terms_and_conditions_link_text)
        val privacyText = getString(R.string.registration_screen_privacy_policy_link_text)
        val disclaimer = getString(
            R.string.registration_screen_terms_and_conditions_disclaimer,
            termsText,
            privacyText
        )
        // indexOf finds the first match. For the disclaimer "By signing up you accept Terms and
        // Privacy" with "Terms", the start is 25 and the end is 30. If a link text is missing, the
        // start is -1 and setSpan throws.
        val termsSpanStart = disclaimer.indexOf(termsText)
        val termsSpanEnd = termsSpanStart + termsText.length
        val privacySpanStart = disclaimer.indexOf(privacyText)
        val privacySpanEnd = privacySpanStart + privacyText.length
        val spannableStringBuilder = SpannableStringBuilder(disclaimer)
        setTextSpan(termsSpanStart, termsSpanEnd, spannableStringBuilder, termsText)
        setTextSpan(privacySpanStart, privacySpanEnd, spannableStringBuilder, privacyText)

        with(binding.txtTermsDisclaimer) {
            linksClickable = true
            isClickable = true
            // Without LinkMovementMethod, touches never reach ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            // Stops LinkMovementMethod from drawing a coloured background behind a tapped link.
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setTextSpan(spanStart: Int, spanEnd: Int, spannableStringBuilder: SpannableStringBuilder, spanText: String) {
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The action is chosen by comparing the span's text with the string resources
                // again. If both link texts were equal, both spans would take the terms branch.
                when (spanText) {
                    getString(R.string.registration_screen_terms_and_conditions_link_text) -> viewModel.onTermsAndConditionsClicked()
                    getString(R.string.registration_screen_privacy_policy_link_text) -> viewModel.onPrivacyPolicyClicked()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links are drawn bold instead of underlined, keeping the TextView's text colour
                // set by super.
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not added to the
        // link.
        spannableStringBuilder.setSpan(clickSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
