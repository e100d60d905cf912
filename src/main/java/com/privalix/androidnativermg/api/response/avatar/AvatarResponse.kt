/*
 * Names a concrete list type for a JSON array of avatar items, so the whole array maps to one
 * class.
 */
package com.privalix.androidnativermg.api.response.avatar

class AvatarResponse: ArrayList<AvatarResponseItem>() {
    /**
     * Every override only forwards to ArrayList, so the list behaves exactly as an ArrayList does.
     */
    override fun contains(element: AvatarResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AvatarResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AvatarResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AvatarResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AvatarResponseItem {
        return super.removeAt(index)
    }
}
