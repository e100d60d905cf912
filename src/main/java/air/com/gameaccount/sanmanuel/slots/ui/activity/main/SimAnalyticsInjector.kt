/*
 * Fetches SimAnalytics from the Koin scope of the given component callbacks whenever the injector
 * is invoked, forwarding the stored qualifier and parameters.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import android.content.ComponentCallbacks

import com.privalix.modules.sim.presentation.analytics.SimAnalytics

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SimAnalyticsInjector(
    private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) {
    /**
     * Nothing is stored here; instance sharing across calls follows the Koin definition.
     */
    operator fun invoke(): SimAnalytics = (componentCallbacks.getKoinScope().get(SimAnalytics::class, qualifier, parameters))
}
