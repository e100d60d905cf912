/*
 * Holds one content document that Gson fills from JSON. Keys in snake_case reach their camelCase
 * properties through @SerializedName, and every other key must match its property name exactly.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import com.google.gson.annotations.SerializedName

/**
 * Publication dates stay raw strings and are never parsed here; each element of the List<Any>
 * fields arrives as whatever generic map, list or primitive Gson builds.
 */
data class Result (
    @SerializedName("alternate_languages") val alternateLanguages : List<Any>,
    val data             : Data,
    @SerializedName("first_publication_date") val firstPublicationDate : String,
    val href             : String,
    val id               : String,
    val lang             : String,
    @SerializedName("last_publication_date") val lastPublicationDate : String,
    @SerializedName("linked_documents") val linkedDocuments : List<Any>,
    val slugs            : List<String>,
    val tags             : List<String>,
    val type             : String,
    val uid              : String
)
