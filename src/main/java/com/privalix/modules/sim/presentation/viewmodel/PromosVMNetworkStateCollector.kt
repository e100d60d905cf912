/*
 * Collects SimNetworkState emissions and writes whether each one is CONNECTED into the view
 * model's hasInternetConnection flag.
 */
package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.modules.sim.util.SimNetworkState
import kotlinx.coroutines.flow.FlowCollector

internal class PromosVMNetworkStateCollector(private val vm: PromosVM) :
    FlowCollector<SimNetworkState> {

    override suspend fun emit(value: SimNetworkState) {
        // Every state other than CONNECTED sets the flag to false.
        vm.hasInternetConnection.value = value == SimNetworkState.CONNECTED
    }
}
