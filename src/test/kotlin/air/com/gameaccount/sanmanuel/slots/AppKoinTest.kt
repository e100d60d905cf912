package air.com.gameaccount.sanmanuel.slots

import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the real App (Koin with every module it loads) and builds each root definition once: a
 * binding that asks for a type nothing provides fails here instead of on the screen that needs it.
 * Definitions that take call-site parameters (the paging adapter, the workers that WorkManager
 * builds with their WorkerParameters) can't be built without them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppKoinTest {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppResolves() {
        installManifestProviders(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        val failures = koin.instanceRegistry.instances.values
            .map { it.beanDefinition }
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .filterNot { ListenableWorker::class.java.isAssignableFrom(it.primaryType.java) }
            .distinct()
            .mapNotNull { definition ->
                runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()
                    ?.takeUnless { error -> generateSequence(error) { it.cause }.any { it is NoParameterFoundException } }
                    ?.let { "${definition.primaryType.qualifiedName}: ${generateSequence(it) { e -> e.cause }.last()}" }
            }
        assertEquals(emptyList<String>(), failures)
    }
}
