package air.com.gameaccount.sanmanuel.slots.model.promo

/**
 * prismicName is capitalized "Web", unlike ContentType's lowercase names; keep the exact case.
 */
enum class LinkType(val prismicName: String) {
    WEB("Web")
}
