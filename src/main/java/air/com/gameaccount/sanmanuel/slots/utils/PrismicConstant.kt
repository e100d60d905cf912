/*
 * Holds Prismic query text already in percent-encoded form, in two kinds. GRAPH_QUERY strings name
 * the template fields to fetch, and PREFIX fragments select a document by uid. A uid goes between
 * a PREFIX and PRISMIC_GENERAL_SUFFIX. The lobby carousel prefix is the only one that already
 * contains its uid and closing text.
 */
package air.com.gameaccount.sanmanuel.slots.utils

object PrismicConstant {
    /**
     * Unlike the loyalty lounge query, this one selects group_filters alongside group_games.
     */
    const val PRISMIC_LOBBY_GAMES_GRAPH_QUERY = "%7B%0A%20%20_generic_game_page_template%20%7B%0A%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%20%20group_filters%20%7B%0A%20%20%20%20%20%20filter_name%0A%20%20%20%20%20%20filter%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
    /**
     * Same text as PRISMIC_PROMO_PROMO_GRAPH_QUERY, but a separate literal, so editing one leaves
     * the other unchanged.
     */
    const val PRISMIC_LOBBY_CAROUSEL_PROMO_GRAPH_QUERY =
        "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"

    /**
     * Targets the same page template as the lobby games query, but without group_filters.
     */
    const val PRISMIC_LOYALTY_LOUNGE_GRAPH_QUERY =
        "%20%20%7B%0A%20%20%20%20_generic_game_page_template%20%7B%0A%20%20%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20%20%20...on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D"

    /**
     * Names onboarding_container, matching PRISMIC_ON_BOARDING_QUERY_PREFIX.
     */
    const val PRISMIC_ON_BOARDING_GRAPH_QUERY = "%7B%0A%20%20onboarding_container%20%7B%0A%20%20%20%20onboarding_screens%20%7B%0A%20%20%20%20%20%20onboarding_screens1%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20onboarding_screen%20%7B%0A%20%20%20%20%20%20%20%20%20%20...onboarding_screenFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
    const val PRISMIC_PROMO_PROMO_GRAPH_QUERY =
        "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
    /**
     * Open-ended: the caller appends a uid and then PRISMIC_GENERAL_SUFFIX.
     */
    const val PRISMIC_PROMO_PROMO_QUERY_PREFIX =
        "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22"
    /**
     * A compile-time concatenation of the carousel prefix text, the uid that
     * BuildConfigFieldImpl.getLobbyCarouselUid returns, and its own closing text, so nothing needs
     * appending.
     */
    const val PRISMIC_LOBBY_CAROUSEL_PROMO_QUERY_PREFIX =
        "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22" + "home-carousel-android" + "%22)%5D%5D"
    const val PRISMIC_ON_BOARDING_QUERY_PREFIX =
        "%5B%5Bat(my.onboarding_container.uid%2C%20%22"
    const val PRISMIC_GAMES_QUERY_PREFIX =
        "%5B%5Bat(my._generic_game_page_template.uid%2C+%22"
    const val PRISMIC_GENERIC_TEXT_PAGE_PREFIX =
        "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22"
    const val PRISMIC_BONUS_TEXT_PREFIX =
        "%5B%5Bat%28my.small_promo_banner.uid%2C%22"
    /**
     * Closes any open-ended PREFIX after its uid.
     */
    const val PRISMIC_GENERAL_SUFFIX = "%22%29%5D%5D"
}
