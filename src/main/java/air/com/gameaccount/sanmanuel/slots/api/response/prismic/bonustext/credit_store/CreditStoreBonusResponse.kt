/*
 * Maps a paged Gson response whose results hold credit store bonus documents, and exposes it as a
 * CreditStoreBonusTextDelegate. getBonusText reads the first result and picks the guest or regular
 * fields by isGuest. It builds a CreditStoreBonusText from the first template block's text, the
 * first button block's text and the matching value. The paging fields are mapped, but nothing here
 * reads them.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store

import com.google.gson.annotations.SerializedName
import com.privalix.modules.sim.presentation.viewmodel.CreditStoreBonusText
import com.privalix.modules.sim.presentation.viewmodel.CreditStoreBonusTextDelegate

data class CreditStoreBonusResponse(
    @SerializedName("license")
    val license: String,
    @SerializedName("next_page")
    val nextPage: Any?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("prev_page")
    val prevPage: Any?,
    @SerializedName("results")
    val results: List<CreditStoreBonusResult>,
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
) : CreditStoreBonusTextDelegate {
    /**
     * Returns null when results is empty, and ignores every result after the first.
     */
    override fun getBonusText(isGuest: Boolean): CreditStoreBonusText? = results.firstOrNull()?.data?.let {
        if (isGuest) {
            // An empty template or button list makes the whole let return null rather than partial
            // text. For example, an empty buttonTitleGuest gives null for guests even when the
            // regular fields are filled.
            val template = it.textTemplateGuest.firstOrNull() ?: return@let null
            val button = it.buttonTitleGuest.firstOrNull() ?: return@let null
            CreditStoreBonusText(template.text, button.text, it.valueGuest)
        } else {
            val template = it.textTemplate.firstOrNull() ?: return@let null
            val button = it.buttonTitle.firstOrNull() ?: return@let null
            CreditStoreBonusText(template.text, button.text, it.value)
        }
    }
}
