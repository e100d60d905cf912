/*
 * Base screen for picking an environment, bound to the environment layout and a BaseEnvironmentVM.
 * Each games-test switch change is written through to stored data, and navigation events are
 * passed to the subclass.
 */
package com.privalix.androidnativermg.ui.fragment.environment

import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentEnvironmentBinding
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.ui.fragment.BaseFragment

abstract class BaseEnvironmentFragment : BaseFragment<FragmentEnvironmentBinding, BaseEnvironmentVM>() {
    override val layoutId: Int = R.layout.fragment_environment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData sends its current value once the view is active, so the starting false is also
        // stored.
        viewModel.isGamesTest.observe(viewLifecycleOwner) {
            viewModel.storeIsGamesTestChecked(it)
        }
        subscribe(NavigationEvent::class) {
            navigateToWebView(it)
        }
    }

    /**
     * Runs for each NavigationEvent delivered, including the BASE_URL one that BaseEnvironmentVM
     * publishes after saving.
     */
    abstract fun navigateToWebView(navigationEvent: NavigationEvent)
}
