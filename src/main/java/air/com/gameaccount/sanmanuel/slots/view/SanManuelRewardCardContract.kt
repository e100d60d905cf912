/*
 * Extends the reward card contract with observable tier label and progress bar flags and a
 * more-info click callback.
 */
package air.com.gameaccount.sanmanuel.slots.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.privalix.modules.sim.presentation.view.RewardCardContract

interface SanManuelRewardCardContract: RewardCardContract {
    val showTierLabel: LiveData<Boolean>
    val showRewardProgressBar: MutableLiveData<Boolean>
    fun onMoreInfoClicked()
}
