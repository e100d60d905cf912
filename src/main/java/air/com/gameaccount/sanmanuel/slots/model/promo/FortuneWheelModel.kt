package air.com.gameaccount.sanmanuel.slots.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.model.promo.timer.PromoTimerModel
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * hasTimer and timer are mutable constructor properties, so changing them also changes equals and
 * hashCode.
 */
data class FortuneWheelModel(
    val imageUrl: String?,
    val buttonLabel: String?,
    val buttonLink: String?,
    val isOnLobby: Boolean,
    var hasTimer: Boolean = false,
    var timer: PromoTimerModel? = null
) : BaseObservable(), RecyclerItem {
    override fun getLayoutId() =
        if (isOnLobby) R.layout.item_lobby_fortune_wheel_promo else R.layout.item_promotions_fortune_wheel_promo
}
