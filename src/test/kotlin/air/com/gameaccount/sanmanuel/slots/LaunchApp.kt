package air.com.gameaccount.sanmanuel.slots

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

private const val APP = "air.com.gameaccount.sanmanuel.slots.App"
private const val MAIN_ACTIVITY = "air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity"

/** Not a test (surefire's default includes skip it): the body that main() runs inside a Robolectric sandbox. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun run() {
        installManifestProviders(RuntimeEnvironment.getApplication())
        installAndroidKeyStore()
        connectToInternet(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(MAIN_ACTIVITY) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The clock runs with real time, so the network (the stand-in server) answers within it.
        repeat(System.getProperty("launch.seconds", "5").toInt() * 10) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        printTexts(root)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Nothing draws while the looper idles, so this first frame starts the lists' layout animations (they fade
        // their rows in); the picture is taken once they have ended.
        root.draw(Canvas(bmp))
        looper.idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("launch.png", "target/launch.png"))
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/**
 * Creates the content providers that the manifest declares (the Facebook SDK's initializer), as
 * Android does when the app starts; Robolectric creates them only on first use (robolectric#8461).
 */
fun installManifestProviders(context: Context) {
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/** Gives the device's active network internet access, as a phone that reaches the server has. */
fun connectToInternet(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Starts the program under Robolectric as Android starts it: App, then the launcher activity. */
fun main() {
    val missing = listOf(APP, MAIN_ACTIVITY).filter { runCatching { Class.forName(it) }.isFailure }
    if (missing.isNotEmpty()) {
        println("Not in the build yet, so the program can't start: ${missing.joinToString()} (see README.md)")
        exitProcess(1)
    }
    // The app's back end and content API: the stand-in server, at the address it publishes as a system property
    println("Stand-in server: ${stubserver.StubServer.start().baseUrl()}")
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
