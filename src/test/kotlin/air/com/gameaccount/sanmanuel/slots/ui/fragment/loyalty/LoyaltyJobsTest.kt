/*
 * Tests SanManuelRewardCardVM and RewardCardInfoVM directly, with their dependencies resolved from
 * the app's Koin graph, as a guest prepared by GuestOnAppKoinTest. Each test feeds inputs to a VM,
 * waits with await for LiveData values to settle, then checks the VM's state and the SimService
 * flags the link updates. The failure case stops the server before the request, so the link call
 * cannot reach it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.GuestOnAppKoinTest
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM
import air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.SanManuelRewardCardVM
import android.os.Looper
import com.privalix.androidnativermg.BaseApp
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.sim.presentation.service.SimService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Linking the reward card and its more-info text, with the app's own Koin
 * modules against the stand-in casino and content API, as a guest who just started playing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApp::class)
class LoyaltyJobsTest : GuestOnAppKoinTest() {

    /**
     * The ten constructor arguments are resolved from Koin by type, in constructor order.
     */
    private fun rewardCardVM() = with(koin) {
        SanManuelRewardCardVM(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    @Test
    fun aCardIsLinkedOnlyWithAWellFormedNumberAndPin() {
        val vm = rewardCardVM()
        val seen = vm.navigations()
        vm.isLinkAccountButtonEnabled.current()
        vm.isRewardCardNumberErrorVisible.current()

        // A number containing letters shows the number error and keeps the button disabled, even
        // with a valid PIN.
        vm.setRewardCardNumber("12AB")
        vm.setPinNumber("1234")
        await { vm.isRewardCardNumberErrorVisible.value == true }
        assertEquals(true, vm.isRewardCardNumberErrorVisible.value)
        assertEquals(false, vm.isLinkAccountButtonEnabled.value)

        vm.setRewardCardNumber("12345678")
        // A two-digit PIN shows the PIN error, and the button stays disabled even with a
        // well-formed number.
        vm.setPinNumber("12")
        await { vm.isPinNumberErrorVisible.current() == true }
        assertEquals(false, vm.isLinkAccountButtonEnabled.value)

        vm.setPinNumber("4321")
        await { vm.isLinkAccountButtonEnabled.value == true }
        vm.onLinkAccountClicked()
        await { seen.isNotEmpty() }

        // A successful link emits exactly one navigation, NEXT, and stores the card's linked state
        // and tier details in SimService.
        assertEquals(listOf(Navigation.NEXT), seen)
        assertEquals(true, koin.get<SimService>().isLoyaltyCardLinked.value)
        assertEquals("Gold", koin.get<SimService>().loyaltyCardDetails.value?.tier?.currentTier)
    }

    @Test
    fun aLinkThatFailsShowsTheErrorAndLeavesTheCardUnlinked() {
        val vm = rewardCardVM()
        vm.isErrorVisible.current()
        vm.setRewardCardNumber("12345678")
        vm.setPinNumber("1234")
        await { vm.isLinkAccountButtonEnabled.current() == true }
        // With the server stopped after the button enables, the link request fails, so the error
        // shows and SimService still reports no linked card.
        server.stop()
        vm.onLinkAccountClicked()
        await { vm.isErrorVisible.value == true }

        assertEquals(true, vm.isErrorVisible.value)
        assertEquals(false, koin.get<SimService>().isLoyaltyCardLinked.value)
    }

    @Test
    fun theMoreInfoTextLoadsAndItsLinksAct() {
        val vm = with(koin) { RewardCardInfoVM(get(), get()) }
        val seen = mutableListOf<NavigationEvent>()
        vm.subscribe(screen, NavigationEvent::class) { seen += it }
        // onCreate starts loading the info content, and the test waits until its list of items is
        // filled.
        vm.onCreate(screen)
        await { vm.contactUsItemsList.isNotEmpty() }

        assertTrue(vm.contactUsItemsList.isNotEmpty())
        vm.onOkClicked()
        // Idling delivers the close event to the subscriber registered against screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Navigation.CLOSE), seen.map { it.navigation })
    }
}
