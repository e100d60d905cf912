package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

/**
 * Same shape as GameThumbnail. Gson matches each property to the JSON key of that name.
 */
data class HeroImageMobile(
    val alt: Any,
    val copyright: Any,
    val dimensions: Dimensions,
    val url: String
)
