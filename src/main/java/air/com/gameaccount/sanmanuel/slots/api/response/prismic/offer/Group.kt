/*
 * One offer group entry, holding its field.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class Group(
    val field: Field
)
