/*
 * Shows the referral screen as Compose UI inside a Fragment. The fragment connects the
 * ReferralScreen composable to a ReferralVM obtained through Koin and supplies its icons, sizes,
 * buttons, input fields, toolbar and accessibility strings. Submit, back-to-account and field
 * edits go from the composable to view-model methods. The view model answers with one-off events,
 * which the fragment observes once its view exists, either hiding the keyboard or moving to the
 * welcome, maintenance or account destination. onCreateView must run before those events arrive,
 * because it stores the view that the keyboard handler uses.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.referral

import air.com.gameaccount.sanmanuel.slots.theme.referralScreenTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.InputField
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TextButtonPrimaryGreen
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.TopToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.privalix.core.event.HideKeyboardEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.event.base.LiveEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.modules.sim.R
import com.privalix.modules.sim.model.GraphicalAssets
import com.privalix.modules.sim.model.ResultReferral
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.navigateUp
import com.privalix.modules.sim.presentation.ui.referral.ReferralScreen
import com.privalix.modules.sim.presentation.viewmodel.ReferralVM
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralFragment : Fragment() {
    /**
     * Root view built in onCreateView and read only by the hide-keyboard handler; being lateinit,
     * reading it before onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ViewGroup

    /**
     * Koin's viewModel delegate resolves this lazily and keeps it in the fragment's
     * ViewModelStore, so a recreated view after a configuration change gets the same instance and
     * its field state.
     */
    val viewModel: ReferralVM by viewModel()
    val isBackPressedCallbackEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Compose state read in this block is tracked, so reading isCtaButtonEnabled.value inside
        // ctaButton re-renders the button whenever the view model changes that value.
        setContent {
            // Wrapping in MaterialTheme lets text inside ReferralScreen pick up
            // referralScreenTypography instead of the default type scale.
            MaterialTheme(typography = referralScreenTypography) {
                ReferralScreen(
                    referralVM = viewModel,
                    graphicalAssets = GraphicalAssets(
                        headerIcon = com.privalix.androidnativermg.R.drawable.ic_coin_large,
                        errorIcon = com.privalix.androidnativermg.R.drawable.ic_warning_green,
                        successIcon = com.privalix.androidnativermg.R.drawable.ic_check_ok,
                        screenBackground = com.privalix.androidnativermg.R.drawable.bg_main,
                        resultBackground = com.privalix.androidnativermg.R.drawable.bg_main,
                        dialogBackground = com.privalix.androidnativermg.R.drawable.bg_main
                    ),
                    successIconModifier = Modifier.size(56.dp),
                    errorIconModifier = Modifier.size(56.dp),
                    headerImageModifier = Modifier
                        .width(412.dp)
                        .height(166.dp)
                        .padding(vertical = 10.dp),
                    dialogModifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                    inputFieldsVerticalArrangement = Arrangement.Top,
                    dialogVerticalArrangement = Arrangement.Top,
                    contentVerticalArrangement = Arrangement.Top,
                    screenModifier = Modifier.fillMaxSize(),
                    ctaButton = {
                        TextButtonPrimaryGreen(
                            ctaContentDescription = stringResource(R.string.accessibility_referral_button),
                            text = stringResource(R.string.referral_screen_cta_btn),
                            isEnabled = viewModel.isCtaButtonEnabled.value,
                            onClick = { viewModel.onSubmitClicked() },
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = 16.dp)
                                .padding(start = 0.dp)
                        )
                    },
                    dialogCTAButton = {
                        TextButtonPrimaryGreen(
                            ctaContentDescription = stringResource(R.string.accessibility_referral_back_to_account),
                            text = stringResource(R.string.referral_result_dialog_screen_cta_btn),
                            onClick = { viewModel.onBackToAccountClicked() }
                        )
                    },
                    inputField = {
                        for (index in viewModel.inputFieldValues.indices) {
                            // One field is made per entry in inputFieldValues, and the same index
                            // picks from inputFieldAccessibilityIDs and
                            // inputFieldsHasErrorStateHolderCollection, so both must be at least
                            // as long or indexing throws. The placeholder counts from one: index 0
                            // formats as field 1. Edits go out through updateInputFieldValue with
                            // the index and come back through collectAsState, which recomposes the
                            // field. With three fields, indices 0 and 1 get Next and index 2 gets
                            // Done.
                            InputField(
                                accessibilityLabel = stringResource(ReferralVM.inputFieldAccessibilityIDs[index]),
                                placeholder = String.format(
                                    stringResource(
                                        id = R.string.referral_screen_input_field_placeholder
                                    ), index + 1
                                ),
                                index = index,
                                inputFieldChangeListener = viewModel::updateInputFieldValue,
                                inputFieldValueStateHolder = viewModel.inputFieldValues[index].collectAsState(),
                                inputFieldHasErrorStateHolder = viewModel.inputFieldsHasErrorStateHolderCollection[index].collectAsState(),
                                // The last field finishes input, the others move focus to the next one
                                keyboardOptions = KeyboardOptions(imeAction = if (index == viewModel.inputFieldValues.size - 1) ImeAction.Done else ImeAction.Next)
                            )
                        }

                    },
                    toolbar = {
                        TopToolbar(
                            title = stringResource(id = com.privalix.androidnativermg.R.string.referral_screen_title),
                            onBackClick = { navigateUp() }
                        )
                    },
                    errorMessageAccessibilityLabel = stringResource(R.string.accessibility_referral_title_error_message),
                    errorMessageAccessibilityPrefix = stringResource(R.string.accessibility_referral_error_message_prefix),
                    successMessageAccessibilityLabel = stringResource(R.string.accessibility_referral_success_message),
                    titleSuccessMessageAccessibilityLabel = stringResource(R.string.accessibility_referral_title_success_message),
                    titlePartialSuccessMessageAccessibilityLabel = stringResource(R.string.accessibility_referral_title_partial_success_message),
                    failedMailsAccessibilityLabel = stringResource(R.string.accessibility_referral_failed_mails)
                )
            }
        }
        // Assigned inside apply, so composeView is the same object that onCreateView returns.
        composeView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here rather than in onCreate guarantees composeView is already set when a
        // HideKeyboardEvent arrives; this runs again every time the view is recreated.
        subscribe(HideKeyboardEvent::class) { composeView.hideKeyboard() }
        subscribe(NavigationEvent::class) { navigate(it.navigation) }
    }

    /**
     * Forwards to the view model's subscribe with this fragment as first argument; the KClass
     * bound to LiveEvent keeps the observer typed, so the NavigationEvent handler can read
     * it.navigation directly.
     */
    private fun <T : LiveEvent> subscribe(eventClass: KClass<T>, eventObserver: Observer<T>) =
        viewModel.subscribe(this, eventClass, eventObserver)

    /**
     * Only WELCOME, MAINTENANCE and ACCOUNT lead anywhere; every other Navigation value falls into
     * the empty branch and is dropped silently.
     */
    private fun navigate(navigation: Navigation) = when (navigation) {
        Navigation.WELCOME -> navigateToWelcome()
        Navigation.MAINTENANCE -> navigateToMaintenance()
        Navigation.ACCOUNT -> navigateToAccount()
        else -> {}
    }

    private fun navigateToWelcome() {
        // Resetting activateDialog to ResultReferral.Empty first clears the result-dialog state
        // held by the view model before the screen is left.
        viewModel.activateDialog.value = ResultReferral.Empty

        // Popping up to splashFragment with inclusive false keeps the splash entry and removes
        // everything above it, including this screen, before welcome is pushed. Back from welcome
        // therefore does not return here.
        navigateSafe(
            com.privalix.androidnativermg.R.id.referralFragment,
            ReferralFragmentDirections.actionReferralFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(com.privalix.androidnativermg.R.id.splashFragment, false)
                .build()
        )
    }

    /**
     * Passes the referral destination id to navigateSafe. No NavOptions are given, so the referral
     * entry stays on the back stack beneath maintenance.
     */
    private fun navigateToMaintenance() = navigateSafe(
        com.privalix.androidnativermg.R.id.referralFragment,
        ReferralFragmentDirections.actionReferralFragmentToMaintenanceFragment()
    )

    /**
     * Same call shape as maintenance, leaving the referral entry on the back stack under the
     * account screen.
     */
    private fun navigateToAccount() = navigateSafe(
        com.privalix.androidnativermg.R.id.referralFragment,
        ReferralFragmentDirections.actionReferralFragmentToAccountFragment()
    )

    /**
     * Back handling is left to the view model's onBackPressed rather than popping the stack here;
     * navigation appears only if the view model then emits a NavigationEvent handled by navigate.
     */
    fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
