/*
 * Lists the kinds of rich-text block that promo content can have, each paired with its name
 * string.
 */
package com.privalix.modules.sim.data.model.promo

enum class ContentType(val prismicName: String) {
    HEADING1("heading1"),
    HEADING2("heading2"),
    HEADING3("heading3"),
    HEADING4("heading4"),
    HEADING5("heading5"),
    HEADING6("heading6"),
    PARAGRAPH("paragraph"),
    /**
     * The name strings use hyphens and lowercase, unlike the constant names.
     */
    LIST_ITEM("list-item"),
    O_LIST_ITEM("o-list-item")
}
