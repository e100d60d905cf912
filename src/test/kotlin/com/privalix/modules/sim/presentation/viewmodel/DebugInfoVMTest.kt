package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.koin.DebugInfoVmDefinition
import air.com.gameaccount.sanmanuel.slots.koin.GetDebugInfoItemsUseCaseFactory
import air.com.gameaccount.sanmanuel.slots.koin.GetScreenTypeUseCaseDefinition
import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.UrlDataServiceImpl
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCase.Item
import com.privalix.modules.utils.event.base.LiveEventMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The debug info sheet, built through its Koin definitions, lists where the app points and what
 * kind of screen it was opened over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DebugInfoVMTest {

    private val urls = UrlDataServiceImpl().apply { baseUrl = "https://casino.test/" }
    private val koin = startKoin {
        modules(module {
            factory { LiveEventMap() }
            single<UrlDataService> { urls }
            single { StringResources(RuntimeEnvironment.getApplication()) }
            single<BuildConfigField> { BuildConfigFieldImpl() }
            factory { GetScreenTypeUseCaseDefinition(this, it) }
            factory { GetDebugInfoItemsUseCaseFactory(this, it) }
            factory { DebugInfoVmDefinition(this, it) }
        })
    }.koin

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSheetListsTheBaseUrlKeysAndTheScreenBeneathIt() {
        val vm = koin.get<DebugInfoVM>()

        assertEquals(
            listOf(
                Item("Base URL", "https://casino.test/"),
                Item("Web key", "sanManuel"),
                Item("Screen type", "NATIVE"),
                Item("Facebook environment", "local"),
                Item("Facebook app id", "000000000000000"),
            ),
            vm.getItems(R.id.gamesFragment)
        )
        assertEquals(Item("Screen type", "UNDEFINED"), vm.getItems(null)[2])
    }
}
