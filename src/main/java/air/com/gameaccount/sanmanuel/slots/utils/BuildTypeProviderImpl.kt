/*
 * Reports a fixed non-debug build, so isLive is always true.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import com.privalix.core.utils.BuildTypeProvider

class BuildTypeProviderImpl : BuildTypeProvider {

    override val isDebug: Boolean = false
    override val isLive: Boolean = isDebug.not()
}
