/*
 * A list row that names the layout resource it is drawn with.
 */
package com.privalix.modules.common.adapter

import androidx.annotation.LayoutRes

interface RecyclerItem {
    @get:LayoutRes
    val layoutId: Int
}
