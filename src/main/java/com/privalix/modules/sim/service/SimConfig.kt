/*
 * Holds app-wide settings in one process-wide singleton whose values are read and overwritten by
 * other code. On first access, most URLs, content ids, amounts and flags are seeded from an
 * injected build-configuration object. Some flags and the model objects start from fixed defaults
 * instead. Every setting is a public var with no synchronization, so whichever write happens last
 * is the value readers see.
 */
package com.privalix.modules.sim.service

import com.privalix.modules.sim.data.model.ArcadeGamesPopupsConfigModel
import com.privalix.modules.sim.data.model.DataMigrationCheckBoxModel
import com.privalix.modules.sim.data.model.GameLoadingAnimationModel
import com.privalix.modules.sim.data.model.GeneralRemoteConfigMessageModel
import com.privalix.modules.sim.data.model.MarketingPopupModel
import com.privalix.modules.sim.data.model.SparketGameSettingsModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.java.KoinJavaComponent

object SimConfig {
    /**
     * Lazily resolved from the global Koin container on first read. The first initializer that
     * reads it (minAge) forces that lookup, so Koin must already be started before anything
     * touches SimConfig.
     */
    private val buildConfigField by KoinJavaComponent.inject<BuildConfigField>(BuildConfigField::class.java)

    /**
     * Starts false and nothing in this object changes it; callers are responsible for setting it.
     */
    var isConfigInitialized: Boolean = false
    /**
     * Initializers run top to bottom when the object is first loaded, so each of these reads its
     * build-config value exactly once at that moment.
     */
    var minAge: Int = buildConfigField.minimumPlayerAge
    var loyaltyCardMoreInfoUrl: String = buildConfigField.urlMoreInfo
    var privacyPolicyUrl: String = buildConfigField.urlPrivacyPolicy
    var responsibleGamingUrl: String = buildConfigField.responsibleGamingUrl
    var aboutUsUrl: String = buildConfigField.urlAboutUs
    var faqUrl: String = buildConfigField.urlFaq
    var onboardingUid: String = buildConfigField.onboardingUid
    var promoBannerUid: String = buildConfigField.promoBannerUid
    var lobbyCarouselUid: String = buildConfigField.lobbyCarouselUid
    var gamesUid: String = buildConfigField.gamesUid
    var promosUid: String = buildConfigField.promosUid
    var loyaltyUid: String = buildConfigField.loyaltyUid
    var referPromoBannerUid: String = buildConfigField.referPromoBannerUid
    var testGamesUid: String = buildConfigField.testGamesUid
    var loyaltyCardMoreInfoUid: String = buildConfigField.loyaltyCardMoreInfoUid
    var socialMediaUrlsInstagram: String = buildConfigField.socialMediaUrlsInstagram
    var socialMediaUrlsFacebook: String = buildConfigField.socialMediaUrlsFacebook
    var socialMediaUrlsTwitter: String = buildConfigField.socialMediaUrlsTwitter
    var socialMediaAppUrlsInstagram: String= buildConfigField.socialMediaAppUrlsInstagram
    var socialMediaAppUrlsFacebook: String = buildConfigField.socialMediaAppUrlsFacebook
    var socialMediaAppUrlsTwitter: String = buildConfigField.socialMediaAppUrlsTwitter
    var accountResponsibleGamingUid: String = buildConfigField.accountResponsibleGamingUid
    var accountHelpAndFaqsUid: String = buildConfigField.accountHelpAndFaqsUid
    var accountTermsAndConditionsUid: String = buildConfigField.accountTermsAndConditionsUid
    var accountContactUsUid: String = buildConfigField.accountContactUsUid
    var accountAboutUsUid: String = buildConfigField.accountAboutUsUid
    var accountPrivacyPolicyUid: String = buildConfigField.accountPrivacyPolicyUid
    var beforeBonusCredit: String = buildConfigField.beforeBonusCredit
    var guestBonusCredit: String = buildConfigField.guestBonusCredit
    var keyLatestVersionAndroid: String = buildConfigField.keyLatestVersionAndroid
    var maintenancePageText: String = buildConfigField.maintenancePageText
    /**
     * Unlike its neighbours, this flag is not taken from build config and stays off until
     * something sets it.
     */
    var isFacebookLoginEnabled: Boolean = false
    var rewardCardPromoUrl: String = buildConfigField.urlLinkRewardCard
    var gdprPolicyUid: String = buildConfigField.accountGdprPolicyUid
    /**
     * The model settings start as default-constructed instances rather than null, so readers get
     * an object even before any replacement is assigned.
     */
    var sparketGameSettings: SparketGameSettingsModel = SparketGameSettingsModel()
    var getFortuneWheelTimerFromThunderbite: Boolean = buildConfigField.getFortuneWheelTimerFromThunderbite
    var generalRemoteConfigMessage: GeneralRemoteConfigMessageModel = GeneralRemoteConfigMessageModel()
    var dataMigrationCheckBoxModel: DataMigrationCheckBoxModel = DataMigrationCheckBoxModel()
    var dailyLoginBonusMaxAmount: String = buildConfigField.dailyLoginBonusMaxAmount
    var minimumBalanceToPlayLoyaltyGame: Int = buildConfigField.minimumBalanceToPlayLoyaltyGame
    var gameLoadingAnimationModel: GameLoadingAnimationModel = GameLoadingAnimationModel()
    var arcadeGamesPopupsConfigModel: ArcadeGamesPopupsConfigModel = ArcadeGamesPopupsConfigModel()
    /**
     * Null until assigned, and nothing here gives it a default, so readers must handle the null
     * case.
     */
    var purchasingCurrency: String? = null
    var showLevelUpDialog: Boolean = true
    var useCppItems: Boolean = true
    var useNewRegistration: Boolean = false
    var showDailyLoginBonusDialog : Boolean = true
    var isStagingConfigEnabled : Boolean = true
    /**
     * The Boolean property above already compiles to a JVM getter named isStagingConfigEnabled().
     * A function with that same name would clash on the JVM, so this renames the function's JVM
     * name. Java callers therefore see it as stagingConfigEnabled(), while it returns the same
     * value as the getter.
     */
    @JvmName("stagingConfigEnabled")
    fun isStagingConfigEnabled(): Boolean = isStagingConfigEnabled
    var showReferAFriendMenuItem : Boolean = true
    /**
     * Like the other models, starts as a default instance that can be swapped for a new one.
     */
    var marketingPopupModel : MarketingPopupModel = MarketingPopupModel()
}
