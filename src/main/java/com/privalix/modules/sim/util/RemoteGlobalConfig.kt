/*
 * Models a global configuration as one immutable value that kotlinx.serialization can decode.
 * Every property has a default, so the class can also be built with no arguments, and the data
 * class copy function yields variants with changed fields.
 */
package com.privalix.modules.sim.util

import com.privalix.modules.sim.data.model.ArcadeGamesPopupsConfigModel
import com.privalix.modules.sim.data.model.DataMigrationCheckBoxModel
import com.privalix.modules.sim.data.model.GameLoadingAnimationModel
import com.privalix.modules.sim.data.model.GeneralRemoteConfigMessageModel
import com.privalix.modules.sim.data.model.MarketingPopupModel
import com.privalix.modules.sim.data.model.PrismicConfigModel
import com.privalix.modules.sim.data.model.SparketGameSettingsModel
import kotlinx.serialization.Serializable

/**
 * When decoding, any key absent from the input takes its default here, so an empty object yields
 * blank strings, zero numbers, the nested models' own defaults, and false for isGeofenceEnabled,
 * isDebugGeofenceEnabled, isFacebookLoginEnabled and useNewRegistration. showLevelUpDialog,
 * useCppItems, showDailyLoginBonusDialog and showReferAFriendMenuItem default to true, so they
 * stay on unless the input sets them false. getFortuneWheelTimerFromThunderbite and
 * purchasingCurrency default to null, which keeps an absent value apart from false or a blank
 * string. The serialization plugin requires each nested model type to be serializable as well.
 */
@Serializable
data class RemoteGlobalConfig(
    val baseUrl: String = "",
    val minAge: Int = 0,
    val loyaltyCardMoreInfoUrl: String = "",
    val privacyPolicyUrl: String = "",
    val responsibleGamingUrl: String = "",
    val aboutUsUrl: String = "",
    val faqUrl: String = "",
    val onboardingUid: String = "",
    val promoBannerUid: String = "",
    val lobbyCarouselUid: String = "",
    val gamesUid: String = "",
    val promosUid: String = "",
    val loyaltyUid: String = "",
    val referPromoBannerUid: String = "",
    val testGamesUid: String = "",
    val loyaltyCardMoreInfoUid: String = "",
    val socialMediaUrls: SocialMediaUrls = SocialMediaUrls(),
    val socialMediaAppUrls: SocialMediaAppUrls = SocialMediaAppUrls(),
    val accountPrismicPageIds: AccountPrismicPageIds = AccountPrismicPageIds(),
    val rewardCardBeforeBonusCredit: String = "",
    val rewardCardGuestBonusCredit: String = "",
    val keyLatestVersionAndroid: String = "",
    val maintenancePageTitle: String = "",
    val rewardCardPromoUrl: String = "",
    val mapsAPI: String = "",
    val isGeofenceEnabled: Boolean = false,
    val isDebugGeofenceEnabled: Boolean = false,
    val sparketGameSettings: SparketGameSettingsModel = SparketGameSettingsModel(),
    val getFortuneWheelTimerFromThunderbite: Boolean? = null,
    val isFacebookLoginEnabled: Boolean = false,
    val useNewRegistration: Boolean = false,
    val generalRemoteConfigMessage: GeneralRemoteConfigMessageModel = GeneralRemoteConfigMessageModel(),
    val dataMigrationCheckBoxModel: DataMigrationCheckBoxModel = DataMigrationCheckBoxModel(),
    val dailyLoginBonusMaxAmount: String = "",
    val minimumBalanceToPlayLoyaltyGame: Int = 0,
    val gameLoadingAnimationModel: GameLoadingAnimationModel = GameLoadingAnimationModel(),
    val arcadeGamesPopupsConfigModel: ArcadeGamesPopupsConfigModel = ArcadeGamesPopupsConfigModel(),
    val showLevelUpDialog: Boolean = true,
    val useCppItems: Boolean = true,
    val showDailyLoginBonusDialog: Boolean = true,
    val prismicConfigModel: PrismicConfigModel = PrismicConfigModel(),
    val showReferAFriendMenuItem: Boolean = true,
    val purchasingCurrency: String? = null,
    val marketingPopup: MarketingPopupModel = MarketingPopupModel()
)
