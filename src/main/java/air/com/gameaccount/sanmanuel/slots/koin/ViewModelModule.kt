/*
 * Registers each screen and dialog view model with Koin so that screens can request them by type.
 * The module is a single declaration whose lambda adds one factory per view model type. Most
 * entries hand the Koin scope and the caller's parameters to a helper definition in this package.
 * The rest call the constructor directly and resolve every argument with get().
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM
import air.com.gameaccount.sanmanuel.slots.ui.dialog.credits.FreePlayMoreInfoDialogVM
import air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM
import air.com.gameaccount.sanmanuel.slots.ui.dialog.location.SanManuelLocationVM
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM
import air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.SanManuelForgotPasswordVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator.SanManuelNavigatorVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite.SanManuelRegistrationLiteVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.splash.SplashVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming.YaamavaResponsibleGamingVM

import com.privalix.modules.appupdate.presentation.ui.ForceUpdateAppVM
import com.privalix.modules.appupdate.presentation.ui.OptionalUpdateAppVM
import com.privalix.modules.sim.presentation.viewmodel.AccountSuspendedVM
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM
import com.privalix.modules.sim.presentation.viewmodel.DebugInfoVM
import com.privalix.modules.sim.presentation.viewmodel.EditProfileSuccessfulVM
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM
import com.privalix.modules.sim.presentation.viewmodel.FortuneWheelVM
import com.privalix.modules.sim.presentation.viewmodel.LoginVM
import com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM
import com.privalix.modules.sim.presentation.viewmodel.MaintenanceVM
import com.privalix.modules.sim.presentation.viewmodel.NotificationsVM
import com.privalix.modules.sim.presentation.viewmodel.PromoCodeApplySuccessDialogVM
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM
import com.privalix.modules.sim.presentation.viewmodel.PromosWebVM
import com.privalix.modules.sim.presentation.viewmodel.ReferralVM
import com.privalix.modules.sim.presentation.viewmodel.SettingsVM
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM
import com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM
import com.privalix.modules.sim.presentation.viewmodel.messages.MessageDetailVM
import com.privalix.modules.sim.presentation.viewmodel.messages.NativeMessagesVM
import com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM
import com.privalix.modules.sim.presentation.viewmodel.webview.LiveAgentVM

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a factory, so Koin keeps no instance and builds a new view model on each request.
 * Whether it survives a configuration change depends on how the screen obtains it, not on this
 * module. With createdAtStart false, nothing in this module is built when Koin starts, so a missing
 * binding only fails when that type is first requested.
 */
