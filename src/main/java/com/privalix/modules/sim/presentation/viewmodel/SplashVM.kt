package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.privalix.core.viewmodel.BaseViewModel

/**
 * The start screen's view model: once the screen is created it decides which screen comes next.
 */
abstract class SplashVM : BaseViewModel() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        showNextScreen()
    }

    /**
     * Works out the next screen and publishes it as a NavigationEvent.
     */
    protected abstract fun showNextScreen()
}
