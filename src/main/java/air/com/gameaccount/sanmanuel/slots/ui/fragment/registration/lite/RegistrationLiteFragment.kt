/*
 * Drives a registration screen whose view model decides what happens and reports it back as
 * events. onCreate sets up biometric availability and hands the Facebook and Apple login managers
 * to the view model before any view exists. onViewCreated mirrors field focus into the view model
 * and subscribes to NavigationEvent and ErrorEvent, which become destination changes, social login
 * flows or error dialogs. It also builds the disclaimer whose clickable spans call back into the
 * view model, which then emits the matching navigation. The terms-challenge dialog reports its
 * answer as a Navigation value stored on the registrationFragment back stack entry.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite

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
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentRegistrationLiteBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.common.biometric.Biometric
import com.privalix.modules.facebooklogin.api.FacebookField
import com.privalix.modules.sim.data.model.LoginSource
import com.privalix.modules.sim.presentation.ui.extentions.observeForDialogBackStackNavigationResult
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.service.SimConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationLiteFragment :
    BaseFragment<FragmentRegistrationLiteBinding, SanManuelRegistrationLiteVM>() {
    /**
     * Assigned in onCreate because Biometric needs this fragment instance, so nothing may use it
     * before onCreate has run.
     */
    private lateinit var biometric: Biometric
    override val viewModel: SanManuelRegistrationLiteVM by viewModel()
    override val layoutId = R.layout.fragment_registration_lite

    /**
     * These three are resolved lazily through Koin on first access; the same callback manager
     * instance must reach both the view model and the Facebook login call.
     */
    private val facebookCallbackManager: CallbackManager by inject()
    private val facebookLoginManager: LoginManager by inject()
    private val loginAppleManager: LoginAppleManager by inject()

    override fun initBinding(binding: FragmentRegistrationLiteBinding) {
        // Exposes the view model to the layout as its vm variable, so bindings there can read and
        // write its fields.
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometric = Biometric(
            fragment = this,
            iBiometric = viewModel.loginBiometricManager
        )
        // Whether the device can authenticate decides if the biometric field is shown, computed
        // once per fragment creation.
        with(viewModel.isBiometricFieldVisible) {
            value = biometric.canAuthenticate()
        }
        // Done in onCreate, ahead of the event subscriptions, so the view model already holds the
        // callback manager and Apple manager when a REGISTER_WITH_FACEBOOK or REGISTER_WITH_APPLE
        // event starts a flow.
        viewModel.registerFacebookLoginManager(facebookCallbackManager)
        viewModel.registerAppleLoginManager(loginAppleManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus state is pushed into the view model, which owns the field styling and validation
        // state.
        binding.edtEmail.setOnFocusChangeListener { view, hasFocus ->
            viewModel.emailOnFocus.value = hasFocus
        }
        binding.edtPassword.setOnFocusChangeListener { view, hasFocus ->
            viewModel.passwordOnFocus.value = hasFocus
            if (hasFocus){
                // The password error layout is only ever shown here on focus; nothing in this file
                // hides it again.
                binding.layoutErrorPassword.visibility = View.VISIBLE
            }
        }
        setPasswordFieldOnFocus()
        subscribe(NavigationEvent::class) {
            // The keyboard is dismissed before every navigation so it does not remain open over
            // the next destination or dialog.
            view.hideKeyboard()
            navigate(it.navigation)
        }
        subscribe(ErrorEvent::class) {
            showErrorDialog(it.title, it.message)
        }
        setupTermsAndPolicyLinks(R.string.registration_screen_terms_and_conditions_disclaimer)

        // The accept-terms dialog writes its result under this key on the registrationFragment
        // entry, so the entry must be on the back stack when the view is created.
        observeForDialogBackStackNavigationResult(
            findNavController().getBackStackEntry(R.id.registrationFragment),
            "BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS"
        ) { navigation ->
            handleAcceptTermsAndConditionsDialogBackStackResult(navigation)
        }
    }

    private fun setPasswordFieldOnFocus() {
        binding.edtPassword.setOnFocusChangeListener { view, hasFocus ->
            viewModel.passwordOnFocus.value = hasFocus
            if (hasFocus){
                binding.layoutErrorPassword.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each Navigation value to one action; any value not listed, such as CONTINUE, is ignored
     * here.
     */
    private fun navigate(navigation: Navigation) {
        when (navigation) {
            Navigation.LOBBY -> onSuccessfulRegistration()
            Navigation.LOGIN -> navigateToLogin()
            Navigation.REGISTER_WITH_FACEBOOK -> startFacebookLoginFlow()
            Navigation.REGISTER_WITH_APPLE -> startAppleLoginFlow()
            Navigation.CLOSE -> navigateUp()
            Navigation.TERMS_AND_CONDITIONS -> navigateToTermsAndConditions()
            Navigation.PRIVACY_POLICY -> navigateToPrivacyPolicy()
            Navigation.TERMS_AND_CONDITIONS_CHALLENGE -> navigateToTermsAndConditionsChallenge()
            else -> {
                // Do nothing
            }
        }
    }

    private fun startFacebookLoginFlow() {
        // The Facebook SDK reports the outcome through facebookCallbackManager, the instance
        // registered with the view model in onCreate.
        facebookLoginManager.logInWithReadPermissions(
            /* fragment = */
            this,
            /* callbackManager = */
            facebookCallbackManager,
            /* permissions = */
            FacebookField.getFacebookLoginPermissions()
        )
    }

    private fun startAppleLoginFlow() {
        loginAppleManager.login(parentFragmentManager)
    }

    private fun navigateToLogin() {
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToLoginFragmentSim()
        )
    }

    private fun onSuccessfulRegistration() {
        // popUpTo splashFragment with inclusive false removes every destination above the splash
        // screen, keeping the splash itself, so back from the navigator does not return to
        // registration.
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToNavigatorFragment(
                loginSource = LoginSource.REGISTRATION
            ),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun navigateToTermsAndConditions() {
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToTermsAndConditionsFragment()
        )
    }

    private fun navigateToPrivacyPolicy() {
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToPrivacyPolicyFragment()
        )
    }

    private fun setupTermsAndPolicyLinks(stringRes: Int) {
        val termsAndConditionsText = getString(R.string.registration_screen_terms_and_conditions_link_text)
        val privacyPolicyText = getString(R.string.registration_screen_privacy_policy_link_text)

        val descriptionString = getString(
            stringRes,
            SimConfig.minAge.toString(),
            termsAndConditionsText,
            privacyPolicyText
        )

        // indexOf returns the first occurrence, or -1 when the text is absent, so the formatted
        // string must contain each link text for setSpan to accept the range.
        val startSpanTerms = descriptionString.indexOf(termsAndConditionsText)
        val endSpanTerms = startSpanTerms + termsAndConditionsText.length

        val startSpanPrivacy = descriptionString.indexOf(privacyPolicyText)
        val endSpanPrivacy = startSpanPrivacy + privacyPolicyText.length

        val spannableString = SpannableStringBuilder(descriptionString)
        setTextSpan(
            startSpanTerms,
            endSpanTerms,
            spannableString,
            termsAndConditionsText
        )
        setTextSpan(
            startSpanPrivacy,
            endSpanPrivacy,
            spannableString,
            privacyPolicyText
        )

        binding.txtTermsDisclaimer.apply {
            linksClickable = true
            isClickable = true
            // LinkMovementMethod is what routes touches to ClickableSpan.onClick; without it the
            // spans render but never fire.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
            // A transparent highlight keeps the link from flashing a coloured background while
            // pressed.
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setTextSpan(
        spanStart: Int,
        spanEnd: Int,
        spannableStringBuilder: SpannableStringBuilder,
        spanText: String
    ) {
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The action is chosen by comparing the span's text with the resource strings
                // again; if both link texts were equal, every span would open terms and
                // conditions.
                when (spanText) {
                    getString(R.string.registration_screen_terms_and_conditions_link_text) -> viewModel.onTermsAndConditionsClicked()
                    getString(R.string.registration_screen_privacy_policy_link_text) -> viewModel.onPrivacyPolicyClicked()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links are drawn bold without the default underline, keeping the inherited link
                // colour.
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun navigateToWelcomeScreen() {
        // Uses the same pop-up rule as a successful registration, so leaving for the welcome
        // screen also drops everything above splash.
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToWelcomeFragment(),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun navigateToTermsAndConditionsChallenge() {
        navigateSafe(
            id = R.id.registrationFragment,
            direction = RegistrationLiteFragmentDirections.actionRegistrationFragmentToAcceptTermsAndConditionsDialogFragment()
        )
    }

    private fun handleAcceptTermsAndConditionsDialogBackStackResult(navigation: Navigation) {
        when (navigation) {
            Navigation.CLOSE -> {
                // Declining the terms challenge clears the cached outstanding challenge data
                // before leaving, so that state is not reused later.
                viewModel.clearCachedOutstandingChallengeData()
                navigateToWelcomeScreen()
            }
            // Accepting hands off to the view model, which is expected to continue registration
            // and emit a further NavigationEvent; other results are ignored.
            Navigation.CONTINUE -> viewModel.acceptTermsAndConditionsChallenge()
            else -> {}
        }
    }
}
