package com.privalix.modules.sim.presentation.ui.splash

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.sim.presentation.viewmodel.SplashVM

/**
 * The start screen: shows the logo while its [SplashVM] works out the next screen, then goes
 * there.
 */
abstract class SplashFragment<B : ViewDataBinding, VM : SplashVM> : BaseFragment<B, VM>() {

    /** Whether the start screen asks for permissions before it moves on. */
    abstract fun getIsRequestPermissions(): Boolean

    abstract fun navigateToEnvironments()

    abstract fun navigateToBaseUrl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(NavigationEvent::class) { navigate(it) }
    }

    open fun navigate(event: NavigationEvent) {
        when (event.navigation) {
            Navigation.ENVIRONMENT_DIALOG -> navigateToEnvironments()
            Navigation.BASE_URL -> navigateToBaseUrl()
            else -> Unit
        }
    }
}
