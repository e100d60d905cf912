/*
 * Receives links delivered through AppsFlyer, forwards recognised ones to MainActivity as intent
 * extras and then closes itself. onCreate registers the activity as the deep-link listener only
 * when the launching intent carries data; AppsFlyer then calls onDeepLinking, which reads the link
 * value and a password token, starts MainActivity with them and finishes.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.appsflyer

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import timber.log.Timber

class SimDeepLinkActivity : Activity(), DeepLinkListener {

    /**
     * SINGLE_TOP with REORDER_TO_FRONT brings a running MainActivity forward rather than starting
     * a second instance.
     */
    private val mainActivityIntent by lazy {
        Intent(this, MainActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.data != null) {
            AppsFlyerLib.getInstance().subscribeForDeepLink(this)
        } else
            finish()
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        result.error?.let {
            Timber.e("Deep link error: ${it.name}")
        } ?: result.deepLink?.let { deepLink ->
            val deepLinkValue = deepLink.deepLinkValue
            val lostPasswordToken = deepLink.getStringValue("lostPasswordToken")
            // A link with neither value is dropped; the return skips the closing finish, which
            // would otherwise run a second time.
            if (deepLinkValue.isNullOrEmpty() && lostPasswordToken.isNullOrEmpty()) {
                finish()
                return
            }
            // gameLaunchId is forwarded only for the value "game"; the token check below tests
            // only for null, so an empty token is still passed on.
            if (deepLinkValue == "game")
                mainActivityIntent.putExtra("gameLaunchId", deepLink.getStringValue("gameLaunchId"))
            if (lostPasswordToken != null)
                mainActivityIntent.putExtra("lostPasswordToken", deepLink.getStringValue("lostPasswordToken"))
            startActivity(mainActivityIntent
                .putExtra("deep_link_value", deepLinkValue))
        }
        // Runs after an error, a missing link or a started MainActivity, so each call of this
        // method ends the activity.
        finish()
    }
}
