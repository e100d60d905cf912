package air.com.gameaccount.sanmanuel.slots.utils

/**
 * What RemoteConfigUseCase's getters return until fetched values are activated: empty, so nothing
 * is overridden and no key is sent before the remote value arrives.
 */
object RemoteConfigDefaults {
    val DEFAULT_MAPPINGS: Map<String, Any> = mapOf(
        "appsFlyerDevKey" to "",
        "awardFeatureTypeId" to "",
        "loyaltyCardMoreInfoURL" to "",
        "privacyPolicyUrl" to "",
        "responsibleGamingUrl" to "",
        "baseUrl" to ""
    )
}
