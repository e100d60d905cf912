/*
 * Implements the splash screen on top of a shared base splash fragment, supplying its view model,
 * layout and the app's own navigation targets. Once the view exists, it collects two view-model
 * flows. Update-check events go to the update service, which calls back with the parts of an
 * intent sender; the fragment launches that sender for a result and reports the outcome back to
 * the service. Update navigation types open either the forced or the optional update screen. The
 * service's update flow starts only after both collectors are launched.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentSplashBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.appupdate.domain.model.AppUpdateNavigationType
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.splash.SplashFragment as BaseSplashFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SplashFragment : BaseSplashFragment<FragmentSplashBinding, SplashVM>() {
    override val viewModel: SplashVM by viewModel<SplashVM>()
    override val layoutId: Int = R.layout.fragment_splash
    private val appUpdateService: AppUpdateService by inject()
    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment starts. Any result code other than RESULT_OK, cancel included, is
     * reported as cancelled.
     */
    private val playCoreUpdateActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onPlayCoreUpdateResultOk()
            else onPlayCoreUpdateResultCancelled()
        }

    /**
     * Always answers false to the base class, whatever the device state.
     */
    override fun getIsRequestPermissions(): Boolean = false

    /**
     * Only ON_BOARDING is routed here. Every other navigation value falls through to the base
     * class.
     */
    override fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.ON_BOARDING -> {
                navigateToOnBoarding()
            }

            else -> {
                super.navigate(event)
            }
        }
    }

    override fun initBinding(binding: FragmentSplashBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest drops the handling of an earlier check event if a newer one arrives first.
        // The service receives the event's version code and remote latest release, and calls back
        // when it needs an update screen launched.
        lifecycleScope.launch {
            viewModel.checkForAppUpdateEvent.collectLatest { checkAppUpdateEvent ->
                appUpdateService.checkForAppUpdate(
                    checkAppUpdateEvent.currentAppVersionCode,
                    checkAppUpdateEvent.remoteConfigLatestRelease
                ) { intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
                    onStartIntentSenderForResult(
                        intentSender,
                        requestCode,
                        fillInIntent,
                        flagsMask,
                        flagsValues,
                        extraFlags,
                        options
                    )
                }
            }
        }
        // Values other than the two update-screen types are ignored.
        lifecycleScope.launch {
            viewModel.appUpdateNavigation.collectLatest { navigationType ->
                when (navigationType) {
                    AppUpdateNavigationType.FORCE_UPDATE_FRAGMENT -> navigateToForceUpdateAppFragment()
                    AppUpdateNavigationType.OPTIONAL_UPDATE_FRAGMENT -> navigateToOptionalUpdateAppFragment()
                    else -> {}
                }
            }
        }
        // Runs after both launches. lifecycleScope uses the immediate main dispatcher, so both
        // collectors are already collecting when the flow begins.
        appUpdateService.startAppUpdateFlow()
    }

    override fun navigateToEnvironments() {
        navigateSafe(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToEnvironmentDialogFragment()
        )
    }

    /**
     * Despite the name, this opens the welcome screen.
     */
    override fun navigateToBaseUrl() {
        navigateSafe(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToWelcomeFragment()
        )
    }

    private fun onPlayCoreUpdateResultOk() = appUpdateService.onPlayCoreUpdateResultOk()

    private fun onPlayCoreUpdateResultCancelled() = appUpdateService.onPlayCoreUpdateResultCancelled()

    private fun navigateToOnBoarding() {
        navigateSafe(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment()
        )
    }

    /**
     * The callback's requestCode, extraFlags and options are not passed on, because the launcher
     * carries only the fill-in intent and flags.
     */
    private fun onStartIntentSenderForResult(intent: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?) {
        // setFlags takes the values first and the mask second, the reverse of this method's
        // parameter order.
        val intentSenderRequest = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        try {
            // The service is told the update UI is shown before the launch. If no activity can
            // handle the sender, it then also receives "not shown", so both calls can happen for
            // one attempt. Other exceptions propagate.
            appUpdateService.onPlayCoreUpdateUIShown()
            playCoreUpdateActivityLauncher.launch(intentSenderRequest)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            appUpdateService.onPlayCoreUpdateUINotShown()
        }
    }

    private fun navigateToForceUpdateAppFragment() {
        navigateSafe(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToForceUpdateAppFragment()
        )
    }

    private fun navigateToOptionalUpdateAppFragment() {
        navigateSafe(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToOptionalUpdateAppFragment()
        )
    }
}
