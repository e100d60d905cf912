/*
 * Fixed set of server environments, each pairing a display name with a base URL.
 */
package air.com.gameaccount.sanmanuel.slots.api

enum class Environments(val environmentName : String, val baseUrl : String) {
    STAGE("STAGE", "https://stage.casino.example/"),
    LIVE("Live","https://play.casino.example/"),
    DEV("DEV","https://dev.casino.example/"),
}
