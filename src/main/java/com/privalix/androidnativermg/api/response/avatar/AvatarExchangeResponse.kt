/*
 * Names a concrete list type for a JSON array of avatar exchange items, so the whole array maps to
 * one class.
 */
package com.privalix.androidnativermg.api.response.avatar

class AvatarExchangeResponse: ArrayList<AvatarExchangeResponseItem>() {
    /**
     * Each override here only calls the ArrayList version, so lookups, size and removal behave
     * exactly as in a plain ArrayList.
     */
    override fun contains(element: AvatarExchangeResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AvatarExchangeResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AvatarExchangeResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AvatarExchangeResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AvatarExchangeResponseItem {
        return super.removeAt(index)
    }
}
