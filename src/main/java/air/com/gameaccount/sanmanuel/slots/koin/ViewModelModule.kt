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
 * module.
 */
val viewModelModule: Module = module {
    // Each get() resolves one constructor argument by the declared parameter type. Adding or
    // removing a constructor parameter means changing the number of get() calls here, or the build
    // fails. A parameter type that no loaded module defines compiles fine but throws only when
    // this view model is first requested.
    factory<DebugInfoVM>(definition = {
        DebugInfoVM(get())
    })
    factory<SanManuelNavigatorVM>(definition = {
        SanManuelNavigatorVM(get(), get(), get(), get(), get(), get(), get())
    })
    factory<MainVM>(definition = {
        MainVM(get())
    })
    factory<SplashVM>(definition = {
        SplashVM(get(), get(), get(), get(), get(), get())
    })
    factory<EnvironmentVM>(definition = {
        EnvironmentVM(get(), get())
    })
    factory<WelcomeVM>(definition = {
        WelcomeVM(get(), get(), get(), get())
    })
    factory<LoginVM>(definition = {
        LoginVM(get(), get(), get(), get(), get(), get(), get())
    })
    // Nine arguments. Because each get() infers its type from the parameter position, reordering
    // constructor parameters of different types needs no change here. Two parameters of the same
    // type receive the same definition unless the constructor or call uses qualifiers.
    factory<SanManuelRegistrationLiteVM>(definition = {
        SanManuelRegistrationLiteVM(get(), get(), get(), get(), get(), get(), get(), get(), get())
    })
    factory<SanManuelGamesVM>(definition = {
        SanManuelGamesVM(get(), get(), get(), get(), get(), get(), get(), get())
    })
    // Ten dependencies. A missing definition for any one of them fails creation of the whole
    // screen model at resolution time, not when the module loads.
    factory<SanManuelCreditsVM>(definition = {
        SanManuelCreditsVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    })
    factory<SanManuelGameWebViewVM>(definition = {
        SanManuelGameWebViewVM(get(), get(), get(), get(), get(), get(), get())
    })
    factory<SanManuelLoyaltyLoungeVM>(definition = {
        SanManuelLoyaltyLoungeVM(get(), get(), get(), get(), get(), get(), get(), get())
    })
    // The spacing differs here, but there are still six positional arguments like the other calls.
    factory<SanManuelLeaderboardVM>(definition = {
        SanManuelLeaderboardVM(get(),get(), get(), get(), get(), get())
    })
    factory<PromoDialogVM>(definition = {
        PromoDialogVM(get(), get(), get(), get())
    })
    factory<SanManuelPromosVM>(definition = {
        SanManuelPromosVM(get(), get(), get(), get())
    })
    factory<SanManuelOnBoardingVM>(definition = {
        SanManuelOnBoardingVM(get(), get(), get())
    })
    factory<SanManuelEditProfileVM>(definition = {
        SanManuelEditProfileVM(get(), get(), get())
    })
    factory<AccountSuspendedVM>(definition = {
        AccountSuspendedVM(get())
    })
    factory<SanManuelAccountVM>(definition = {
        SanManuelAccountVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    })
    factory<ContactUsVM>(definition = {
        ContactUsVM(get())
    })
    factory<LiveAgentVM>(definition = {
        LiveAgentVM(get(), get())
    })
    factory<HistoryVM>(definition = {
        HistoryVM(get(), get(), get(), get())
    })
    factory<HistoryDetailVM>(definition = {
        HistoryDetailVM(get(), get())
    })
    factory<SanManuelTermsAndConditionsVM>(definition = {
        SanManuelTermsAndConditionsVM(get(), get(), get())
    })
    factory<ReferralVM>(definition = {
        ReferralVM(get(), get(), get(), get(), get())
    })
    factory<SettingsVM>(definition = {
        SettingsVM(get(), get())
    })
    // The blank line inside the lambda has no effect. The definition still returns the constructed
    // AboutUsVM.
    factory<AboutUsVM>(definition = {
        AboutUsVM(get(), get(), get())

    })
    factory<SanManuelFaqVM>(definition = {
        SanManuelFaqVM(get(), get())
    })
    factory<NotificationsVM>(definition = {
        NotificationsVM(get(), get())
    })
    factory<YaamavaResponsibleGamingVM>(definition = {
        YaamavaResponsibleGamingVM(get(), get())
    })
    factory<AvatarsVM>(definition = {
        AvatarsVM(get(), get())
    })
    factory<SanManuelSearchGamesVM>(definition = {
        SanManuelSearchGamesVM(get())
    })
    // No-argument view models still go through Koin, so callers use one retrieval path and a
    // dependency can be added later without touching call sites.
    factory<LeaderboardDialogVM>(definition = {
        LeaderboardDialogVM()
    })
    factory<UpgradeAccountVM>(definition = {
        UpgradeAccountVM(get(), get(),get())
    })
    factory<SanManuelChangePasswordVM>(definition = {
        SanManuelChangePasswordVM(get(), get(), get())
    })
    factory<SanManuelRewardCardVM>(definition = {
        SanManuelRewardCardVM(get(), get(), get())
    })
    factory<RewardCardInfoVM>(definition = {
        RewardCardInfoVM()
    })
    factory<FortuneWheelVM>(definition = {
        FortuneWheelVM(get())
    })
    factory<ForgotPasswordVM>(definition = {
        ForgotPasswordVM(get(), get())
    })
    factory<PromosWebVM>(definition = {
        PromosWebVM()
    })
    factory<EditProfileSuccessfulVM>(definition = {
        EditProfileSuccessfulVM(get())
    })
    factory<PrivacyPolicyVM>(definition = {
        PrivacyPolicyVM(get(), get(), get())
    })
    factory<LogoutPromptDialogVM>(definition = {
        LogoutPromptDialogVM(get())
    })
    factory<PromoCodeApplySuccessDialogVM>(definition = {
        PromoCodeApplySuccessDialogVM(get(), get(), get(), get(), get(), get(), get())
    })
    factory<PurchaseLimitVM>(definition = {
        PurchaseLimitVM(get())
    })
    factory<MaintenanceVM>(definition = {
        MaintenanceVM(get())
    })
    // Each view model type is bound once in this module. A second definition of the same type in
    // another loaded module either replaces this one or is rejected, depending on Koin's override
    // setting.
    factory<SanManuelAcceptTermsAndConditionsDialogVM>(definition = {
        SanManuelAcceptTermsAndConditionsDialogVM(get())
    })

    // The update prompts take no dependencies, so creating them cannot fail because of the rest of
    // the graph.
    factory<ForceUpdateAppVM>(definition = {
        ForceUpdateAppVM()
    })
    factory<OptionalUpdateAppVM>(definition = {
        OptionalUpdateAppVM()
    })
    factory<SanManuelGdprPolicyVM>(definition = {
        SanManuelGdprPolicyVM()
    })

    factory<FreePlayMoreInfoDialogVM>(definition = {
        FreePlayMoreInfoDialogVM(get())
    })
    factory<SanManuelLocationVM>(definition = {
        SanManuelLocationVM(get())
    })

    // The messages view models share dependencies by type with the others. Whether those are
    // shared instances or fresh ones is set by their own definitions (single versus factory), not
    // here.
    factory<NativeMessagesVM>(definition = {
        NativeMessagesVM(get(),get())
    })
    factory<MessageDetailVM>(definition = {
        MessageDetailVM(get(),get(),get(),get(),get())
    })
}
