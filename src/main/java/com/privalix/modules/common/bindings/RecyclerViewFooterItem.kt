package com.privalix.modules.common.bindings

import com.privalix.modules.common.adapter.RecyclerItem

/**
 * A list item that closes a list, such as the social links under the lobby games.
 */
interface RecyclerViewFooterItem : RecyclerItem
