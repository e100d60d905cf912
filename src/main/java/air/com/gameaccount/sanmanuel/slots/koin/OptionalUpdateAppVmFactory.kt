/*
 * Creates an OptionalUpdateAppVM from the same inputs as the forced-update screen: the app name
 * string, the launcher icon and the update module's StringResources.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import androidx.core.content.res.ResourcesCompat
import com.privalix.androidnativermg.R
import com.privalix.modules.appupdate.di.StringResources
import com.privalix.modules.appupdate.presentation.ui.OptionalUpdateAppVM
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OptionalUpdateAppVmFactory : Function2<Scope, ParametersHolder, OptionalUpdateAppVM> {

    /**
     * This fails if Koin was started without an Android context. The icon comes from getDrawable
     * with a null theme and can be null.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OptionalUpdateAppVM =
        OptionalUpdateAppVM(
            scope.androidContext().getString(R.string.app_name),
            ResourcesCompat.getDrawable(
                scope.androidContext().resources,
                R.mipmap.ic_launcher,
                null
            ),
            scope.get<StringResources>()
        )
}
