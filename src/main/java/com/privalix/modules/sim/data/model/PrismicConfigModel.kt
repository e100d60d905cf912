package com.privalix.modules.sim.data.model

import kotlinx.serialization.Serializable

/**
 * The Prismic URLs, queries and promo CTA destinations sent by remote config. An empty value leaves
 * the matching PrismicConfig default in force.
 */
@Serializable
data class PrismicConfigModel(
    val urlPrismic: String = "",
    val urlPrismicSearch: String = "",
    val prismicLobbyQuery: String = "",
    val prismicTestLobbyQuery: String = "",
    val prismicGamesLobbyGraphQuery: String = "",
    val prismicGamesLoyaltyQuery: String = "",
    val prismicGamesLoyaltyGraphQuery: String = "",
    val prismicPromosQuery: String = "",
    val prismicPromosGraphQuery: String = "",
    val prismicTermsAndConditionQuery: String = "",
    val prismicResponsibleGamingQuery: String = "",
    val prismicHelpAndFAQQuery: String = "",
    val prismicAboutUsQuery: String = "",
    val prismicLoyaltyNoticeQuery: String = "",
    val prismicAccountPageGraphQuery: String = "",
    val prismicPrivacyPolicyQuery: String = "",
    val prismicGamesWithSecondaryFilterGraphQuery: String = "",
    val prismicGameSectionDetailsQuery: String = "",
    val prismicGameSectionGraphQuery: String = "",
    val prismicGdprPolicyQuery: String = "",
    val promoCtaDestinationRAF: String = "",
    val promoCtaDestinationExternal: String = "",
    val promoCtaDestinationInternalUrl: String = "",
    val promoCtaDestinationDepositMoney: String = "",
    val promoCtaDestinationPersonalize: String = "",
    val promoCtaDestinationLoyaltyLounge: String = "",
    val promoCtaDestinationLoyaltyLink: String = "",
    val promoCtaDestinationLeaderboards: String = "",
    val promoCtaDestinationFortuneWheel: String = "",
)
