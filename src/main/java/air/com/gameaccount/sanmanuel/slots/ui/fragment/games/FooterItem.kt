/*
 * A single shared footer entry for recycler lists, using the social-network layout.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import com.privalix.androidnativermg.R
import com.privalix.modules.common.bindings.RecyclerViewFooterItem

object FooterItem : RecyclerViewFooterItem {
    override val layoutId = R.layout.layout_social_network
}
