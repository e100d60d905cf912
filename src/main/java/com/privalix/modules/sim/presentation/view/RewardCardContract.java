package com.privalix.modules.sim.presentation.view;

import androidx.lifecycle.MutableLiveData;

import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel;

/**
 * What the reward card layouts (before / after linking, guest) read and call on the screen that
 * shows them. Written as a getter, so that Kotlin screens read the card details as a property or
 * call the getter alike.
 */
public interface RewardCardContract {
    MutableLiveData<LoyaltyCardModel> getLoyaltyCardDetails();

    void onUpgradeAccountClicked();

    void onEnableRewardCardClicked();

    void onBuyCreditsClicked();
}
