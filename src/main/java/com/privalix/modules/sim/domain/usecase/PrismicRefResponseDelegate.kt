package com.privalix.modules.sim.domain.usecase

/**
 * The library's view of an app's Prismic ref response.
 */
interface PrismicRefResponseDelegate {
    fun hasReference(): Boolean

    /**
     * Only valid when hasReference() is true.
     */
    fun getReference(): String
}
