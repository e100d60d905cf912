package air.com.gameaccount.sanmanuel.slots.utils

/**
 * What the remote config getters return until fetched values are activated. The URL keys are
 * empty, so nothing is overridden before the remote value arrives; the global config names the
 * content documents (Prismic query UIDs and promo CTA destinations) that the app reads at its start.
 */
object RemoteConfigDefaults {
    private const val GLOBAL_CONFIG = """{"prismicConfigModel": {
        "prismicLobbyQuery": "games", "prismicTestLobbyQuery": "games-test", "prismicGamesLoyaltyQuery": "loyalty",
        "prismicTermsAndConditionQuery": "terms-and-conditions", "prismicHelpAndFAQQuery": "help-and-faqs",
        "prismicPrivacyPolicyQuery": "privacy-policy", "prismicGdprPolicyQuery": "gdpr-policy",
        "prismicAboutUsQuery": "about-us", "prismicResponsibleGamingQuery": "responsible-gaming",
        "prismicLoyaltyNoticeQuery": "loyalty-lounge",
        "promoCtaDestinationLeaderboards": "leaderboards", "promoCtaDestinationFortuneWheel": "fortune-wheel"}}"""

    val DEFAULT_MAPPINGS: Map<String, Any> = mapOf(
        "appsFlyerDevKey" to "",
        "awardFeatureTypeId" to "",
        "loyaltyCardMoreInfoURL" to "",
        "privacyPolicyUrl" to "",
        "responsibleGamingUrl" to "",
        "baseUrl" to "",
        "globalConfig" to GLOBAL_CONFIG
    )
}
