/*
 * Copies a remote global configuration once per process into the shared SimConfig and
 * PrismicConfig holders. invoke checks the SimConfig.isConfigInitialized flag, initializes
 * RemoteConfigUseCase, and reads the config for the current build type. It then passes the result
 * to storeRemoteConfig, which hands the Prismic part to applyRemotePrismicConfig, and only after
 * that sets the flag. Many string and integer fields overwrite a holder value only when the remote
 * value is non-empty or non-zero, so values already in the holders survive blank entries. Booleans
 * and model objects are assigned on every run.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.RemoteGlobalConfig

/**
 * isDebugBuild is not read here except to be passed unchanged to getRemoteGlobalConfigFromJson.
 * remoteConfigUseCase supplies both the init step and the data read.
 */
class StoreRemoteConfigUseCase(private val isDebugBuild: Boolean,
                               private val remoteConfigUseCase: RemoteConfigUseCase) {

    /**
     * A suspend operator, so callers run it as a plain call from a coroutine. If init or the JSON
     * read throws, the exception leaves before the flag is set, so a later call tries the whole
     * load again.
     */
    suspend operator fun invoke() {
        // The flag lives in the shared SimConfig object, not in this instance, so a second
        // instance of this use case also sees the config as loaded and returns at once.
        if (SimConfig.isConfigInitialized) {
            return
        }
        // init runs before the read because getRemoteGlobalConfigFromJson is called on the same
        // use case right after it; swapping the two lines would read before initialization.
        remoteConfigUseCase.init()
        val remoteConfig = remoteConfigUseCase.getRemoteGlobalConfigFromJson(isDebugBuild)
        // All holder fields are written before the flag below turns true, so a reader that waits
        // for the flag sees the stored values.
        this.storeRemoteConfig(remoteConfig)
        // Set last so that a failure inside storeRemoteConfig leaves the flag false and does not
        // mark a half-written config as done.
        SimConfig.isConfigInitialized = true
    }

    /**
     * An empty string or a zero Int is treated as "not provided" and leaves the current SimConfig
     * value as it is. For example, minAge 0 keeps whatever SimConfig.minAge already holds, while
     * minAge 18 replaces it. As a result, this path can never set those fields to empty or to 0.
     */
    private fun storeRemoteConfig(remoteConfig: RemoteGlobalConfig) {
        if (remoteConfig.minAge != 0) {
            SimConfig.minAge = remoteConfig.minAge
        }
        if (remoteConfig.loyaltyCardMoreInfoUrl.isNotEmpty()) {
            SimConfig.loyaltyCardMoreInfoUrl = remoteConfig.loyaltyCardMoreInfoUrl
        }
        if (remoteConfig.privacyPolicyUrl.isNotEmpty()) {
            SimConfig.privacyPolicyUrl = remoteConfig.privacyPolicyUrl
        }
        if (remoteConfig.responsibleGamingUrl.isNotEmpty()) {
            SimConfig.responsibleGamingUrl = remoteConfig.responsibleGamingUrl
        }
        if (remoteConfig.aboutUsUrl.isNotEmpty()) {
            SimConfig.aboutUsUrl = remoteConfig.aboutUsUrl
        }
        if (remoteConfig.faqUrl.isNotEmpty()) {
            SimConfig.faqUrl = remoteConfig.faqUrl
        }

        //Prismic UIDs
        if (remoteConfig.onboardingUid.isNotEmpty()) {
            SimConfig.onboardingUid = remoteConfig.onboardingUid
        }
        // Each Prismic UID has its own guard, so a remote file that gives only some UIDs updates
        // just those and keeps the others.
        if (remoteConfig.promoBannerUid.isNotEmpty()) {
            SimConfig.promoBannerUid = remoteConfig.promoBannerUid
        }
        if (remoteConfig.lobbyCarouselUid.isNotEmpty()) {
            SimConfig.lobbyCarouselUid = remoteConfig.lobbyCarouselUid
        }
        if (remoteConfig.gamesUid.isNotEmpty()) {
            SimConfig.gamesUid = remoteConfig.gamesUid
        }
        if (remoteConfig.promosUid.isNotEmpty()) {
            SimConfig.promosUid = remoteConfig.promosUid
        }
        if (remoteConfig.loyaltyUid.isNotEmpty()) {
            SimConfig.loyaltyUid = remoteConfig.loyaltyUid
        }
        if (remoteConfig.referPromoBannerUid.isNotEmpty()) {
            SimConfig.referPromoBannerUid = remoteConfig.referPromoBannerUid
        }
        if (remoteConfig.testGamesUid.isNotEmpty()) {
            SimConfig.testGamesUid = remoteConfig.testGamesUid
        }
        if (remoteConfig.loyaltyCardMoreInfoUid.isNotEmpty()) {
            SimConfig.loyaltyCardMoreInfoUid = remoteConfig.loyaltyCardMoreInfoUid
        }
        //URLs
        if (remoteConfig.socialMediaUrls.instagram.isNotEmpty()) {
            SimConfig.socialMediaUrlsInstagram = remoteConfig.socialMediaUrls.instagram
        }
        // Web social links come from the nested socialMediaUrls object and fill the SimConfig
        // fields of the form socialMediaUrls plus the network name.
        if (remoteConfig.socialMediaUrls.facebook.isNotEmpty()) {
            SimConfig.socialMediaUrlsFacebook = remoteConfig.socialMediaUrls.facebook
        }
        if (remoteConfig.socialMediaUrls.twitter.isNotEmpty()) {
            SimConfig.socialMediaUrlsTwitter = remoteConfig.socialMediaUrls.twitter
        }
        // App links come from a separate nested object and go to their own SimConfig fields. Each
        // is checked on its own, so the web link and the app link for one network can come from
        // different sources.
        if (remoteConfig.socialMediaAppUrls.instagram.isNotEmpty()) {
            SimConfig.socialMediaAppUrlsInstagram = remoteConfig.socialMediaAppUrls.instagram
        }
        if (remoteConfig.socialMediaAppUrls.facebook.isNotEmpty()) {
            SimConfig.socialMediaAppUrlsFacebook = remoteConfig.socialMediaAppUrls.facebook
        }
        if (remoteConfig.socialMediaAppUrls.twitter.isNotEmpty()) {
            SimConfig.socialMediaAppUrlsTwitter = remoteConfig.socialMediaAppUrls.twitter
        }
        //Account PRISMIC UIDs
        if (remoteConfig.accountPrismicPageIds.responsibleGaming.isNotEmpty()) {
            SimConfig.accountResponsibleGamingUid = remoteConfig.accountPrismicPageIds.responsibleGaming
        }
        // Account page IDs map to SimConfig fields whose names differ from the source names; for
        // example, the "about" entry is stored as accountAboutUsUid.
        if (remoteConfig.accountPrismicPageIds.helpAndFaqs.isNotEmpty()) {
            SimConfig.accountHelpAndFaqsUid = remoteConfig.accountPrismicPageIds.helpAndFaqs
        }
        if (remoteConfig.accountPrismicPageIds.termsAndConditions.isNotEmpty()) {
            SimConfig.accountTermsAndConditionsUid = remoteConfig.accountPrismicPageIds.termsAndConditions
        }
        if (remoteConfig.accountPrismicPageIds.contactUs.isNotEmpty()) {
            SimConfig.accountContactUsUid = remoteConfig.accountPrismicPageIds.contactUs
        }
        if (remoteConfig.accountPrismicPageIds.about.isNotEmpty()) {
            SimConfig.accountAboutUsUid = remoteConfig.accountPrismicPageIds.about
        }
        if (remoteConfig.accountPrismicPageIds.privacyPolicy.isNotEmpty()) {
            SimConfig.accountPrivacyPolicyUid = remoteConfig.accountPrismicPageIds.privacyPolicy
        }
        // The reward card credit strings are stored under shorter names: beforeBonusCredit and
        // guestBonusCredit.
        if (remoteConfig.rewardCardBeforeBonusCredit.isNotEmpty()) {
            SimConfig.beforeBonusCredit = remoteConfig.rewardCardBeforeBonusCredit
        }
        if (remoteConfig.rewardCardGuestBonusCredit.isNotEmpty()) {
            SimConfig.guestBonusCredit = remoteConfig.rewardCardGuestBonusCredit
        }
        if (remoteConfig.keyLatestVersionAndroid.isNotEmpty()) {
            SimConfig.keyLatestVersionAndroid = remoteConfig.keyLatestVersionAndroid
        }
        // The remote title value is written into the SimConfig field named maintenancePageText.
        if (remoteConfig.maintenancePageTitle.isNotEmpty()) {
            SimConfig.maintenancePageText = remoteConfig.maintenancePageTitle
        }
        if (remoteConfig.rewardCardPromoUrl.isNotEmpty()) {
            SimConfig.rewardCardPromoUrl = remoteConfig.rewardCardPromoUrl
        }
        // This value is nullable. Null leaves SimConfig unchanged, while both true and false are
        // written, so the remote can turn it off. That differs from the empty-or-zero guards
        // above.
        remoteConfig.getFortuneWheelTimerFromThunderbite?.let { isFortuneActive ->
            SimConfig.getFortuneWheelTimerFromThunderbite = isFortuneActive
        }
        remoteConfigUseCase.getStagingConfig().isEnabled
        // Prismic settings go to the separate PrismicConfig holder, and the same non-empty rule
        // applies there.
        this.applyRemotePrismicConfig(remoteConfig)
        // These three are copied with no check, so each run writes the remote value over any
        // existing one, including false or a default model.
        SimConfig.useNewRegistration = remoteConfig.useNewRegistration
        SimConfig.isFacebookLoginEnabled  = remoteConfig.isFacebookLoginEnabled
        SimConfig.dataMigrationCheckBoxModel = remoteConfig.dataMigrationCheckBoxModel
        // Same non-empty rule as the strings above: an empty max amount keeps the current value.
        if (remoteConfig.dailyLoginBonusMaxAmount.isNotEmpty()) {
            SimConfig.dailyLoginBonusMaxAmount = remoteConfig.dailyLoginBonusMaxAmount
        }
        // Zero means "not provided" here, so a minimum balance of 0 cannot be set through this
        // path.
        if (remoteConfig.minimumBalanceToPlayLoyaltyGame != 0) {
            SimConfig.minimumBalanceToPlayLoyaltyGame = remoteConfig.minimumBalanceToPlayLoyaltyGame
        }
        // From here to the end, models and flags are copied with no guard, so whatever value or
        // nullability RemoteGlobalConfig holds passes straight into SimConfig.
        SimConfig.gameLoadingAnimationModel = remoteConfig.gameLoadingAnimationModel
        SimConfig.arcadeGamesPopupsConfigModel = remoteConfig.arcadeGamesPopupsConfigModel
        SimConfig.useCppItems = remoteConfig.useCppItems
        SimConfig.showLevelUpDialog = remoteConfig.showLevelUpDialog
        SimConfig.showDailyLoginBonusDialog = remoteConfig.showDailyLoginBonusDialog
        SimConfig.sparketGameSettings = remoteConfig.sparketGameSettings
        SimConfig.showReferAFriendMenuItem = remoteConfig.showReferAFriendMenuItem
        SimConfig.purchasingCurrency = remoteConfig.purchasingCurrency
        SimConfig.marketingPopupModel = remoteConfig.marketingPopup
    }

    /**
     * Reads every value from remoteConfig.prismicConfigModel and writes a non-empty string over
     * the matching PrismicConfig field. An empty string keeps the existing value, so PrismicConfig
     * defaults stay in place when the remote file leaves a query blank. It is called only from
     * storeRemoteConfig.
     */
    private fun applyRemotePrismicConfig(remoteConfig: RemoteGlobalConfig) {
        if (remoteConfig.prismicConfigModel.urlPrismic.isNotEmpty()) {
            PrismicConfig.urlPrismic = remoteConfig.prismicConfigModel.urlPrismic
        }
        if (remoteConfig.prismicConfigModel.urlPrismicSearch.isNotEmpty()) {
            PrismicConfig.urlPrismicSearch = remoteConfig.prismicConfigModel.urlPrismicSearch
        }
        if (remoteConfig.prismicConfigModel.prismicLobbyQuery.isNotEmpty()) {
            PrismicConfig.prismicLobbyQuery = remoteConfig.prismicConfigModel.prismicLobbyQuery
        }
        // Graph Queries
        if (remoteConfig.prismicConfigModel.prismicGamesLobbyGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicGamesLobbyGraphQuery = remoteConfig.prismicConfigModel.prismicGamesLobbyGraphQuery
        }
        // Loyalty has a plain query and a graph query stored in separate fields, each with its own
        // check.
        if (remoteConfig.prismicConfigModel.prismicGamesLoyaltyQuery.isNotEmpty()) {
            PrismicConfig.prismicGamesLoyaltyQuery = remoteConfig.prismicConfigModel.prismicGamesLoyaltyQuery
        }
        if (remoteConfig.prismicConfigModel.prismicGamesLoyaltyGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicGamesLoyaltyGraphQuery = remoteConfig.prismicConfigModel.prismicGamesLoyaltyGraphQuery
        }
        if (remoteConfig.prismicConfigModel.prismicPromosQuery.isNotEmpty()) {
            PrismicConfig.prismicPromosQuery = remoteConfig.prismicConfigModel.prismicPromosQuery
        }
        if (remoteConfig.prismicConfigModel.prismicPromosGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicPromosGraphQuery = remoteConfig.prismicConfigModel.prismicPromosGraphQuery
        }
        if (remoteConfig.prismicConfigModel.prismicTermsAndConditionQuery.isNotEmpty()) {
            PrismicConfig.prismicTermsAndConditionQuery = remoteConfig.prismicConfigModel.prismicTermsAndConditionQuery
        }
        if (remoteConfig.prismicConfigModel.prismicResponsibleGamingQuery.isNotEmpty()) {
            PrismicConfig.prismicResponsibleGamingQuery = remoteConfig.prismicConfigModel.prismicResponsibleGamingQuery
        }
        if (remoteConfig.prismicConfigModel.prismicHelpAndFAQQuery.isNotEmpty()) {
            PrismicConfig.prismicHelpAndFAQQuery = remoteConfig.prismicConfigModel.prismicHelpAndFAQQuery
        }
        if (remoteConfig.prismicConfigModel.prismicAboutUsQuery.isNotEmpty()) {
            PrismicConfig.prismicAboutUsQuery = remoteConfig.prismicConfigModel.prismicAboutUsQuery
        }
        if (remoteConfig.prismicConfigModel.prismicLoyaltyNoticeQuery.isNotEmpty()) {
            PrismicConfig.prismicLoyaltyNoticeQuery = remoteConfig.prismicConfigModel.prismicLoyaltyNoticeQuery
        }
        if (remoteConfig.prismicConfigModel.prismicAccountPageGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicAccountPageGraphQuery = remoteConfig.prismicConfigModel.prismicAccountPageGraphQuery
        }
        if (remoteConfig.prismicConfigModel.prismicPrivacyPolicyQuery.isNotEmpty()) {
            PrismicConfig.prismicPrivacyPolicyQuery = remoteConfig.prismicConfigModel.prismicPrivacyPolicyQuery
        }
        // Graph query strings are copied as given; no check of their content happens here beyond
        // non-emptiness.
        if (remoteConfig.prismicConfigModel.prismicGamesWithSecondaryFilterGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicGamesWithSecondaryFilterGraphQuery = remoteConfig.prismicConfigModel.prismicGamesWithSecondaryFilterGraphQuery
        }
        if (remoteConfig.prismicConfigModel.prismicGameSectionDetailsQuery.isNotEmpty()) {
            PrismicConfig.prismicGameSectionDetailsQuery = remoteConfig.prismicConfigModel.prismicGameSectionDetailsQuery
        }
        if (remoteConfig.prismicConfigModel.prismicGameSectionGraphQuery.isNotEmpty()) {
            PrismicConfig.prismicGameSectionGraphQuery = remoteConfig.prismicConfigModel.prismicGameSectionGraphQuery
        }
        if (remoteConfig.prismicConfigModel.prismicGdprPolicyQuery.isNotEmpty()) {
            PrismicConfig.prismicGdprPolicyQuery = remoteConfig.prismicConfigModel.prismicGdprPolicyQuery
        }
        // The promo call-to-action destination strings follow; each fills a PrismicConfig field of
        // the same name.
        if (remoteConfig.prismicConfigModel.promoCtaDestinationRAF.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationRAF = remoteConfig.prismicConfigModel.promoCtaDestinationRAF
        }
        // The one exception to the same-name pattern: promoCtaDestinationExternal is stored as
        // promoCtaDestinationExternalUrl.
        if (remoteConfig.prismicConfigModel.promoCtaDestinationExternal.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationExternalUrl = remoteConfig.prismicConfigModel.promoCtaDestinationExternal
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationInternalUrl.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationInternalUrl = remoteConfig.prismicConfigModel.promoCtaDestinationInternalUrl
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationDepositMoney.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationDepositMoney = remoteConfig.prismicConfigModel.promoCtaDestinationDepositMoney
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationPersonalize.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationPersonalize = remoteConfig.prismicConfigModel.promoCtaDestinationPersonalize
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationLoyaltyLounge.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationLoyaltyLounge = remoteConfig.prismicConfigModel.promoCtaDestinationLoyaltyLounge
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationLoyaltyLink.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationLoyaltyLink = remoteConfig.prismicConfigModel.promoCtaDestinationLoyaltyLink
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationLeaderboards.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationLeaderboards = remoteConfig.prismicConfigModel.promoCtaDestinationLeaderboards
        }
        if (remoteConfig.prismicConfigModel.promoCtaDestinationFortuneWheel.isNotEmpty()) {
            PrismicConfig.promoCtaDestinationFortuneWheel = remoteConfig.prismicConfigModel.promoCtaDestinationFortuneWheel
        }
        // The test lobby query is stored whenever it is non-empty. This method does not look at
        // isDebugBuild, so the build type affects only which JSON is read, not which fields are
        // kept.
        if (remoteConfig.prismicConfigModel.prismicTestLobbyQuery.isNotEmpty()) {
            PrismicConfig.prismicTestLobbyQuery = remoteConfig.prismicConfigModel.prismicTestLobbyQuery
        }
    }
}
