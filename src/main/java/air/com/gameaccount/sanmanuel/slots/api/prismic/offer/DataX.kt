/*
 * Decodes the data block of an offer document with kotlinx.serialization, mapping its snake_case
 * JSON keys onto Kotlin properties for button, description, game, image, restriction and promotion
 * content. Every property has a default, so the decoder treats each key as optional.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key that is absent takes its default: null for most fields, but false for
 * isNewLauncherEnabled, which still becomes null when the JSON holds an explicit null. The uid key
 * is read under its own name. heroImage is read from hero_image_home_carousel and shares the
 * HeroImageMobile type with heroImageMobile.
 */
@Serializable
data class DataX(
    @SerialName("button_label_logged")
    val buttonLabelLogged: String? = null,
    @SerialName("button_label_unlogged")
    val buttonLabelUnlogged: String? = null,
    @SerialName("button_link_logged")
    val buttonLinkLogged: String? = null,
    @SerialName("button_link_unlogged")
    val buttonLinkUnlogged: String? = null,
    @SerialName("cta_buttons")
    val ctaButtons: List<CtaButton>? = null,
    @SerialName("description_logged")
    val descriptionLogged: List<DescriptionLogged>? = null,
    @SerialName("device_restriction")
    val deviceRestriction: String? = null,
    @SerialName("game_launch_id")
    val gameLaunchId: String? = null,
    @SerialName("game_name")
    val gameName: String? = null,
    @SerialName("game_thumbnail")
    val gameThumbnail: GameThumbnail? = null,
    @SerialName("game_type_id")
    val gameTypeId: String? = null,
    @SerialName("isnewlauncherenabled")
    val isNewLauncherEnabled: Boolean? = false,
    @SerialName("hero_image_home_carousel")
    val heroImage: HeroImageMobile? = null,
    @SerialName("hero_image_mobile")
    val heroImageMobile: HeroImageMobile? = null,
    @SerialName("latest_played_thumbnail")
    val latestPlayedThumbnail: LatestPlayedThumbnail? = null,
    @SerialName("os_restriction")
    val osRestriction: String? = null,
    @SerialName("promotion_page_title")
    val promotionPageTitle: String? = null,
    @SerialName("t_cs")
    val tCs: List<TC>? = null,
    val uid: String? = null,
    @SerialName("unpublish_date_holder")
    val unpublishDateHolder: List<UnpublishDateHolder>? = null,
    @SerialName("vertical_thumbnail")
    val verticalThumbnail: VerticalThumbnail? = null,
    @SerialName("bonus_wheel")
    val isWheel: Boolean? = null,
    @SerialName("app_promo_img")
    val appPromoImage: AppPromoImage? = null,

    @SerialName("app_carousel_img")
    val appCarouselImage: AppHomeCarouselImage? = null,

    @SerialName("promotion_id")
    val promotionId: String? = null

)
