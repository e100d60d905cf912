/*
 * Turns the avatar store endpoints of ApiService into results the UI layer can act on: loading the
 * avatar catalog, finding which avatar the player has active, and selecting or removing one. The
 * two active-avatar methods match the player's avatar entries against a catalog by storeItemId, so
 * the catalog from getAvatars must be loaded before them. The read methods return ResultUseCase or
 * a nullable value, while selectAvatar and deleteSelectedAvatar report through a callback. Every
 * service call passes the player value before the token, the reverse of these methods' own
 * parameter order.
 */
package air.com.gameaccount.sanmanuel.slots.usecases


import com.privalix.androidnativermg.api.response.avatar.AvatarExchangeResponse
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField

import timber.log.Timber

/**
 * Holds no per-player state, only the service and build config, so one instance can serve any
 * call; buildConfigField is read only for keyWeb on the two write calls.
 */
class AvatarUseCase(private val apiService: ApiService, private val buildConfigField: BuildConfigField) {

    suspend fun getAvatars(
        ganApiToken: String, ganApiPlayer: String
    ): ResultUseCase<AvatarExchangeResponse?> {
        return when (val result =
            apiService.getExchangeStoreAvatarItems(ganApiPlayer, ganApiToken, "sanManuel")
        ) {
            is ResultWrapper.Success -> {
                // A null or empty list gives Success(null), not an error, so callers must read
                // null as "no avatars" rather than as a failure.
                if (!result.value.isNullOrEmpty()) {
                    // Copies the items into a new AvatarExchangeResponse, the catalog type that
                    // getActiveAvatar and getActiveAvatarId take.
                    ResultUseCase.Success(AvatarExchangeResponse().apply { addAll(result.value) })
                } else {
                    ResultUseCase.Success(null)
                }
            }

            is ResultWrapper.GenericError -> {
                Timber.e("Error. Can't GET avatars.")
                // A GenericError without an error body still yields ErrorCode with result.code,
                // but with an empty message.
                if (result.error == null) {
                    ResultUseCase.ErrorCode(result.code, ErrorEvent(message = ""))
                } else {
                    ResultUseCase.ErrorCode(result.code, ErrorEvent(message = result.error.errorDescription))
                }
            }

            is ResultWrapper.NetworkError -> {
                Timber.e("Error. Can't GET avatars.")
                // Connection failures carry no code, so they map to the plain Error variant with
                // the no-internet type as message.
                ResultUseCase.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    /**
     * Resolves the image URL of the active avatar by taking the first entry flagged active and
     * looking up the catalog item with the same storeItemId; returns null on failure, on an empty
     * list, when nothing is active, or when the id is not in the catalog.
     */
    suspend fun getActiveAvatar(
        ganApiToken: String, ganApiPlayer: String, avatarResponse: AvatarExchangeResponse
    ): String? {
        when (val result = apiService.getActiveAvatar(ganApiPlayer, ganApiToken)) {
            is ResultWrapper.Success -> {
                if (!result.value.isNullOrEmpty()) {
                    // Only the first active entry is checked; if its id is missing from the
                    // catalog the result is null even if a later active entry would match.
                    val activeAvatar = result.value.firstOrNull { it.active }
                        ?: return null
                    val avatar = avatarResponse.firstOrNull {
                        it.storeItemId == activeAvatar.storeItemId
                    }
                    return avatar?.imageURL
                }
            }

            else -> {
                // Failures are only logged, so the caller gets the same null as for "no active
                // avatar".
                Timber.e("Error. Can't GET active avatar.")
            }
        }

        return null
    }

    suspend fun getActiveAvatarId(
        ganApiToken: String, ganApiPlayer: String, avatarsList: AvatarExchangeResponse
    ): Int? {
        val avatarList = when(val result = apiService.getActiveAvatar(ganApiPlayer, ganApiToken)) {
            is ResultWrapper.Success -> {
                if (!result.value.isNullOrEmpty()) {
                    result.value
                } else {
                    null
                }
            }

            else -> {
                Timber.e("Error. Can't GET active avatar.")
                null
            }
        }
        if (avatarList != null) {
            val size = avatarList.size
            if (size > 0) {
                // Checks the player's entries in order, scanning the whole catalog for each; the
                // first active entry whose id exists in the catalog wins. Example: entries [{3,
                // inactive}, {8, active}] with a catalog holding 3 and 8 return 8; unlike
                // getActiveAvatar, an active entry missing from the catalog is skipped and the
                // search goes on.
                repeat(size) { avatarIndex ->
                    avatarsList.forEach { avatarItem ->
                        if (avatarItem.storeItemId == avatarList[avatarIndex].storeItemId) {
                            if (avatarList[avatarIndex].active) {
                                // Non-local return out of repeat and forEach, allowed because both
                                // are inline functions.
                                return avatarItem.storeItemId
                            }
                        }
                    }
                }
                return null
            }
        }
        return null
    }

    /**
     * Passes isActive through as a string and reports the outcome only through function; each
     * branch calls it once, with Success(true) or an error variant built as in getAvatars, and
     * failures here are not logged.
     */
    suspend fun selectAvatar(
        ganApiToken: String,
        ganApiPlayer: String,
        storeItemId: String,
        isActive: String,
        function: (ResultUseCase<Boolean>) -> Unit
    ) {
        when (val result = apiService.postSelectAvatar(ganApiPlayer, ganApiToken, storeItemId, isActive, buildConfigField.keyWeb)) {

            is ResultWrapper.Success -> {
                function(ResultUseCase.Success(true))
            }

            is ResultWrapper.GenericError -> {
                if (result.error == null) {
                    function(
                        ResultUseCase.ErrorCode(code = result.code, errorEvent = ErrorEvent(message = ""))
                    )
                } else {
                    function(
                        ResultUseCase.ErrorCode(
                            code = result.code,
                            errorEvent = ErrorEvent(message = result.error.errorDescription)
                        )
                    )
                }
            }

            is ResultWrapper.NetworkError -> {
                function(
                    ResultUseCase.Error(
                        errorEvent = ErrorEvent(
                            message = ErrorEventType.ERROR_NO_INTERNET
                        )
                    )
                )
            }
        }
    }

    /**
     * Same callback contract as selectAvatar, for removing the avatar with storeItemId.
     */
    suspend fun deleteSelectedAvatar(
        ganApiToken: String, ganApiPlayer: String, storeItemId: String,
        function: (ResultUseCase<Boolean>) -> Unit) {
        when (val result = apiService.deleteSelectedAvatar(ganApiPlayer, ganApiToken, storeItemId, buildConfigField.keyWeb)) {

            is ResultWrapper.Success -> {
                function(ResultUseCase.Success(true))
            }

            is ResultWrapper.GenericError -> {
                if (result.error == null) {
                    function(
                        ResultUseCase.ErrorCode(code = result.code, errorEvent = ErrorEvent(message = ""))
                    )
                } else {
                    function(
                        ResultUseCase.ErrorCode(
                            code = result.code,
                            errorEvent = ErrorEvent(message = result.error.errorDescription)
                        )
                    )
                }
            }

            is ResultWrapper.NetworkError -> {
                function(
                    ResultUseCase.Error(
                        errorEvent = ErrorEvent(
                            message = ErrorEventType.ERROR_NO_INTERNET
                        )
                    )
                )
            }
        }
    }

}
