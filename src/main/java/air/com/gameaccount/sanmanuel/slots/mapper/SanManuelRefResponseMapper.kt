/*
 * Wraps each RefResponse in a SanManuelRefResponse without checking it; ref access happens only
 * when the delegate is queried.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import com.privalix.androidnativermg.api.prismic.ref.RefResponse

import com.privalix.modules.sim.data.mapper.Mapper

class SanManuelRefResponseMapper : Mapper<RefResponse, SanManuelRefResponse>() {
    override fun mapFrom(from: RefResponse): SanManuelRefResponse = SanManuelRefResponse(from)
}
