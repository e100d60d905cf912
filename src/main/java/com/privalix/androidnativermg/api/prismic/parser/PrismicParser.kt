/*
 * Contract for turning Prismic document data into a single output string.
 */
package com.privalix.androidnativermg.api.prismic.parser

import com.privalix.androidnativermg.api.prismic.terms.Data

interface PrismicParser {
    fun parse(prismicData: Data): String
}
