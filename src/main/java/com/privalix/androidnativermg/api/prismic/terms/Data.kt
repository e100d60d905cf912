/*
 * Field set of one terms document: canonical link, rich-text content blocks, title, name and
 * untyped meta fields.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Data(
    val canonical: Canonical,
    val content: List<Content>,
    val title: List<Title>,
    val meta_description: Any,
    val meta_title: Any,
    val name: List<Name>
)
