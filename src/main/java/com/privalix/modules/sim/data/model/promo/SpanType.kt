package com.privalix.modules.sim.data.model.promo

/**
 * Enum class for different text styling types and other types of content or text found within a
 * piece of content. The Strings passed to the prismicName are the same values used as type values
 * by PrismIC.
 *
 * @param prismicName The name of the type, as given by PrismIC.
 */
enum class SpanType(val prismicName: String) {
    /**
     * prismicName must match the type string exactly, so "em" maps to EMPHASIZED.
     */
    STRONG("strong"),
    EMPHASIZED("em"),
    HYPERLINK("hyperlink")
}
