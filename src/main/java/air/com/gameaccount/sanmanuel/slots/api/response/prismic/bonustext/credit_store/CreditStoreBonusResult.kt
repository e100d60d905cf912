/*
 * Maps one returned document: its bonus content under data, plus metadata such as ids, language,
 * publication date strings, slugs and tags, several typed as untyped lists.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store

import com.google.gson.annotations.SerializedName

/**
 * CreditStoreBonusResponse.getBonusText reads data from the first result and no other field.
 */
data class CreditStoreBonusResult(
    @SerializedName("alternate_languages")
    val alternateLanguages: List<Any>,
    @SerializedName("data")
    val data: CreditStoreBonusData,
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
