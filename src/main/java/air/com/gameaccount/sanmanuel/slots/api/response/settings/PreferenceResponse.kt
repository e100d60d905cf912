/*
 * Lets this package use the name PreferenceResponse for the library's settings preference response
 * type.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.settings

typealias PreferenceResponse = com.privalix.modules.api.model.server.response.settings.PreferenceResponse
