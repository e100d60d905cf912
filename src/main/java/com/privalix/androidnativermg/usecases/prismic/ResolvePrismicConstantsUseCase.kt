/*
 * Supplies the Prismic endpoint URLs, access key and terms query.
 */
package com.privalix.androidnativermg.usecases.prismic

interface ResolvePrismicConstantsUseCase {
    val baseUrl: String
    val documentSearchUrl: String
    val key: String
    val termsAndConditionsQuery: String
}
