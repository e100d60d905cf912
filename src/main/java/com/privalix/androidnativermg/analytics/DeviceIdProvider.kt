package com.privalix.androidnativermg.analytics

import com.privalix.modules.sim.presentation.service.SimService
import java.util.UUID

/**
 * This class provides the API for fetching a per device unique identifier. note that this
 * identifier is created by us and stored through the sim service.
 */
class DeviceIdProvider(private val simService: SimService) {
    /**
     * returns the unique device id for this device.
     * note this value is cached in memory after the first load
     */
    val deviceId: String by lazy { loadDeviceId() }

    /**
     * Returns the stored id if one exists; otherwise makes a random UUID and stores it, so a later
     * load reuses it.
     */
    private fun loadDeviceId(): String {
        val deviceId = simService.getDeviceId()
        return if (deviceId != null) {
            deviceId
        } else {
            generateDeviceId()
        }
    }

    private fun generateDeviceId(): String {
        val newId = UUID.randomUUID().toString()
        // The id is saved before it is returned, so the next load finds it instead of making a new
        // one.
        simService.setDeviceId(newId)
        return newId
    }
}
