/*
 * Requests leaderboard types, the details of one type, and a page of results from ApiService. Each
 * ResultWrapper is mapped onto ResultUseCase the same way: Success passes the body through,
 * NetworkError becomes a no-internet Error, and GenericError becomes ErrorCode. That ErrorCode
 * carries the server's errorDescription, or a method-specific fallback message when no error body
 * was parsed. The types and results calls deliver their outcome through a callback once the
 * suspend request returns, while the details call returns it directly. The types and details
 * requests carry buildConfigField.keyWeb; the results request is built from fixed paging values
 * instead.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.request.gan.leaderboard.LeaderboardsResultsRequest
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardResultResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypeDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypesResponse
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField

class LeaderboardsUseCase(private val client: ApiService, private val buildConfigField: BuildConfigField) {

    private companion object {
        /**
         * Results are always asked for as the first page with a page size of 100; no other page is
         * requested anywhere in this class.
         */
        private const val PAGE_NUMBER = 1
        private const val PAGE_SIZE = 100
    }

    /**
     * The callback runs once, in the calling coroutine, after the request has been mapped; if
     * getLeaderboardTypes throws, the exception propagates and the callback is not invoked.
     */
    suspend fun getLeaderboardTypes(callback: (result: ResultUseCase<LeaderboardTypesResponse>) -> Unit) {
        // The success body is added into a fresh LeaderboardTypesResponse with addAll, so the
        // callback receives that new collection rather than response.value itself.
        val resultUseCase: ResultUseCase<LeaderboardTypesResponse> = when (val response = client.getLeaderboardTypes(buildConfigField.keyWeb)) {
            is ResultWrapper.Success -> ResultUseCase.Success(LeaderboardTypesResponse().apply { addAll(response.value) })
            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
            )
            is ResultWrapper.GenericError -> response.error?.run {
                // response.code is kept in both GenericError branches, so callers can still branch
                // on the code when only the fallback message is available.
                ResultUseCase.ErrorCode(
                    code = response.code,
                    errorEvent = ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                response.code,
                ErrorEvent(message = ErrorEventType.ERROR_LOAD_LEADERBOARD_TYPES)
            )
        }
        callback.invoke(resultUseCase)
    }

    /**
     * A null leaderboardTypeId or playerGuid is sent as an empty string through orEmpty rather
     * than skipping the request.
     */
    suspend fun getLeaderboardTypeDetails(
        leaderboardTypeId: String?,
        playerGuid: String?
    ): ResultUseCase<LeaderboardTypeDetailsResponse> =
        when (val response = client.getLeaderBoardTypeDetails(leaderboardTypeId.orEmpty(), buildConfigField.keyWeb, playerGuid.orEmpty())) {
            is ResultWrapper.Success -> ResultUseCase.Success(response.value)
            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
            )
            is ResultWrapper.GenericError -> response.error?.run {
                ResultUseCase.ErrorCode(
                    code = response.code,
                    errorEvent = ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                response.code,
                ErrorEvent(message = ErrorEventType.ERROR_LOAD_LEADERBOARD_DETAILS)
            )
        }

    suspend fun getLeaderboardResults(
        leaderboardInstanceId: Int,
        playerGuid: String?,
        callback: (result: ResultUseCase<LeaderboardResultResponse>) -> Unit
    ) {
        // Positional arguments, so their order must match LeaderboardsResultsRequest's
        // constructor: page number, fixed client string, page size, then the player guid, which is
        // empty when null.
        val request = LeaderboardsResultsRequest(
            PAGE_NUMBER,
            "sanManuel",
            PAGE_SIZE,
            playerGuid.orEmpty()
        )
        // Uses the same mapping as the other two methods, with ERROR_LOAD_LEADERBOARD_RESULTS as
        // the fallback when the GenericError has no body.
        val resultUseCase: ResultUseCase<LeaderboardResultResponse> = when (val response = client.getLeaderboardResults(leaderboardInstanceId, request)) {
            is ResultWrapper.Success -> ResultUseCase.Success(response.value)
            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
            )
            is ResultWrapper.GenericError -> response.error?.run {
                ResultUseCase.ErrorCode(
                    code = response.code,
                    errorEvent = ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                response.code,
                ErrorEvent(message = ErrorEventType.ERROR_LOAD_LEADERBOARD_RESULTS)
            )
        }
        callback.invoke(resultUseCase)
    }
}
