package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.domain.usecase.SessionCheckNewUseCase
import com.privalix.modules.sim.domain.usecase.SessionRenewalUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import kotlinx.coroutines.launch

/**
 * The maintenance screen: each time it shows, it asks the casino again. While the casino answers
 * 451 (or cannot be reached) the screen stays; otherwise the session is renewed and it goes back.
 */
class MaintenanceVM(
    private val sessionRenewalUseCase: SessionRenewalUseCase,
    private val sessionCheckNewUseCase: SessionCheckNewUseCase,
) : BaseViewModel() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            val result = sessionCheckNewUseCase()
            if (result is ResultUseCase.NetworkError) return@launch
            if (result is ResultUseCase.GenericError && result.code == 451) return@launch
            sessionRenewalUseCase.execute()
            publish(NavigationEvent(Navigation.BACK))
        }
    }
}
