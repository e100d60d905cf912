/*
 * Makes the common RecyclerItem type available under this package through a type alias.
 */
package com.privalix.modules.utils.adapter

typealias RecyclerItem = com.privalix.modules.common.adapter.RecyclerItem
