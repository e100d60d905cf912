/*
 * Extends the shared game web view model so that any URL flagged by
 * GanUtils.shouldOpenInAppPurchasingFragment is intercepted and turned into a navigation event to
 * purchases. Every other URL goes to the base class handling. The constructor passes its four
 * dependencies straight to GameWebViewVM.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game

import android.webkit.WebView
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.presentation.viewmodel.webview.GameWebViewVM
import com.privalix.modules.sim.service.UrlDataService
import com.privalix.modules.sim.util.GanUtils

class SanManuelGameWebViewVM(
    buildConfigField: BuildConfigField,
    invalidateBalanceUseCase: InvalidateBalanceUseCase,
    urlDataService: UrlDataService,
    cookieService: CookieService,
) : GameWebViewVM(
    urlDataService = urlDataService,
    invalidateBalanceUseCase = invalidateBalanceUseCase,
    buildConfigField = buildConfigField,
    cookieService = cookieService,
) {
    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return if (GanUtils.shouldOpenInAppPurchasingFragment(newUrl)) {
            // Clears observeWebViewUrl, a property inherited from GameWebViewVM, before the
            // PURCHASES navigation event is published.
            observeWebViewUrl = false
            publish(
                event = NavigationEvent(navigation = Navigation.PURCHASES),
            )
            // Returning true reports that this URL matched and was handled here.
            true
        } else {
            super.doesUrlContainKeyword(webView, newUrl)
        }
    }
}
