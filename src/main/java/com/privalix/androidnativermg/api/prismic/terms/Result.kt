/*
 * One terms document from the API, with its identifiers, language, publication dates and its Data
 * fields under data.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Result(
    val alternate_languages: List<Any>,
    val data: Data,
    val first_publication_date: String,
    val href: String,
    val id: String,
    val lang: String,
    val last_publication_date: String,
    val linked_documents: List<Any>,
    val slugs: List<String>,
    val tags: List<String>,
    val type: String,
    val uid: String
)