val viewModelModule: Module = module(createdAtStart = false) {
    // The definitions in this package resolve each constructor argument by its declared type.
    factory<DebugInfoVM> { DebugInfoVmDefinition(this, it) }
    // Inside a factory lambda, this is the Koin Scope and it is the ParametersHolder of the
    // current request. Any values the injection site passes with parametersOf therefore reach the
    // helper, and how it uses them depends on that helper.
    factory<SanManuelNavigatorVM> { NavigatorVMFactory(this, it) }
    factory<MainVM> { MainVMDefinition(this, it) }
    // Here the constructor is called directly. Each get() takes its type from the constructor
    // parameter in that position, so the calls must keep the constructor's parameter order.
    // Parameters passed by the caller are ignored because it is never read.
    factory<SplashVM> {
        SplashVM(get(), get(), get(), get(), get(), get())
    }
    // This entry and the ones that follow return to the helper pattern, so each one passes both
    // the scope and the request parameters on.
    factory<EnvironmentVM> { EnvironmentVmFactory(this, it) }
    factory<WelcomeVM> { WelcomeVMFactory(this, it) }
    factory<LoginVM> { LoginVMFactory(this, it) }
    factory<SanManuelRegistrationLiteVM> { SanManuelRegistrationLiteVMFactory(this, it) }
    factory<SanManuelGamesVM> { SanManuelGamesVmCreator(this, it) }
    factory<SanManuelCreditsVM> { SanManuelCreditsVmDefinition(this, it) }
    factory<SanManuelGameWebViewVM> { SanManuelGameWebViewVmDefinition(this, it) }
    factory<SanManuelLoyaltyLoungeVM> { SanManuelLoyaltyLoungeVmDefinition(this, it) }
    factory<SanManuelLeaderboardVM> { SanManuelLeaderboardVmDefinition(this, it) }
    factory<PromoDialogVM> { PromoDialogVmDefinition(this, it) }
    factory<SanManuelPromosVM> { SanManuelPromosVmDefinition(this, it) }
    factory<SanManuelOnBoardingVM> { SanManuelOnBoardingVmDefinition(this, it) }
    factory<SanManuelEditProfileVM> { EditProfileVMFactory(this, it) }
    factory<AccountSuspendedVM> { AccountSuspendedVMFactory(this, it) }
    factory<SanManuelAccountVM> { SanManuelAccountVMFactory(this, it) }
    factory<ContactUsVM> { ContactUsVMFactory(this, it) }
    factory<LiveAgentVM> { LiveAgentVMFactory(this, it) }
    factory<HistoryVM> { HistoryVMFactory(this, it) }
    factory<HistoryDetailVM> { HistoryDetailVMFactory(this, it) }
    factory<SanManuelTermsAndConditionsVM> { TermsAndConditionsVMFactory(this, it) }
    factory<ReferralVM> { ReferralVMDefinition(this, it) }
    factory<SettingsVM> { SettingsVMDefinition(this, it) }
    factory<AboutUsVM> { AboutUsVMDefinition(this, it) }
    factory<SanManuelFaqVM> { SanManuelFaqVMDefinition(this, it) }
    factory<NotificationsVM> { NotificationsVMDefinition(this, it) }
    factory<YaamavaResponsibleGamingVM> { YaamavaResponsibleGamingVMDefinition(this, it) }
    factory<AvatarsVM> { AvatarsVMDefinition(this, it) }
    factory<SanManuelSearchGamesVM> { SanManuelSearchGamesVMDefinition(this, it) }
    factory<LeaderboardDialogVM> { LeaderboardDialogVMDefinition(this, it) }
    // With fifteen positional get() calls, adding, removing or reordering a constructor parameter
    // needs the same change here. Because get() infers its type, a parameter whose type has no
    // definition in any loaded module still compiles and only throws when this factory runs.
    factory<UpgradeAccountVM> {
        UpgradeAccountVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // If two parameters share a type, both are served by that type's one definition. For a factory
    // dependency that means two separate instances, and for a single dependency it means the same
    // instance twice.
    factory<SanManuelChangePasswordVM> {
        SanManuelChangePasswordVM(get(), get(), get(), get(), get(), get())
    }
    // This entry resolves ten dependencies from the same scope on every request. Any of them
    // declared as a factory is therefore rebuilt for each new SanManuelRewardCardVM.
    factory<SanManuelRewardCardVM> {
        SanManuelRewardCardVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // This entry uses the same direct construction as the others, here with two arguments.
    factory<RewardCardInfoVM> {
        RewardCardInfoVM(get(), get())
    }
    // FortuneWheelVM is bound under its own type, so it can only be requested as FortuneWheelVM.
    factory<FortuneWheelVM> {
        FortuneWheelVM(get(), get(), get(), get())
    }
    // The binding type differs from the built type. A request for ForgotPasswordVM gets a
    // SanManuelForgotPasswordVM, which must therefore be a subtype of it. No entry here binds
    // SanManuelForgotPasswordVM under its own type, so requesting it directly finds no definition
    // in this module.
    factory<ForgotPasswordVM> {
        SanManuelForgotPasswordVM(get(), get(), get(), get(), get(), get())
    }
    // There are no arguments to resolve, so this entry can't fail on a missing dependency, and
    // every request still gets a fresh instance.
    factory<PromosWebVM> {
        PromosWebVM()
    }
    // This entry has one dependency, resolved from the scope in which the request is made.
    factory<EditProfileSuccessfulVM> {
        EditProfileSuccessfulVM(get())
    }
    // Every remaining entry uses the helper pattern again, receiving the scope and the request
    // parameters.
    factory<PrivacyPolicyVM> { PrivacyPolicyVmFactory(this, it) }
    factory<LogoutPromptDialogVM> { LogoutPromptDialogVmFactory(this, it) }
    factory<PromoCodeApplySuccessDialogVM> { PromoCodeApplySuccessDialogVmFactory(this, it) }
    factory<PurchaseLimitVM> { PurchaseLimitVmFactory(this, it) }
    factory<MaintenanceVM> { MaintenanceVmFactory(this, it) }
    factory<SanManuelAcceptTermsAndConditionsDialogVM> { SanManuelAcceptTermsAndConditionsDialogVmFactory(this, it) }
    // The two update view models are separate types with separate factories, so resolving one
    // never builds the other.
    factory<ForceUpdateAppVM> { ForceUpdateAppVmFactory(this, it) }
    factory<OptionalUpdateAppVM> { OptionalUpdateAppVmFactory(this, it) }
    factory<SanManuelGdprPolicyVM> { SanManuelGdprPolicyVmFactory(this, it) }
    factory<FreePlayMoreInfoDialogVM> { FreePlayMoreInfoDialogVmFactory(this, it) }
    factory<SanManuelLocationVM> { SanManuelLocationVmFactory(this, it) }
    // The message list view model and the detail view model below it are also independent
    // definitions. Any data the detail screen needs from the list has to arrive through the
    // parameters given at its injection site or through a dependency that the two share.
    factory<NativeMessagesVM> { NativeMessagesVMFactory(this, it) }
    factory<MessageDetailVM> { MessageDetailVMFactory(this, it) }
}
