package com.privalix.core.utils

/**
 * Tells the shared code which kind of build it runs in.
 */
interface BuildTypeProvider {
    val isDebug: Boolean
    val isLive: Boolean
}
