/*
 * Makes the common MultiTypeRecyclerAdapter available under this package through a type alias.
 */
package com.privalix.modules.utils.adapter

typealias MultiTypeRecyclerAdapter<T> = com.privalix.modules.common.adapter.MultiTypeRecyclerAdapter<T>
