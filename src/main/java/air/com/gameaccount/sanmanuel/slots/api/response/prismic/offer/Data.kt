/*
 * An offer's data: a group list, which may be null.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class Data(
    val group: List<Group>?
)
