/*
 * Tests the credit store's view models directly, without any screens. Each test builds a view
 * model from the app's Koin definition or factory on the root scope. It then calls the lifecycle
 * and click methods a screen would call, and uses await to wait for the asynchronous values. The
 * purchase limit test records navigation events to show that back does nothing until the page has
 * loaded.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import air.com.gameaccount.sanmanuel.slots.GuestOnAppKoinTest
import air.com.gameaccount.sanmanuel.slots.koin.FreePlayMoreInfoDialogVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.PurchaseLimitVmFactory
import air.com.gameaccount.sanmanuel.slots.koin.SanManuelCreditsVmDefinition
import android.os.Looper
import com.privalix.androidnativermg.BaseApp
import com.privalix.core.event.Navigation
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import com.privalix.modules.sim.domain.common.WebViewUrlType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The credit store, its promo code, the free-play info and the purchase limit
 * page, with the app's own Koin modules against the stand-in casino, as a guest who just
 * started playing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApp::class)
class CreditsJobsTest : GuestOnAppKoinTest() {

    /**
     * Builds the view model with no parameters on the root scope. The opt-in is needed because
     * scopeRegistry is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    private fun creditsVM() = SanManuelCreditsVmDefinition(koin.scopeRegistry.rootScope, parametersOf())

    @Test
    fun theStoreListsTheCasinosPackagesWithTheirBonus() {
        val vm = creditsVM()
        // What the credits screen does when it is created.
        koin.get<BillingServiceNative>().setApiUrl(vm.apiUrl)
        // onResume starts loading the packages; the wait ends once the list is filled and loading
        // has stopped.
        vm.onResume(screen)
        await { vm.purchasesList.isNotEmpty() && vm.isLoadingItems.value == false }

        assertTrue(vm.purchasesList.isNotEmpty())
        assertEquals(false, vm.itemsNotAvailable.value)
        // Packages must be sorted by ascending price; zipWithNext checks each neighbouring pair.
        assertTrue(vm.purchasesList.zipWithNext().all { (a, b) -> a.price <= b.price })
        val first = vm.purchasesList.first()
        // The price text is a dollar sign followed by the price's own string form.
        assertEquals("$" + first.price, vm.getItemPriceText(first.price))
    }

    @Test
    fun aValidPromoCodeIsAppliedAndAnUnknownOneShowsTheError() {
        val vm = creditsVM()
        vm.isPromoErrorVisible.current()

        vm.setPromo("nope")
        vm.onApplyButtonClicked()
        await { vm.isPromoErrorVisible.value == true }
        assertEquals(true, vm.isPromoErrorVisible.value)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.privalix.androidnativermg.R.string.bonus_promo_code_failure), vm.promoErrorText.value)

        vm.setPromo("welcome")
        vm.onApplyButtonClicked()
        await { vm.isButtonProgressBarVisible.value == false && vm.isPromoErrorVisible.value == false }
        assertEquals(false, vm.isPromoErrorVisible.value)

        // Applying the same code a second time must show the error.
        vm.onApplyButtonClicked()
        await { vm.isPromoErrorVisible.value == true }
        assertEquals(true, vm.isPromoErrorVisible.value)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theFreePlayInfoKnowsTheCardIsNotLinkedAndLeadsToLinkingIt() {
        val vm = FreePlayMoreInfoDialogVmFactory(koin.scopeRegistry.rootScope, parametersOf())
        // A new guest has no loyalty card linked.
        assertEquals(false, vm.isLoyaltyCardLinked.value)
        assertEquals(true, vm.isGuest.value)

        vm.onLinkClicked()
        await { vm.navigationEventsFlow.value != null }
        assertEquals(Navigation.ENABLE_REWARD_CARD, vm.navigationEventsFlow.value?.navigation)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun thePurchaseLimitPageOpensAtTheCasinoAndBackClosesItOnceLoaded() {
        val vm = PurchaseLimitVmFactory(koin.scopeRegistry.rootScope, parametersOf())
        val seen = vm.navigations()
        vm.onCreate(screen)
        // The page opens as a PAGE URL made of the server's base URL plus purchase-limit.shtml.
        assertEquals(WebViewUrlType.PAGE to server.baseUrl() + "purchase-limit.shtml", vm.url.value)

        vm.onBackPressed()
        // The main looper is idled so any posted navigation would have run. None is expected,
        // because the page has not loaded yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Navigation>(), seen)

        // Marks the page as loaded, after which back must emit exactly one CLOSE.
        vm.onPageFinished(null, null)
        vm.onBackPressed()
        await { seen.isNotEmpty() }
        assertEquals(listOf(Navigation.CLOSE), seen)
    }
}
