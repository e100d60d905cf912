package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

/**
 * A missing dimensions or url key still leaves a null here despite the non-null types.
 */
data class LatestPlayedThumbnail(
    val alt: Any,
    val copyright: Any,
    val dimensions: Dimensions,
    val url: String
)
