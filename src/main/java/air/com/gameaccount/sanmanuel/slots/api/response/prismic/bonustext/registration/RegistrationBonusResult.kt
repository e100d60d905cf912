/*
 * Describes one document in the response's results list: its id, uid, language, slugs and
 * publication dates, with the bonus content nested under data.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so a key missing from the JSON can leave a non-null
 * property null; the List<Any> fields hold whatever Gson builds for untyped JSON.
 */
data class RegistrationBonusResult(
    @SerializedName("alternate_languages")
    val alternateLanguages: List<Any>,
    @SerializedName("data")
    val `data`: RegistrationBonusData,
    @SerializedName("first_publication_date")
    val firstPublicationDate: String,
    @SerializedName("href")
    val href: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("last_publication_date")
    val lastPublicationDate: String,
    @SerializedName("linked_documents")
    val linkedDocuments: List<Any>,
    @SerializedName("slugs")
    val slugs: List<String>,
    @SerializedName("tags")
    val tags: List<Any>,
    @SerializedName("type")
    val type: String,
    @SerializedName("uid")
    val uid: String
)
