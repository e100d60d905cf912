/*
 * Login screen that hooks the Facebook and Apple login managers and a biometric check into its
 * view model, then turns navigation events from that view model into screen changes. The
 * registrations in onCreate come before onViewCreated subscribes to those events, so every handler
 * they use is ready. Events are acted on only while the login destination is current. The
 * terms-and-conditions dialog reports back through the login back stack entry: closing it drops
 * cached challenge data and goes to the welcome screen, and continuing asks the view model to
 * accept the challenge.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.login

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentLoginBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.applelogin.utils.LoginAppleManager
import com.privalix.modules.common.biometric.Biometric
import com.privalix.modules.facebooklogin.api.FacebookField
import com.privalix.modules.sim.data.model.LoginSource
import com.privalix.modules.sim.presentation.ui.extentions.isCurrentDestination
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.extentions.observeForDialogBackStackNavigationResult
import com.privalix.modules.sim.presentation.viewmodel.LoginVM

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginVM>() {

    override val layoutId: Int = R.layout.fragment_login

    override val viewModel: LoginVM by viewModel()

    /**
     * The same callback manager is passed to the view model and to logInWithReadPermissions, so
     * Facebook login results reach the handler the view model registered.
     */
    private val facebookCallbackManager: CallbackManager by inject()
    private val facebookLoginManager: LoginManager by inject()
    private val loginAppleManager: LoginAppleManager by inject()

    /**
     * Set in onCreate, which runs before the navigation subscription exists, so onBiometricPrompt
     * can't reach it while it is still unset.
     */
    private lateinit var biometric: Biometric

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NOTE: Register facebook manager
        viewModel.registerFacebookLoginManager(facebookCallbackManager)

        // NOTE: Checking biometric
        biometric = Biometric(this, iBiometric = viewModel.loginBiometricManager)

        // NOTE: Here we can hide or show Biometric field
        viewModel.isBiometricFieldVisible.value = biometric.canAuthenticate()

        viewModel.registerAppleLoginManager(loginAppleManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is hidden before every handled event, so it doesn't stay open over the next
        // screen.
        subscribe(NavigationEvent::class) { navigationEvent ->
            view.hideKeyboard()
            navigate(navigationEvent.navigation)
        }

        // getBackStackEntry throws if loginFragmentSim is not on the back stack. Results stored
        // under this key on that entry go to handleAcceptTermsAndConditionsDialogBackStackResult.
        observeForDialogBackStackNavigationResult(
            findNavController().getBackStackEntry(R.id.loginFragmentSim),
            "BACK_STACK_KEY_ACCEPT_TERMS_AND_CONDITIONS"
        ) { navigation ->
            handleAcceptTermsAndConditionsDialogBackStackResult(navigation)
        }
    }

    override fun initBinding(binding: FragmentLoginBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    private fun startFacebookLoginFlow() {
        facebookLoginManager.logInWithReadPermissions(this, facebookCallbackManager, FacebookField.facebookProfilePermission)
    }

    private fun onLoginWithAppleEvent() {
        loginAppleManager.login(parentFragmentManager)
    }

    private fun onLoginEvent() {
        // popUpTo the splash fragment, not inclusive, removes login and anything above splash, so
        // back from the next screen doesn't return to login.
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToNavigatorFragment(LoginSource.LOGIN),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun onForgotPassword() {
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToForgotPasswordSendLinkFragment()
        )
    }

    fun onCreateAccountEvent() {
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToRegistrationFragment()
        )
    }

    private fun onAccountSuspended() {
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToAccountSuspendedFragment()
        )
    }

    private fun onBiometricPrompt() {
        biometric.authenticate(biometric.prompt())
    }

    private fun navigate(navigation: Navigation) {
        // Events that arrive while another destination, such as the terms dialog, is on top are
        // dropped, so they don't trigger navigation from the wrong screen.
        if (!isCurrentDestination(R.id.loginFragmentSim)) {
            return
        }
        // Navigation values not listed below are ignored.
        when (navigation) {
            Navigation.LOGIN_WITH_FACEBOOK -> startFacebookLoginFlow()
            Navigation.CREATE_ACCOUNT -> onCreateAccountEvent()
            Navigation.LOGIN -> onLoginEvent()
            Navigation.LOGIN_WITH_APPLE -> onLoginWithAppleEvent()
            // BACK and CLOSE both just leave this screen.
            Navigation.BACK, Navigation.CLOSE -> navigateUp()
            Navigation.FORGOT_PASSWORD -> onForgotPassword()
            Navigation.BIOMETRIC_PROMPT -> onBiometricPrompt()
            Navigation.ACCOUNT_SUSPENDED -> onAccountSuspended()
            Navigation.TERMS_AND_CONDITIONS_CHALLENGE -> navigateToTermsAndConditionsChallenge()
            else -> Unit
        }
    }

    private fun navigateToWelcomeScreen() {
        // Clears the stack down to splash in the same way as onLoginEvent.
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToWelcomeFragment(),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
        )
    }

    private fun navigateToTermsAndConditionsChallenge() {
        navigateSafe(
            id = R.id.loginFragmentSim,
            direction = LoginFragmentDirections.actionLoginFragmentToAcceptTermsAndConditionsDialogFragment()
        )
    }

    private fun handleAcceptTermsAndConditionsDialogBackStackResult(navigation: Navigation) {
        // Values other than CLOSE and CONTINUE are ignored.
        when (navigation) {
            Navigation.CLOSE -> {
                // The cached challenge data is cleared before leaving for the welcome screen.
                viewModel.clearCachedOutstandingChallengeData()
                navigateToWelcomeScreen()
            }

            Navigation.CONTINUE -> viewModel.acceptTermsAndConditionsChallenge()

            else -> Unit
        }
    }
}
