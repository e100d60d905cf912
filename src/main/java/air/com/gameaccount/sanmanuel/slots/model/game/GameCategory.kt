package air.com.gameaccount.sanmanuel.slots.model.game

import androidx.databinding.BaseObservable

/**
 * name and filter may be null, and isSelected counts toward equality.
 */
data class GameCategory(
        val name: String?,
        val filter: String?,
        var isSelected: Boolean = false
) : BaseObservable()
