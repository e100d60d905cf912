/*
 * Fills a bonus history row with the item's amount, end balance, short date, description and
 * reference, and sends row clicks to the history view model. Setters set bits in mDirtyFlags and
 * request a rebind: 0x1 for the item, 0x2 for the vm, 0x4 for full invalidation. executeBindings
 * takes the flags and clears them under the lock. It writes the text when 0x1 or 0x4 is set and
 * attaches the click listener only on 0x4. The item is not observed, so edits inside it appear
 * only after setItem or invalidateAll runs again.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemHistoryBonusBindingImpl extends ItemHistoryBonusBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is located by its id rather than by a tag and stored at index 6, after the
        // root and the five text views.
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback66;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHistoryBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, then 1 description, 2 date, 3 ref, 4 amount and 5 balance, as
        // the constructor's casts fix them, and the divider at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this row is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags of the root and the text views are cleared once mapping has found them.
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtBalance.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtRef.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Queues the first bind, so the click listener is attached even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4 alone; the text still refreshes
                // because executeBindings tests 0x5.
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
        // 6: item, 10: vm
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.history.BonusHistoryModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM) variable);
        }
        else {
            // Any id other than 6 or 10 returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.history.BonusHistoryModel Item) {
        // Stored without registering for change reports, unlike the game row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 drives no view update; the click handler reads mVm when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together, so bits set while binding runs carry over to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndBalance = null;
        java.lang.String itemReference = null;
        java.lang.String itemAmount = null;
        java.lang.String itemShortDate = null;
        java.lang.String itemDescription = null;
        com.privalix.modules.sim.data.model.history.BonusHistoryModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, and the setText calls below clear the
                // text views.
                if (item != null) {
                    // read item.endBalance
                    itemEndBalance = item.getEndBalance();
                    // read item.reference
                    itemReference = item.getReference();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.shortDate
                    itemShortDate = item.getShortDate();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the listener reads vm and item itself when
            // clicked.
            this.mboundView0.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example mapping: amount goes to txtAmount, endBalance to txtBalance and shortDate to
            // txtDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, itemEndBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemShortDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRef, itemReference);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.history.BonusHistoryModel item = mItem;



        // sourceId is not checked because the row has only one listener; a null vm makes the click
        // do nothing, while a null item is passed on as is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemSelected(item);
        }
    }
}
