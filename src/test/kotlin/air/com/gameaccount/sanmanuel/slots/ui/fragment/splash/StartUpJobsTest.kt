package air.com.gameaccount.sanmanuel.slots.ui.fragment.splash

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import com.privalix.androidnativermg.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The jobs of the program's start, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartUpJobsTest : AppDriver() {

    @Test
    fun aFirstLaunchLeadsToOnboardingAndALaterOneToWelcome() {
        assertTrue(launch(onboarded = false).reaches(R.id.onBoardingFragment))
        stopApp()
        app.onCreate()

        assertTrue(launch().reaches(R.id.welcomeFragment))
    }
}
