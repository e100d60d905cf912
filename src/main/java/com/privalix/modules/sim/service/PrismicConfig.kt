package com.privalix.modules.sim.service

import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.java.KoinJavaComponent

/**
 * Process-wide Prismic settings: the API URLs start from the build's values, the queries and the
 * promo CTA destinations from empty; StoreRemoteConfigUseCase replaces each with a non-empty
 * remote value. As with SimConfig, Koin must hold BuildConfigField before this is first touched.
 */
object PrismicConfig {
    private val buildConfigField by KoinJavaComponent.inject<BuildConfigField>(BuildConfigField::class.java)

    var urlPrismic: String = buildConfigField.urlPrismic
    var urlPrismicSearch: String = buildConfigField.urlPrismicSearch
    var prismicLobbyQuery: String = ""
    var prismicTestLobbyQuery: String = ""
    var prismicGamesLobbyGraphQuery: String = ""
    var prismicGamesLoyaltyQuery: String = ""
    var prismicGamesLoyaltyGraphQuery: String = ""
    var prismicPromosQuery: String = ""
    var prismicPromosGraphQuery: String = ""
    var prismicTermsAndConditionQuery: String = ""
    var prismicResponsibleGamingQuery: String = ""
    var prismicHelpAndFAQQuery: String = ""
    var prismicAboutUsQuery: String = ""
    var prismicLoyaltyNoticeQuery: String = ""
    var prismicAccountPageGraphQuery: String = ""
    var prismicPrivacyPolicyQuery: String = ""
    var prismicGamesWithSecondaryFilterGraphQuery: String = ""
    var prismicGameSectionDetailsQuery: String = ""
    var prismicGameSectionGraphQuery: String = ""
    var prismicGdprPolicyQuery: String = ""
    var promoCtaDestinationRAF: String = ""
    var promoCtaDestinationExternalUrl: String = ""
    var promoCtaDestinationInternalUrl: String = ""
    var promoCtaDestinationDepositMoney: String = ""
    var promoCtaDestinationPersonalize: String = ""
    var promoCtaDestinationLoyaltyLounge: String = ""
    var promoCtaDestinationLoyaltyLink: String = ""
    var promoCtaDestinationLeaderboards: String = ""
    var promoCtaDestinationFortuneWheel: String = ""
}
