/*
 * Adapts a Prismic registration bonus response into the three-part bonus text model for the lite
 * registration screen. Callers should check hasData first, since getBonusTextModel indexes the
 * first result and its first template entry directly.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.modules.sim.data.model.RegistrationBonusTextModel
import com.privalix.modules.sim.presentation.viewmodel.registration.lite.RegistrationBonusTextDelegate

class SanManuelRegistrationBonusTextModel(private val actual: RegistrationBonusResponse) : RegistrationBonusTextDelegate {
    /**
     * True only when there is at least one result and the first result has a non-empty template
     * list, exactly what getBonusTextModel indexes.
     */
    override fun hasData(): Boolean = !actual.results.isNullOrEmpty() && !actual.results[0].data.textTemplate.isNullOrEmpty()
    override fun getBonusTextModel(): RegistrationBonusTextModel {
        val data = actual.results[0].data
        // For "Get {value} coins" with value 10000.0 in a comma-grouping locale, the parts are
        // "Get", "10,000" and "coins".
        val text = data.textTemplate[0].text
        // The template is split around the "{value}" placeholder; the value is formatted with grouping and no decimals.
        return RegistrationBonusTextModel(
            text.substringBefore("{value}").trim(),
            "%,.0f".format(data.value).trim(),
            text.substringAfter("{value}").trim()
        )
    }
}
