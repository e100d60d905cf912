/*
 * A height and width pair, both held as Int values.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class Dimensions(
    val height: Int,
    val width: Int
)
