package com.privalix.modules.sim.presentation.view

import androidx.lifecycle.MutableLiveData
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel

/**
 * What the reward card layouts (before / after linking, guest) read and call on the screen that
 * shows them.
 */
interface RewardCardContract {
    val loyaltyCardDetails: MutableLiveData<LoyaltyCardModel>
    fun onUpgradeAccountClicked()
    fun onEnableRewardCardClicked()
    fun onBuyCreditsClicked()
}
