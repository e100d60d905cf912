/*
 * Maps the rich-text element kinds to the type strings the parser compares content items against.
 */
package com.privalix.androidnativermg.api.prismic.parser

enum class ElementContentType(val type: String) {
    Paragraph("paragraph"),
    Heading2("heading2"),
    Heading1("heading1"),
    ListItem("list-item"),
}
