/*
 * Holds privacy policy and responsible gaming URLs as mutable values with preset defaults.
 */
package air.com.gameaccount.sanmanuel.slots.service

internal class YaamavaService {

    var privacyPolicyUrl: String = "https://casino.example/privacy-policy"

    var responsibleGamingUrl: String = "https://casino.example/responsible-gaming"
}
