/*
 * Callbacks LocationTrack uses to report availability, country decisions and update requests.
 */
package com.privalix.androidnativermg.utils.location

interface ILocation {
    fun onLocationAvailability(available : Boolean)
    fun countryNotAllowedToPlay()
    fun countryIsAllowedToPlay()
    fun onRequestLocationUpdates()
}
