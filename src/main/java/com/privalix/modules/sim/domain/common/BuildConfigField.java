package com.privalix.modules.sim.domain.common;

/**
 * The build's settings: the Prismic endpoints and document ids, the casino's web key and page
 * paths, and the defaults that remote config may override (SimConfig starts from these). Written
 * as getters so that Kotlin reads each one as a property or calls its getter alike.
 */
public interface BuildConfigField {
    String getAccountAboutUsUid();

    String getAccountContactUsUid();

    String getAccountGdprPolicyUid();

    String getAccountHelpAndFaqsUid();

    String getAccountPrivacyPolicyUid();

    String getAccountResponsibleGamingUid();

    String getAccountTermsAndConditionsUid();

    String getBeforeBonusCredit();

    String getDailyLoginBonusMaxAmount();

    String getGamesUid();

    boolean getGetFortuneWheelTimerFromThunderbite();

    String getGuestBonusCredit();

    String getKeyLatestVersionAndroid();

    String getKeyWeb();

    String getLobbyCarouselUid();

    String getLoyaltyCardMoreInfoUid();

    String getLoyaltyUid();

    String getMaintenancePageText();

    int getMinimumBalanceToPlayLoyaltyGame();

    int getMinimumPlayerAge();

    String getOnboardingUid();

    String getPromoBannerUid();

    String getPromosUid();

    String getReferPromoBannerUid();

    String getResponsibleGamingUrl();

    String getSocialMediaAppUrlsFacebook();

    String getSocialMediaAppUrlsInstagram();

    String getSocialMediaAppUrlsTwitter();

    String getSocialMediaUrlsFacebook();

    String getSocialMediaUrlsInstagram();

    String getSocialMediaUrlsTwitter();

    String getTestGamesUid();

    String getUrlAboutUs();

    String getUrlAccountHistory();

    String getUrlFaq();

    String getUrlLinkRewardCard();

    String getUrlMoreInfo();

    String getUrlPersonalizePromo();

    String getUrlPrismic();

    String getUrlPrismicSearch();

    String getUrlPrivacyPolicy();

    String getUrlPurchaseLimit();

    String getUrlRefer();

    String getValueGuestUpgrade();

    String getValuePersonalisation();
}
