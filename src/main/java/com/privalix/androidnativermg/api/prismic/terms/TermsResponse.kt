/*
 * One page of a paged terms query, holding the results list plus page counts, sizes, license and
 * version strings.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class TermsResponse(
    val license: String,
    val next_page: Any,
    val page: Int,
    val prev_page: Any,
    val results: List<Result>,
    val results_per_page: Int,
    val results_size: Int,
    val total_pages: Int,
    val total_results_size: Int,
    val version: String
)
