package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCase

/**
 * The debug info sheet: the rows that [GetDebugInfoItemsUseCase] collects for the screen beneath it.
 */
class DebugInfoVM(private val getDebugInfoItemsUseCase: GetDebugInfoItemsUseCase) : BaseViewModel() {

    fun getItems(screenId: Int?): List<GetDebugInfoItemsUseCase.Item> = getDebugInfoItemsUseCase(screenId)
}
