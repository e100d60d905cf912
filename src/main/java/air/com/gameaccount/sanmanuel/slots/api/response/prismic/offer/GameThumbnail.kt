package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class GameThumbnail(
    val alt: Any,
    val copyright: Any,
    val dimensions: Dimensions,
    val url: String
)
