/*
 * Opens DebugInfoDialog through a Navigation graph in Robolectric and reads the texts its Compose
 * content shows. Koin supplies the view model and its use cases through the app's definition
 * functions, with a fixed base URL. Each call to sheetOver builds a new activity and
 * NavHostFragment, so the two cases share only the Koin context.
 */
package com.privalix.modules.sim.presentation.ui.debug

import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.koin.DebugInfoVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.GetDebugInfoItemsUseCaseFactory
import air.com.gameaccount.sanmanuel.slots.koin.GetScreenTypeUseCaseDefinition
import air.com.gameaccount.sanmanuel.slots.texts
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.UrlDataServiceImpl
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.utils.event.base.LiveEventMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug info sheet (destination debugInfoDialog), its view model built through its Koin
 * definitions, lists where the app points and what kind of screen it was opened over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DebugInfoDialogTest {

    init {
        startKoin {
            modules(module {
                factory { LiveEventMap() }
                // The base URL is fixed here so the first two texts on the sheet are known in
                // advance.
                single<UrlDataService> { UrlDataServiceImpl().apply { baseUrl = "https://casino.test/" } }
                single { StringResources(RuntimeEnvironment.getApplication()) }
                single<BuildConfigField> { BuildConfigFieldImpl() }
                // Each definition function gets the Koin scope and the parameters given when the
                // type is resolved.
                factory { GetScreenTypeUseCaseDefinition(this, it) }
                factory { GetDebugInfoItemsUseCaseFactory(this, it) }
                factory { DebugInfoVmDefinition(this, it) }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is global; without stopping it, the next instance's startKoin would fail.
        stopKoin()
    }

    /** Opens the sheet over the screen [screenId] and returns the texts it shows. */
    private fun sheetOver(screenId: Int): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        @Suppress("DEPRECATION")
        host.navController.graph = host.navController.createGraph(startDestination = screenId) {
            fragment<Fragment>(screenId)
            dialog<DebugInfoDialog>(R.id.debugInfoDialog)
        }
        host.navController.navigate(R.id.debugInfoDialog)
        // Runs the pending main-thread work so the dialog is created and its Compose content
        // composed before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DebugInfoDialog>().single()
        // Walks every semantics node from the Compose root of the dialog window and gathers their
        // texts in tree order.
        return sheet.requireDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all().flatMap { it.texts() }
    }

    @Test
    fun theSheetListsTheBaseUrlKeysAndTheScreenBeneathIt() {
        // The texts alternate label and value, in the order the sheet lists them.
        assertEquals(
            listOf(
                "Base URL", "https://casino.test/", "Web key", "sanManuel", "Screen type", "NATIVE",
                "Facebook environment", "local", "Facebook app id", "000000000000000",
            ),
            sheetOver(R.id.gamesFragment)
        )
        // Over R.id.content the screen type reads UNDEFINED; it is found as the text right after
        // its label.
        assertEquals("UNDEFINED", sheetOver(R.id.content).let { it[it.indexOf("Screen type") + 1] })
    }
}
