/*
 * Holds the order and product ids parsed from a purchase receipt's JSON.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

data class GoogleReceiptModel(
    val orderId: String,
    val productId: String
)
