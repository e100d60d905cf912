package com.privalix.modules.common.bindings

import com.privalix.modules.common.adapter.RecyclerItem

/**
 * The list item shown in place of the favourite games while the player has none.
 */
interface RecyclerViewNoFavouritesSetItem : RecyclerItem
