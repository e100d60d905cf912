/*
 * Adapts a Prismic RefResponse to the delegate interface, exposing whether refs exist and the
 * first ref.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import com.privalix.androidnativermg.api.prismic.ref.RefResponse

import com.privalix.modules.sim.domain.usecase.PrismicRefResponseDelegate

class SanManuelRefResponse(private val actual: RefResponse) : PrismicRefResponseDelegate {
    override fun hasReference(): Boolean = actual.refs.isNullOrEmpty().not()

    /**
     * Call hasReference first; empty refs make this index throw.
     */
    override fun getReference(): String = actual.refs[0].ref
}
