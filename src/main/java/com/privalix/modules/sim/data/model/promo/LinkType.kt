/*
 * Lists link kinds with their names; web is the only one defined.
 */
package com.privalix.modules.sim.data.model.promo

enum class LinkType(val prismicName: String) {
    WEB("Web")
}
