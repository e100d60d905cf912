/*
 * Opens the purchase error dialog; the Unit argument is ignored.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

class PurchaseErrorNavigator(private val mainActivity: MainActivity) {

    suspend fun navigate(unit: Unit) {
        mainActivity.navigateToPurchaseErrorDialogFragment()
    }
}
