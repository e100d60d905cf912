/*
 * Wraps a registration bonus response in a SanManuelRegistrationBonusTextModel by handing the
 * whole response to its constructor; this mapper reads no fields itself.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse

import com.privalix.modules.sim.data.mapper.Mapper

class SanManuelRegistrationBonusResponseMapper : Mapper<RegistrationBonusResponse, SanManuelRegistrationBonusTextModel>() {
    override fun mapFrom(from: RegistrationBonusResponse): SanManuelRegistrationBonusTextModel =
        SanManuelRegistrationBonusTextModel(from)
}
