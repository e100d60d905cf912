/*
 * Concrete binding for layout_reward_card_after: it follows contract.getLoyaltyCardDetails(), a
 * LiveData of the loyalty card model, down to tier.currentTier and uses that string for the Lottie
 * background and the subtitle. updateLiveDataRegistration keeps slot 0 subscribed to the current
 * contract's LiveData; when its value changes, onFieldChange sets bit 0x1 and the next
 * executeBindings pass refreshes both views. The buy-coins button gets one OnClickListener with
 * source id 1 that calls back into _internalCallbackOnClick, which forwards to the contract if one
 * is set. Dirty bits are set under the object lock and consumed all at once in executeBindings.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.LoyaltyCardBindingsKt;
import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class LayoutRewardCardAfterBindingImpl extends LayoutRewardCardAfterBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two id-only views go to slots 4 and 5 so mapBindings still returns them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_reward_card_title, 4);
        sViewsWithIds.put(R.id.txt_linked_card, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback123;

    public LayoutRewardCardAfterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 to 3 hold the root, the Lottie view, the subtitle and the button, and 4 and
        // 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRewardCardAfterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves the local observable slot that updateLiveDataRegistration uses as slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four slot 0 to 3 views have their tags cleared; the title and linked-card views
        // were found by id.
        this.btnBuyCoins.setTag(null);
        this.lottieBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRewardCardSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7 and passes the 0x4 check, so a full pass rewrites the
                // tier views and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 maps to the contract, as in setContract's notifyPropertyChanged(3); other ids
        // return false.
        if (3 == variableId) {
            setContract((SanManuelRewardCardContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read details from the new contract and move the LiveData
     * subscription to it.
     */
    public void setContract(@Nullable SanManuelRewardCardContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContractLoyaltyCardDetails((androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContractLoyaltyCardDetails(androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel> ContractLoyaltyCardDetails, int fieldId) {
        // Only fieldId 0 marks the details dirty; returning true lets the parent request a rebind,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractLoyaltyCardDetailsTierCurrentTier = null;
        SanManuelRewardCardContract contract = mContract;
        androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel> contractLoyaltyCardDetails = null;
        com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel contractLoyaltyCardDetailsValue = null;
        com.privalix.modules.sim.data.model.loyaltycard.TierModel contractLoyaltyCardDetailsTier = null;

        // Mask 0x7 covers the details, contract and invalidate bits. A LiveData update sets 0x1:
        // 0x1 & 0x7 is nonzero but 0x1 & 0x4 is zero, so only the tier views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (contract != null) {
                        // read contract.loyaltyCardDetails
                        contractLoyaltyCardDetails = contract.getLoyaltyCardDetails();
                    }
                    // Called on every read pass, null included, so slot 0 always tracks the
                    // current contract's LiveData; updates arrive only once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, contractLoyaltyCardDetails);


                    // Each step is null-checked, so a missing contract, value or tier leaves the
                    // tier string null rather than throwing.
                    if (contractLoyaltyCardDetails != null) {
                        // read contract.loyaltyCardDetails.getValue()
                        contractLoyaltyCardDetailsValue = contractLoyaltyCardDetails.getValue();
                    }


                    if (contractLoyaltyCardDetailsValue != null) {
                        // read contract.loyaltyCardDetails.getValue().tier
                        contractLoyaltyCardDetailsTier = contractLoyaltyCardDetailsValue.getTier();
                    }


                    if (contractLoyaltyCardDetailsTier != null) {
                        // read contract.loyaltyCardDetails.getValue().tier.currentTier
                        contractLoyaltyCardDetailsTierCurrentTier = contractLoyaltyCardDetailsTier.getCurrentTier();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same tier string, null included.
            LoyaltyCardBindingsKt.setBackgroundForTier(this.lottieBackground, contractLoyaltyCardDetailsTierCurrentTier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardCardSubtitle, contractLoyaltyCardDetailsTierCurrentTier);
        }
        // Only the invalidate bit attaches the listener, so data changes never reset it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBuyCoins.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SanManuelRewardCardContract contract = mContract;
        // contract != null
        boolean contractJavaLangObjectNull = false;



        // With no contract the click does nothing; sourceId is not checked because the button is
        // the only registered source.
        contractJavaLangObjectNull = (contract) != (null);
        if (contractJavaLangObjectNull) {


            contract.onBuyCreditsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract.loyaltyCardDetails
        flag 1 (0x2L): contract
        flag 2 (0x4L): null
    flag mapping end*/
}
