/*
 * Makes the common SingleTypeRecyclerAdapter available under this package through a type alias.
 */
package com.privalix.modules.utils.adapter

typealias SingleTypeRecyclerAdapter<T> = com.privalix.modules.common.adapter.SingleTypeRecyclerAdapter<T>
