/*
 * Resolves the MainVM for an activity through Koin, keeping it in that activity's ViewModelStore
 * so later calls on the same store get the stored instance rather than a new one. The activity's
 * Koin scope, qualifier and parameters are passed along.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opting in is needed because getKoinScope is marked as an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class MainViewModelProvider(
    private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: ParametersDefinition?
) {
    // Falls back to the activity's default creation extras when no producer is given or it yields null
    operator fun invoke(): MainVM = (resolveViewModel(
        MainVM::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    ))
}
