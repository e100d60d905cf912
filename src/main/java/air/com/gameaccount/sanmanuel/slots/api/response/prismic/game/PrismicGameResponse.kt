/*
 * Top-level Gson model of one page of Prismic results, carrying the result list together with its
 * paging counters and the license and version strings.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

/**
 * nextPage and prevPage are typed Any, so Gson accepts either a JSON string or null for them
 * without a type mismatch.
 */
data class PrismicGameResponse(
    @SerializedName("license")
    val license: String,
    @SerializedName("next_page")
    val nextPage: Any,
    @SerializedName("page")
    val page: Int,
    @SerializedName("prev_page")
    val prevPage: Any,
    @SerializedName("results")
    val results: List<Result>,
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
