/*
 * Binds a single text row of the leaderboard, whose text comes from a string resource id held by
 * the item's state. setItem marks the item bit and requests a rebind. executeBindings then reads
 * item.state.resId and sets it on the root text view. The view model is accepted and stored but
 * never read, so it does not affect what is shown.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeaderboardTextBindingImpl extends ItemLeaderboardTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemLeaderboardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        // The root view is the only bound view, held in slot 0 of a one-element bindings array.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.leaderboard.TextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no flag is set and no rebind is requested, which matches
     * executeBindings never reading it.
     */
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM Vm) {
        this.mVm = Vm;
    }
    public void setItem(@Nullable com.privalix.modules.sim.data.model.leaderboard.TextItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a setItem that runs at
            // the same time leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.leaderboard.TextItemModel item = mItem;
        int itemStateResId = 0;
        com.privalix.modules.sim.data.model.leaderboard.TextItemState itemState = null;

        // 0x6 means item or invalidateAll; the vm bit 0x1 is left out.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }


                // The resource id stays 0 when the item or its state is null.
                if (itemState != null) {
                    // read item.state.resId
                    itemStateResId = itemState.getResId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setText(itemStateResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
