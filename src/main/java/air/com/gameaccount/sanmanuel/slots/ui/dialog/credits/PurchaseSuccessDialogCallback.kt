/*
 * Lets a purchase success dialog report the back action to the implementer.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

interface PurchaseSuccessDialogCallback {
    fun onBack()
}
