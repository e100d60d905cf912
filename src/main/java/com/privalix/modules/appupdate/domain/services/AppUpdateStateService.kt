package com.privalix.modules.appupdate.domain.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.privalix.modules.appupdate.domain.state.AppUpdateState

/**
 * Holds the latest [AppUpdateState]; a new observer receives it at once.
 */
class AppUpdateStateService {
    private val _result = MutableLiveData<AppUpdateState>()
    val result: LiveData<AppUpdateState> get() = _result

    /**
     * postValue, so states may come from Play's callbacks on any thread.
     */
    fun post(state: AppUpdateState) = _result.postValue(state)
}
