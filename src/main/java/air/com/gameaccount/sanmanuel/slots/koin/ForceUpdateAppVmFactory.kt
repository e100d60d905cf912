/*
 * Creates a ForceUpdateAppVM from the app's name string, its launcher icon and the update module's
 * StringResources, all taken through the Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import androidx.core.content.res.ResourcesCompat
import com.privalix.androidnativermg.R
import com.privalix.modules.appupdate.di.StringResources
import com.privalix.modules.appupdate.presentation.ui.ForceUpdateAppVM
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForceUpdateAppVmFactory : Function2<Scope, ParametersHolder, ForceUpdateAppVM> {

    /**
     * androidContext() needs Koin to have been started with an Android context. getDrawable is
     * given no theme and may return null, and that value passes straight to the view model.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ForceUpdateAppVM =
        ForceUpdateAppVM(
            scope.androidContext().getString(R.string.app_name),
            ResourcesCompat.getDrawable(
                scope.androidContext().resources,
                R.mipmap.ic_launcher,
                null
            ),
            scope.get<StringResources>()
        )
}
