package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class MostPlayedLeaderboards(
    @SerializedName("alt")
    val alt: Any,
    @SerializedName("copyright")
    val copyright: Any,
    @SerializedName("url")
    val url: String
)
