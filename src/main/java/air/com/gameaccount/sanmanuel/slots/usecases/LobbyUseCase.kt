/*
 * Wraps the lobby and favourites calls of SimApiService and turns each ResultWrapper outcome into
 * a ResultUseCase, which is handed to a caller-supplied callback instead of being returned. A
 * Success maps to Success, a GenericError maps to ErrorCode with the server's HTTP code, and a
 * NetworkError maps to a code-less Error carrying the library's no-internet type. The two content
 * queries (promo thumbnails and games) treat a null or empty result list as a failure and forward
 * only the first result. The class holds nothing but its two injected collaborators, so the
 * methods are independent and may be called in any order.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.game.FavouriteGamesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.DataGame
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.Data
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase.Error
import com.privalix.androidnativermg.usecases.ResultUseCase.ErrorCode
import com.privalix.androidnativermg.usecases.ResultUseCase.Success
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Keeps no mutable state. Every method suspends on a single service call, and each handled outcome
 * invokes the callback once, on the caller's coroutine.
 */
internal class LobbyUseCase(
    private val simApiService: SimApiService,
    private val stringResources: StringResources
) {

    /**
     * The ref and the two query strings go unchanged to getPrismicOffers. Of a successful
     * response, only the data of the first result reaches the callback.
     */
    suspend fun getThumbnails(
        prismicRef: String,
        thumbnailQuery: String,
        thumbnailGraphQuery: String,
        function: (result: ResultUseCase<Data>) -> Unit
    ) {
        when (val result = simApiService.getPrismicOffers(
            prismicRef,
            thumbnailQuery,
            thumbnailGraphQuery
        )) {
            is ResultWrapper.Success -> {
                // This guard protects the index [0] below, which would throw on an empty list. For
                // example, results = [] gives an ErrorCode with the localized promo-list message
                // and no HTTP code, while results = [a, b] gives Success(a.data) and b is dropped.
                if (result.value.results.isNullOrEmpty()) {
                    function.invoke(
                        ErrorCode(
                            errorEvent = ErrorEvent(
                                message = stringResources.get(R.string.error_loading_promo_list)
                            )
                        )
                    )
                } else {
                    function.invoke(Success(result.value.results[0].data))
                }
            }
            is ResultWrapper.GenericError -> {
                // There are two fallbacks here. With no error body, the ErrorEventType constant
                // itself becomes the message. With a body whose errorDescription is null, the
                // string looked up through that constant's resId is used instead.
                val resultError = if (result.error == null) {
                    ErrorCode(
                        result.code,
                        ErrorEvent(message = ErrorEventType.ERROR_LOAD_PROMO_LIST)
                    )
                } else {
                    ErrorCode(
                        result.code,
                        ErrorEvent(
                            message = result.error?.errorDescription
                                ?: stringResources.get(ErrorEventType.ERROR_LOAD_PROMO_LIST.resId)
                        )
                    )
                }
                function.invoke(resultError)
            }
            is ResultWrapper.NetworkError -> {
                // The fully qualified name selects the library's ErrorEventType, not the app's
                // ErrorEventType that is imported above. Network failures therefore carry no HTTP
                // code, which lets callers tell them apart from server errors.
                function.invoke(
                    Error(
                        ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
                    )
                )
            }
        }
    }

    /**
     * Mirrors getThumbnails for the games query, except that it forwards the first result's
     * dataGame and uses the game-lobby messages.
     */
    suspend fun getGames(
        prismicRef: String,
        gamesQuery: String,
        gamesGraphQuery: String,
        function: (result: ResultUseCase<DataGame>) -> Unit
    ) {
        when (val result = simApiService.getPrismicGames(prismicRef, gamesQuery, gamesGraphQuery)) {
            is ResultWrapper.Success -> {
                // As in getThumbnails, this guards the [0] access below. A null or empty list
                // produces a code-less ErrorCode with the lobby-load error text.
                if (result.value.results.isNullOrEmpty()) {
                    function.invoke(
                        ErrorCode(
                            errorEvent = ErrorEvent(
                                message = stringResources.get(R.string.game_lobby_screen_error_load_lobby)
                            )
                        )
                    )
                } else {
                    function.invoke(Success(result.value.results[0].dataGame))
                }
            }
            is ResultWrapper.GenericError -> {
                // A server error without a body is passed on with only its HTTP code. A body
                // without a description falls back to the ERROR_LOAD_GAME_LOBBY resource text.
                val resultError = if (result.error == null) {
                    ErrorCode(
                        result.code,
                        ErrorEvent(message = "")
                    )
                } else {
                    ErrorCode(
                        result.code,
                        ErrorEvent(
                            message = result.error?.errorDescription
                                ?: stringResources.get(ErrorEventType.ERROR_LOAD_GAME_LOBBY.resId)
                        )
                    )
                }
                function.invoke(resultError)
            }
            is ResultWrapper.NetworkError -> {
                function.invoke(
                    Error(
                        ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
                    )
                )
            }
        }
    }

    /**
     * Unlike the content queries, this has no emptiness check: the whole response is forwarded as
     * Success, whatever it contains.
     */
    suspend fun getFavouriteGames(
        playerGuid: String,
        playerApiToken: String,
        function: (result: ResultUseCase<FavouriteGamesResponse>) -> Unit
    ) {
        when (val result = simApiService.getFavouriteGames(
            playerGuid,
            playerApiToken
        )) {
            is ResultWrapper.Success -> {
                function.invoke(Success(result.value))
            }
            is ResultWrapper.GenericError -> {
                // With an error body but no errorDescription, the message comes from
                // R.string.error_load_favorites.
                val resultError = if (result.error == null) {
                    ErrorCode(
                        result.code,
                        ErrorEvent(message = "")
                    )
                } else {
                    ErrorCode(
                        result.code,
                        ErrorEvent(
                            message = result.error?.errorDescription
                                ?: stringResources.get(R.string.error_load_favorites)
                        )
                    )
                }
                function.invoke(resultError)
            }
            is ResultWrapper.NetworkError -> {
                function.invoke(
                    Error(
                        ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
                    )
                )
            }
        }
    }

    /**
     * Adds one game type to the player's favourites. Success always carries true and ignores the
     * response body, so callers learn only that the request succeeded.
     */
    suspend fun postFavouriteGame(
        playerGuid: String,
        playerApiToken: String,
        gameTypeId: String,
        callback: (result: ResultUseCase<Boolean>) -> Unit
    ) {
        when (val result = simApiService.postFavouriteGame(
            playerGuid,
            playerApiToken,
            gameTypeId
        )) {
            is ResultWrapper.Success -> {
                callback(Success(true))
            }
            is ResultWrapper.GenericError -> {
                // Uses the same two-level fallback as the other methods, keeping the server code
                // in every ErrorCode.
                val resultError = if (result.error == null) {
                    ErrorCode(
                        result.code,
                        ErrorEvent(message = "")
                    )
                } else {
                    ErrorCode(
                        result.code,
                        ErrorEvent(
                            message = result.error?.errorDescription
                                ?: stringResources.get(R.string.error_delete_game_favorite)
                        )
                    )
                }
                callback(resultError)
            }
            is ResultWrapper.NetworkError -> {
                callback(
                    Error(
                        ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
                    )
                )
            }
        }
    }

    /**
     * Removes one game type from the player's favourites, with the same outcome mapping as
     * postFavouriteGame. Success always carries true.
     */
    suspend fun deleteFavouriteGame(
        playerGuid: String,
        playerApiToken: String,
        gameTypeId: String,
        callback: (result: ResultUseCase<Boolean>) -> Unit
    ) {
        when (val result = simApiService.deleteFavouriteGame(
            playerGuid,
            playerApiToken,
            gameTypeId
        )) {
            is ResultWrapper.Success -> {
                callback(Success(true))
            }
            is ResultWrapper.GenericError -> {
                // If an error body is present, its description takes priority over the
                // R.string.error_delete_game_favorite text.
                val resultError = if (result.error == null) {
                    ErrorCode(
                        result.code,
                        ErrorEvent(message = "")
                    )
                } else {
                    ErrorCode(
                        result.code,
                        ErrorEvent(
                            message = result.error?.errorDescription
                                ?: stringResources.get(R.string.error_delete_game_favorite)
                        )
                    )
                }
                callback(resultError)
            }
            is ResultWrapper.NetworkError -> {
                callback(
                    Error(
                        ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
                    )
                )
            }
        }
    }
}
