/*
 * Runs the app's start-up paths end to end under Robolectric: onboarding on a first launch and
 * welcome later, the onboarding pages with their age box and terms link, forced and optional
 * updates, and the location gate. Each test shapes start-up before launch(), through remote config
 * defaults, an app update manager swapped into Koin, or a region given to locateIn. It then checks
 * which destination navigation reaches. Where remote config is changed, the service is taken from
 * Koin before FirebaseRemoteConfig.getInstance() is called. viewsOf collects views of a class by
 * walking the tree, and is used where the shown view with an id is wanted.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.splash

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import air.com.gameaccount.sanmanuel.slots.tap
import air.com.gameaccount.sanmanuel.slots.utils.RemoteConfigDefaults
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.DialogFragment
import air.com.gameaccount.sanmanuel.slots.all
import air.com.gameaccount.sanmanuel.slots.composeRoot
import air.com.gameaccount.sanmanuel.slots.texts
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privalix.androidnativermg.R
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import com.privalix.modules.common.service.FirebaseRemoteConfigService
import com.privalix.modules.gmslocation.LocationManager
import com.privalix.modules.gmslocation.LocationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jobs of the program's start, from the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartUpJobsTest : AppDriver() {

    @Test
    fun aFirstLaunchLeadsToOnboardingAndALaterOneToWelcome() {
        assertTrue(launch(onboarded = false).reaches(R.id.onBoardingFragment))
        // The application object is stopped and created again between the two launches, so the
        // second launch goes through start-up anew.
        stopApp()
        app.onCreate()

        assertTrue(launch().reaches(R.id.welcomeFragment))
    }

    @Test
    fun onboardingShowsTheContentsScreensAndGetStartedWaitsForTheAgeBox() {
        val activity = launch(onboarded = false)
        assertTrue(activity.reaches(R.id.onBoardingFragment))
        idle { "Welcome to San Manuel Slots" in activity.texts() }
        assertTrue("Welcome to San Manuel Slots" in activity.texts())
        val root = activity.screen!!.requireView()
        val next = root.findViewById<Button>(R.id.btn_next)!!

        val getStarted = activity.getString(R.string.onboarding_screen_get_started)
        next.performClick()
        idle { "Daily bonuses" in activity.texts() }
        next.performClick()
        // On the third page btn_next reads Get started and an age checkbox is shown. Both are part
        // of the condition, so the box is read only after that page is up.
        idle { next.text == getStarted && root.viewsOf(CheckBox::class.java).any { it.isShown } }
        assertEquals(getStarted, next.text.toString())
        val ageBox = root.viewsOf(CheckBox::class.java).first { it.isShown }
        // One click turns Get started off and a second turns it on again, so the button's enabled
        // state follows the box.
        ageBox.performClick()
        idle { !next.isEnabled }
        assertFalse(next.isEnabled)

        ageBox.performClick()
        idle { next.isEnabled }
        next.performClick()
        assertTrue(activity.reaches(R.id.welcomeFragment))
    }

    @Test
    fun aNewerRequiredReleaseLeadsToTheForceUpdateScreenWhoseBackLeavesTheApp() {
        koin.get<FirebaseRemoteConfigService>()
        // androidLatestRelease is added to the default mappings. The test expects the force-update
        // screen, so the app must read this value as newer than its own build.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults.DEFAULT_MAPPINGS + ("androidLatestRelease" to 9020113))
        val activity = launch()

        assertTrue(activity.reaches(R.id.forceUpdateAppFragment))
        // Back on the force-update screen finishes the activity instead of returning to an earlier
        // destination.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUpdateTheStoreOffersLeadsToTheOptionalUpdateScreen() {
        // The fake store reports an update of the immediate type. The Koin override with
        // allowOverride rebuilds AppUpdateService around it, so launch() sees that offer.
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(9020113, AppUpdateType.IMMEDIATE) }
        koin.loadModules(listOf(module { single { AppUpdateService(store, get()) } }), allowOverride = true)
        val activity = launch()

        assertTrue(activity.reaches(R.id.optionalUpdateAppFragment))
        // "Later" goes on to welcome, without a second offer.
        val dialog = (activity.screen as DialogFragment).requireDialog().window!!.decorView
        idle { dialog.composeRoot() != null }
        dialog.composeRoot()!!.semanticsOwner.rootSemanticsNode.all().first { activity.getString(com.privalix.modules.appupdate.R.string.app_update_later) in it.texts() }
            .tap()
        assertTrue(activity.arrives(R.id.welcomeFragment))
    }

    @Test
    fun theOnboardingTermsLinkOpensTheTerms() {
        val activity = launch(onboarded = false)
        assertTrue(activity.arrives(R.id.onBoardingFragment))
        val root = activity.screen!!.requireView()
        val next = root.findViewById<Button>(R.id.btn_next)!!
        idle { "Welcome to San Manuel Slots" in activity.texts() }
        // Before the last page the link is not shown.
        assertTrue(root.viewsOf(TextView::class.java).none { it.id == R.id.txt_terms_disclaimer && it.isShown })
        next.performClick()
        idle { "Daily bonuses" in activity.texts() }
        next.performClick()
        idle { root.viewsOf(TextView::class.java).any { it.id == R.id.txt_terms_disclaimer && it.isShown } }
        val terms = root.viewsOf(TextView::class.java).first { it.id == R.id.txt_terms_disclaimer && it.isShown }
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertTrue(activity.arrives(R.id.termsAndConditionsFragment))
    }

    @Test
    fun theLocationDialogShowsUntilThePlayerAllowsLocationFromAnAllowedPlace() {
        koin.get<FirebaseRemoteConfigService>()
        // deniedLocations is a JSON object whose list names Idaho, the region the player starts
        // in.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigDefaults.DEFAULT_MAPPINGS + ("deniedLocations" to """{"deniedLocations":["Idaho"]}""")
        )
        // locateIn gets a lambda that reads this var, so reassigning region later changes what the
        // lambda returns without relaunching.
        var region = "Idaho"
        locateIn { region }
        val activity = launch()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        // The activity requested location permission on start; the shadow keeps that request, so
        // the answers below reuse its request code and permissions.
        val request = shadowOf(activity).lastRequestedPermission
        val state = koin.get<LocationManager>().locationState
        // Calls the activity's result callback directly, with the same result for each of two
        // permissions, so the request is expected to hold two.
        fun answer(result: Int) =
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result, result))

        answer(PackageManager.PERMISSION_DENIED)
        assertTrue(activity.reaches(R.id.locationDialogFragment))
        idle { state.value == LocationState.NoPermissions }
        assertEquals(LocationState.NoPermissions, state.value)

        // The grant is also recorded on the application, so permission checks made after the
        // callback report it granted.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        answer(PackageManager.PERMISSION_GRANTED)
        idle { state.value == LocationState.DeniedLocation }
        assertEquals(LocationState.DeniedLocation, state.value)
        // A denied region keeps the player on the location dialog even though permission is
        // granted.
        assertEquals(R.id.locationDialogFragment, activity.navController.currentDestination?.id)

        region = "California"
        // A second granted answer leads to a new check that now reads California, a region not on
        // the denied list, so the app moves on to welcome.
        answer(PackageManager.PERMISSION_GRANTED)
        assertTrue(activity.reaches(R.id.welcomeFragment))
    }

    /**
     * Adds this view if it is an instance of type, then recurses into each child of a ViewGroup,
     * giving matches in depth-first pre-order; a view that is not a group gives at most itself.
     */
    private fun <T : View> View.viewsOf(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).viewsOf(type) } } ?: emptyList())
}
