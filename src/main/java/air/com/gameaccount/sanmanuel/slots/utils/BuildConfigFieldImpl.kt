/*
 * Supplies fixed build settings through the BuildConfigField interface and registers one shared
 * instance with Koin, so each consumer injecting BuildConfigField reads the same values. The
 * getters fall into groups: Prismic endpoints, content document uids, relative page names, social
 * links, and promotional amounts and limits. Apart from the two Prismic endpoints, every getter
 * returns a literal, and the class holds no state.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import com.privalix.modules.environment.service.serverUrl
import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.dsl.module

/**
 * Koin's single creates BuildConfigFieldImpl once, on first request, and returns that object for
 * every later request of BuildConfigField.
 */
val buildConfigFieldModule = module {
    single<BuildConfigField> {
        BuildConfigFieldImpl()
    }
}

/**
 * The build's settings. Prismic lives at the content host that SimApiService also names; page
 * paths are relative to the casino's base URL; remote config may replace most of these later.
 */
class BuildConfigFieldImpl : BuildConfigField {
    /**
     * Both Prismic getters pass serverUrl a full URL and a path equal to that URL's part after the
     * host. The search pair is the base pair plus /documents/search, so an API version change
     * means editing all four strings.
     */
    override fun getUrlPrismic() = serverUrl("https://content-repo.example/api/v2", "prismic/api/v2")
    override fun getUrlPrismicSearch() =
        serverUrl("https://content-repo.example/api/v2/documents/search", "prismic/api/v2/documents/search")
    override fun getKeyWeb() = "sanManuel"
    override fun getKeyLatestVersionAndroid() = "androidLatestRelease"

    override fun getOnboardingUid() = "onboarding"
    override fun getPromoBannerUid() = "registration-bonus"
    override fun getReferPromoBannerUid() = "refer-bonus"
    /**
     * The same uid is embedded in PrismicConstant.PRISMIC_LOBBY_CAROUSEL_PROMO_QUERY_PREFIX, so
     * renaming the carousel document means changing both.
     */
    override fun getLobbyCarouselUid() = "home-carousel-android"
    override fun getGamesUid() = "games"
    override fun getTestGamesUid() = "games-test"
    override fun getPromosUid() = "promos"
    override fun getLoyaltyUid() = "loyalty"
    override fun getLoyaltyCardMoreInfoUid() = "loyalty-lounge"
    override fun getAccountAboutUsUid() = "about-us"
    override fun getAccountContactUsUid() = "contact-us"
    override fun getAccountGdprPolicyUid() = "gdpr-policy"
    override fun getAccountHelpAndFaqsUid() = "help-and-faqs"
    override fun getAccountPrivacyPolicyUid() = "privacy-policy"
    override fun getAccountResponsibleGamingUid() = "responsible-gaming"
    override fun getAccountTermsAndConditionsUid() = "terms-and-conditions"

    override fun getUrlAboutUs() = "about-us.shtml"
    override fun getUrlAccountHistory() = "account-history.shtml"
    override fun getUrlFaq() = "faq.shtml"
    override fun getUrlLinkRewardCard() = "link-reward-card.shtml"
    override fun getUrlMoreInfo() = "loyalty-more-info.shtml"
    override fun getUrlPersonalizePromo() = "personalize-account.shtml"
    override fun getUrlPrivacyPolicy() = "privacy-policy.shtml"
    override fun getUrlPurchaseLimit() = "purchase-limit.shtml"
    override fun getUrlRefer() = "refer-a-friend.shtml"
    override fun getResponsibleGamingUrl() = "responsible-gaming.shtml"
    /**
     * These hyphenated values differ from the underscored DeepLinkConstants values guest_upgrade
     * and personalisation, so neither equals those deep-link values.
     */
    override fun getValueGuestUpgrade() = "guest-upgrade"
    override fun getValuePersonalisation() = "personalize-account"

    override fun getSocialMediaUrlsFacebook() = "https://www.facebook.com/"
    override fun getSocialMediaUrlsInstagram() = "https://www.instagram.com/"
    override fun getSocialMediaUrlsTwitter() = "https://twitter.com/"
    override fun getSocialMediaAppUrlsFacebook() = "fb://"
    override fun getSocialMediaAppUrlsInstagram() = "instagram://"
    override fun getSocialMediaAppUrlsTwitter() = "twitter://"

    /**
     * Bonus amounts are display strings with comma grouping, so "5,000" needs parsing before
     * arithmetic, while the loyalty threshold below is the Int 5000.
     */
    override fun getBeforeBonusCredit() = "1,000"
    override fun getGuestBonusCredit() = "500"
    override fun getDailyLoginBonusMaxAmount() = "5,000"
    override fun getMaintenancePageText() = "We are making the casino better and will be back soon."
    override fun getMinimumBalanceToPlayLoyaltyGame() = 5000
    override fun getMinimumPlayerAge() = 21
    override fun getGetFortuneWheelTimerFromThunderbite() = false
}
