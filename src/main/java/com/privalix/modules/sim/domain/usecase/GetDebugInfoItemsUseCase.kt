/*
 * Builds the fixed rows of the debug info screen: the current base URL, the build's web key, the
 * screen type resolved from the given id, and two values read from string resources.
 */
package com.privalix.modules.sim.domain.usecase

import androidx.annotation.StringRes
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.usecase.GetScreenTypeUseCase
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.sim.domain.common.BuildConfigField

/**
 * The name and value rows of the debug info screen: where the app points, with which keys, and
 * what kind of screen is showing.
 */
interface GetDebugInfoItemsUseCase {
    operator fun invoke(screenId: Int?): List<Item>

    data class Item(val name: String, val value: String)
}

/**
 * The two string resource ids are supplied by whoever builds this class, so the Facebook rows show
 * whatever those resources hold.
 */
class GetDebugInfoItemsUseCaseImpl(
    private val stringResources: StringResources,
    private val urlDataService: UrlDataService,
    private val getScreenTypeUseCase: GetScreenTypeUseCase,
    private val buildConfigField: BuildConfigField,
    @StringRes private val keyEnvId: Int,
    @StringRes private val keyFBId: Int,
) : GetDebugInfoItemsUseCase {
    /**
     * The rows come in this order on every call. Values are read anew each time, so a changed base
     * URL shows on the next call.
     */
    override fun invoke(screenId: Int?): List<GetDebugInfoItemsUseCase.Item> = listOf(
        GetDebugInfoItemsUseCase.Item("Base URL", urlDataService.baseUrl),
        GetDebugInfoItemsUseCase.Item("Web key", buildConfigField.keyWeb),
        GetDebugInfoItemsUseCase.Item("Screen type", getScreenTypeUseCase(screenId).name),
        GetDebugInfoItemsUseCase.Item("Facebook environment", stringResources.get(keyEnvId)),
        GetDebugInfoItemsUseCase.Item("Facebook app id", stringResources.get(keyFBId)),
    )
}
