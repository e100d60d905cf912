/*
 * Models one page of a paged JSON query response: the bonus documents sit in results, with the
 * paging counts and page numbers beside them.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration

import com.google.gson.annotations.SerializedName

/**
 * nextPage and prevPage are typed Any? so Gson accepts null or any JSON value there without a
 * fixed type.
 */
data class RegistrationBonusResponse(
    @SerializedName("license")
    val license: String,
    @SerializedName("next_page")
    val nextPage: Any?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("prev_page")
    val prevPage: Any?,
    @SerializedName("results")
    val results: List<RegistrationBonusResult>,
    @SerializedName("results_per_page")
    val resultsPerPage: Int,
    @SerializedName("results_size")
    val resultsSize: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("total_results_size")
    val totalResultsSize: Int,
    @SerializedName("version")
    val version: String
)
