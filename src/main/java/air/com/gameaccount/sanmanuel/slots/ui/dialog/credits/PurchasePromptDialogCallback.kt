/*
 * Lets a purchase prompt dialog report close and buy choices to the implementer.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

interface PurchasePromptDialogCallback {
    fun onClose()
    fun onBuy()
}
