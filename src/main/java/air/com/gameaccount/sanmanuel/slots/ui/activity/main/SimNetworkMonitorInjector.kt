/*
 * Fetches a SimNetworkMonitor from the Koin scope of the given component callbacks on every
 * invoke, forwarding the stored qualifier and parameters.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import android.content.ComponentCallbacks

import com.privalix.modules.sim.util.SimNetworkMonitor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SimNetworkMonitorInjector(
    private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) {
    /**
     * Nothing is stored here; instance sharing across calls follows the Koin definition.
     */
    operator fun invoke(): SimNetworkMonitor = (componentCallbacks.getKoinScope().get(SimNetworkMonitor::class, qualifier, parameters))
}
