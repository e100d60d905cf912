/*
 * Shows DailyLoginBonusDialogFragment in a plain FragmentActivity with its navigation arguments
 * built by hand. It reads the Compose semantics tree under the dialog's window to check the texts,
 * then fires the Collect node's click action and checks that the fragment has left the fragment
 * manager.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.privalix.modules.sim.domain.common.BuildConfigField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily login bonus popup shows the streak and amounts it is opened with, and "Collect"
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DailyLoginBonusDialogFragmentTest {

    /**
     * Runs once per test instance, because JUnit builds one for each test. The only binding is
     * BuildConfigField, and tearDown stops Koin again.
     */
    init {
        startKoin { modules(module { single<BuildConfigField> { BuildConfigFieldImpl() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePopupShowsTheBonusItIsOpenedWithAndCollectClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DailyLoginBonusDialogFragment().apply {
            // The streak 3 shows both as "DAY 3" and as "3 day streak". The three amount strings
            // are expected back as given.
            arguments = DailyLoginBonusDialogFragmentArgs(3, "700", "100", "600").toBundle()
        }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = dialog.requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        val texts = nodes.flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("DAY 3", "700", "100", "600", "3 day streak", "Collect")))

        // Invokes the node's OnClick semantics action directly, with no touch event. The looper is
        // then drained so the dismissal takes effect before the check.
        nodes.first { "Collect" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Compared by identity, so only this dialog instance counts as still being present.
        assertEquals(null, activity.supportFragmentManager.fragments.firstOrNull { it === dialog })
    }
}
