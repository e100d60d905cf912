/*
 * Holds the data section of an offer document as Gson parses it, with each snake_case JSON key
 * mapped to a Kotlin property through @SerializedName. Nested objects and lists are parsed into
 * their own model types, such as DescriptionLogged for the logged description.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.AppHomeCarouselImage
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.AppPromoImage
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.CtaButton
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.TC
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null rather than
 * failing the parse. The uid property has no annotation and is read from the key of the same name.
 * The isWheel flag is filled from either is_wheel or bonus_wheel, whichever key the response
 * carries.
 */
data class DataX(
    @SerializedName("button_label_logged")
    val buttonLabelLogged: String?,
    @SerializedName("button_label_unlogged")
    val buttonLabelUnlogged: String?,
    @SerializedName("button_link_logged")
    val buttonLinkLogged: String?,
    @SerializedName("button_link_unlogged")
    val buttonLinkUnlogged: String?,
    @SerializedName("cta_buttons")
    val ctaButtons: List<CtaButton>?,
    @SerializedName("description_logged")
    val descriptionLogged: List<DescriptionLogged>?,
    @SerializedName("device_restriction")
    val deviceRestriction: String?,
    @SerializedName("game_launch_id")
    val gameLaunchId: String?,
    @SerializedName("game_name")
    val gameName: String?,
    @SerializedName("game_thumbnail")
    val gameThumbnail: GameThumbnail?,
    @SerializedName("game_type_id")
    val gameTypeId: String?,
    @SerializedName("hero_image_mobile")
    val heroImageMobile: HeroImageMobile?,
    @SerializedName("latest_played_thumbnail")
    val latestPlayedThumbnail: LatestPlayedThumbnail?,
    @SerializedName("os_restriction")
    val osRestriction: String?,
    @SerializedName("promotion_page_title")
    val promotionPageTitle: String?,
    @SerializedName("t_cs")
    val tCs: List<TC>?,
    val uid: String?,
    @SerializedName("unpublish_date_holder")
    val unpublishDateHolder: List<UnpublishDateHolder>?,
    @SerializedName("vertical_thumbnail")
    val verticalThumbnail: VerticalThumbnail?,
    @SerializedName(value = "is_wheel", alternate = arrayOf("bonus_wheel"))
    val isWheel: Boolean?,

    @SerializedName("app_promo_img")
    val appPromoImage: AppPromoImage?,

    @SerializedName("app_carousel_img")
    val appCarouselImage: AppHomeCarouselImage?
)
