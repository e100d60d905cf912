/*
 * Gives tracking code its AppsFlyer key by returning one fixed string.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.appsflyer.tracking.AppConfigProvider

class AppConfigProviderImpl: AppConfigProvider {

    override fun getAppsFlyerKey(): String {
        return "APPSFLYER_DEV_KEY_PLACEHOLDER"
    }

}
