/*
 * Outcome of a reverse geocoding lookup: either a country-and-state pair or NotFound.
 */
package com.privalix.androidnativermg.usecases

sealed class ReverseGeoCodingResponse {
    class Success(val country: String, val state: String): ReverseGeoCodingResponse()
    object NotFound: ReverseGeoCodingResponse()
}
