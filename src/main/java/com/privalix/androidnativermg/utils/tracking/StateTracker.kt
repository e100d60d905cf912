/*
 * Logs a state-selection event along with the device's reverse-geocoded state and country.
 * trackEvent first runs the location lookup on the IO dispatcher. When that job ends, it passes an
 * EnvironmentInfo to the base Tracker. The base Tracker flattens it through buildProperties and
 * logs it on a second IO coroutine.
 */
package com.privalix.androidnativermg.utils.tracking

import android.content.Context
import com.privalix.androidnativermg.usecases.ReverseGeoCodingResponse
import com.privalix.androidnativermg.usecases.ReverseGeoCodingUseCase
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateTracker(
    context: Context,
    private val reverseGeoCodingUseCase: ReverseGeoCodingUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) :
    Tracker<EnvironmentInfo>(context, coroutineDispatcherProvider) {

    fun trackEvent(event: Event, state: String) {
        // These stay empty unless the lookup returns Success, so a failed lookup still logs the
        // chosen state.
        var currentState: String = ""
        var currentCountry: String = ""
        val job: Job = CoroutineScope(coroutineDispatcherProvider.io).launch {
            val response = reverseGeoCodingUseCase.getCurrentLocation()
            if (response is ReverseGeoCodingResponse.Success) {
                currentState = response.state
                currentCountry = response.country
            }
        }
        // The handler runs whether the job completed, failed or was cancelled, so the event is
        // sent in each case.
        job.invokeOnCompletion {
            super.trackEvent(
                event,
                EnvironmentInfo(
                    currentState,
                    currentCountry,
                    state
                )
            )
        }
    }
    override fun buildProperties(data: EnvironmentInfo): Map<String, Any> {
        val map = HashMap<String, Any>()
        map[DataKey.CURRENT_LOCATION_STATE.key] = data.currentState
            map[DataKey.CURRENT_LOCATION_COUNTRY.key] = data.currentCountry
                map[DataKey.CHOSEN_LOCATION_STATE.key] = data.chosenLocationState

        return map
    }

}
