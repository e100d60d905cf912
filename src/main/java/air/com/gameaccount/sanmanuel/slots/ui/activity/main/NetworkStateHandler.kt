/*
 * Maps SIM network states to the connectivity dialog: connected dismisses it, while a lost or
 * absent connection shows it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import com.privalix.core.ui.dialog.dismissConnectivityDialog
import com.privalix.core.ui.dialog.showConnectivityDialog
import com.privalix.modules.sim.util.SimNetworkState

class NetworkStateHandler(private val mainActivity: MainActivity) {

    suspend fun handle(networkState: SimNetworkState) {
        // Any other state leaves the dialog as it is, whether it is showing or not.
        when (networkState) {
            SimNetworkState.CONNECTED -> mainActivity.dismissConnectivityDialog()
            SimNetworkState.CONNECTION_LOST -> mainActivity.showConnectivityDialog()
            SimNetworkState.DISCONNECTED -> mainActivity.showConnectivityDialog()
            else -> {}
        }
    }
}
