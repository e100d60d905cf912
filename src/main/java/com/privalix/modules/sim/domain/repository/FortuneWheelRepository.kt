package com.privalix.modules.sim.domain.repository

import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

/**
 * When the player may next spin the fortune wheel, kept until invalidated (a spin, a logout). The
 * time comes from the casino's wheel, or from Thunderbite's when remote config says so.
 */
interface FortuneWheelRepository {
    suspend fun getNextSpinTime(
        sessionId: String,
        playerGuid: String?,
        apiToken: String?,
        useThunderbiteTime: Boolean
    ): ResultWrapper<Long>

    fun invalidate()
}

class FortuneWheelRepositoryImpl(
    private val apiService: ApiService,
    private val webKey: String,
) : FortuneWheelRepository {

    private var cachedNextSpinTime: Long? = null

    override suspend fun getNextSpinTime(
        sessionId: String,
        playerGuid: String?,
        apiToken: String?,
        useThunderbiteTime: Boolean
    ): ResultWrapper<Long> {
        cachedNextSpinTime?.let { return ResultWrapper.Success(it) }
        val result: ResultWrapper<Long> =
            if (useThunderbiteTime && playerGuid != null && apiToken != null) {
                when (val response = apiService.getThunderbiteVerifyPlayer(apiToken, playerGuid, webKey)) {
                    // Thunderbite gives no time when the wheel may be spun now.
                    is ResultWrapper.Success -> ResultWrapper.Success(response.value.nextSpinTimeStamp ?: 0L)
                    is ResultWrapper.GenericError -> ResultWrapper.GenericError(response.code, response.error)
                    ResultWrapper.NetworkError -> ResultWrapper.NetworkError
                }
            } else {
                when (val response = apiService.getFortuneWheelNextSpinTime(sessionId)) {
                    is ResultWrapper.Success -> ResultWrapper.Success(response.value.nextSpinTimeStamp)
                    is ResultWrapper.GenericError -> ResultWrapper.GenericError(response.code, response.error)
                    ResultWrapper.NetworkError -> ResultWrapper.NetworkError
                }
            }
        if (result is ResultWrapper.Success) cachedNextSpinTime = result.value
        return result
    }

    override fun invalidate() {
        cachedNextSpinTime = null
    }
}
