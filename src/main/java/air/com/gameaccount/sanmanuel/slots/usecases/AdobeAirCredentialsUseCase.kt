package air.com.gameaccount.sanmanuel.slots.usecases

import android.content.Context

import java.io.File

class AdobeAirCredentialsUseCase(
    private val context: Context,
) {
    companion object {
        /**
         * Unused here; the file location is built from context.dataDir and ADOBE_SOL_PATH instead.
         */
        private const val PARENT_PATH = "/data/data/air.com.gameaccount.sanmanuel.slots"

        private const val ADOBE_SOL_PATH =
            "com.gameaccount.sanmanuel.slots/Local Store/#SharedObjects/mobLobby.swf/gameaccount_slots.sol"
    }

    /**
     * Check this before loadAlias or loadPassword, whose readText throws when the file is absent.
     */
    fun isAdobeAirCredentialsExist(): Boolean = getFilePath().exists()

    /**
     * The password and the alias are stored using one file
     * The alias follows the key guestLogin and ends at the next NUL character.
     */
    fun loadAlias(): String? =
        getFilePath()
            .readText()
            .substringAfter("guestLogin\u00063")
            .substringBefore("\u0000")

    /**
     * The password and the alias are stored using one file
     * The password follows the key lastLoginPassword and ends at the next NUL character.
     */
    fun loadPassword(): String? =
        getFilePath()
            .readText()
            .substringAfter("lastLoginPassword\u0006I")
            .substringBefore("\u0000")

    private fun getFilePath(): File = File(context.dataDir, ADOBE_SOL_PATH)

    /**
     * Remove the Adobe AIR preference file that contains
     * the credentials.
     */
    fun removeAdobeAirCredentials() = File(context.dataDir, ADOBE_SOL_PATH).delete()
}
