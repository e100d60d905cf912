/*
 * Binds the guest reward card layout: it looks up the card root, the sign-up button and four text
 * views, and sends taps on the button to the contract's onUpgradeAccountClicked. Setting the
 * contract through setVariable or setContract only stores it and sets dirty bit 0x1. The click
 * listener is attached by executeBindings only on the pass that follows invalidateAll, which sets
 * bit 0x2. Because the click handler reads mContract at tap time, a contract set or replaced later
 * takes effect without attaching the listener again.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.core.BR;

public class LayoutRewardCardGuestBindingImpl extends LayoutRewardCardGuestBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each text view's id to its slot in the bindings array; the button (slot 1) and the
        // root (slot 0) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_reward_card_title, 2);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_reward_bonus_coins, 3);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_unlock_update_details, 4);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_unlock_change_avatar, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public LayoutRewardCardGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRewardCardGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSingUpForFree.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass sees bit 0x2 and attaches mCallback31 to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags and any bit
                // 0x1 are replaced by the single bit that makes executeBindings attach the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.contract (3) is accepted; for example variableId 10 leaves variableSet false and
        // the value is ignored.
        if (BR.contract == variableId) {
            setContract((air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // Bit 0x1 on its own asks for a rebind, but executeBindings does no work for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (0 is passed to the super constructor), so a field change
        // is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setContract that runs during this pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract Contract = mContract;
        // True only after invalidateAll; for example flags of 0x1 from setContract alone skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSingUpForFree.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contract
        air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract Contract = mContract;
        // contract != null
        boolean java_util_Objects_isNull_contract__2 = false;



        // (contract) != null
        java_util_Objects_isNull_contract__2 = (Contract) != (null);
        // if (contract != null)
        if (java_util_Objects_isNull_contract__2) {

                // Reached only when a contract is set; a tap while mContract is null is ignored.
                Contract.onUpgradeAccountClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
    flag mapping end*/
}
