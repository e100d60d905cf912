package com.privalix.modules.sim.presentation.ui.extentions

import android.os.Bundle
import androidx.annotation.IdRes
import com.privalix.core.event.Navigation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.privalix.androidnativermg.extensions.isCurrentDestination as isCurrentDestinationOf
import com.privalix.androidnativermg.extensions.navigateSafe as navigateSafeTo
import com.privalix.androidnativermg.extensions.navigateUp as navigateUpFrom

// The helpers of the same form as com.privalix.androidnativermg.extensions hand on to those.

fun Fragment.isCurrentDestination(@IdRes destinationId: Int): Boolean =
    isCurrentDestinationOf(destinationId)

/**
 * Navigates only while [id] is still the current destination, so a second tap during the
 * transition does not navigate twice.
 */
fun Fragment.navigateSafe(@IdRes id: Int, direction: NavDirections, navOptions: NavOptions? = null) {
    if (navOptions == null) {
        navigateSafeTo(id, direction)
    } else if (isCurrentDestination(id)) {
        findNavController().navigate(direction, navOptions)
    }
}

/** As above, to an action or destination id. */
fun Fragment.navigateSafe(
    @IdRes id: Int,
    @IdRes actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    if (isCurrentDestination(id)) {
        findNavController().navigate(actionId, args, navOptions)
    }
}

fun Fragment.navigateUp() {
    navigateUpFrom()
}

/** Navigates up only while [id] is the current destination. */
fun Fragment.navigateUp(@IdRes id: Int) {
    if (isCurrentDestination(id)) {
        navigateUp()
    }
}

/**
 * Opens the maintenance page by a global action, popping everything above the current
 * destination and keeping the destination itself.
 */
fun Fragment.showMaintenancePage(@IdRes globalActionId: Int) {
    val navOptions = findNavController().currentDestination?.id?.let {
        NavOptions.Builder().setPopUpTo(it, false).build()
    }
    findNavController().navigate(globalActionId, null, navOptions)
}

/**
 * Hands the result a dialog stored under [key] in [navBackStackEntry]'s saved state to [onResult]
 * once the entry resumes (when the dialog on top of it closes), then removes it.
 */
fun Fragment.observeForDialogBackStackNavigationResult(
    navBackStackEntry: NavBackStackEntry,
    key: String,
    onResult: (Navigation) -> Unit
) {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(key)) {
            navBackStackEntry.savedStateHandle.remove<Navigation>(key)?.let(onResult)
        }
    }
    navBackStackEntry.lifecycle.addObserver(observer)
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    })
}

/** Collects [flow] while the view is started, each new value cancelling the previous [action]. */
fun <T> Fragment.collectLatestEvent(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}
