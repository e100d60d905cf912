/*
 * Lets a purchase error dialog hand its contact-us action to the implementer.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

interface PurchaseErrorDialogCallback {
    fun onContactUs()
}
