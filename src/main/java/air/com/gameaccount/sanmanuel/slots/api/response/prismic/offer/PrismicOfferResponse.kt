/*
 * Top-level paged offer response that Gson parses from JSON; @SerializedName binds snake_case keys
 * such as total_pages to camelCase properties.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import com.google.gson.annotations.SerializedName

/**
 * nextPage and prevPage are typed Any, so no value type is fixed for them; results holds this
 * page's entries.
 */
data class PrismicOfferResponse(
    val license: String,
    @SerializedName("next_page")
    val nextPage: Any,
    val page: Int,
    @SerializedName("prev_page")
    val prevPage: Any,
    val results: List<Result>,
    @SerializedName("results_per_page")
    val resultsPerPage: Int,
    @SerializedName("results_size")
    val resultsSize: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("total_results_size")
    val totalResultsSize: Int,
    val version: String
)
