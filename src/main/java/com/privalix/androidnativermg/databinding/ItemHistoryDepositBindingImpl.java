/*
 * Fills a purchase history row from a PurchaseHistoryModel and sends row clicks to the history
 * view model. Setters set bits in mDirtyFlags and request a rebind: 0x1 for the item, 0x2 for the
 * vm, 0x4 for full invalidation. executeBindings takes the flags and clears them under the lock,
 * then refreshes the text for 0x5 and attaches the listener for 0x4. The description view is
 * filled through setTokenHistoryHeader, and the other texts use plain setText. The item is not
 * observed.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemHistoryDepositBindingImpl extends ItemHistoryDepositBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding tag, so it is mapped by id into index 5.
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback52;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHistoryDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then 1 description, 2 date, 3 ref and 4 bonus, as the
        // constructor's casts fix them, and the divider at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this row is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags of the root and the text views are cleared once mapping has found them.
        this.txtBonus.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtRef.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Queues the first bind, so the click listener is attached before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4; the text still refreshes because
                // executeBindings tests 0x5.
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
            setItem((com.privalix.modules.sim.data.model.history.PurchaseHistoryModel) variable);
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

    public void setItem(@Nullable com.privalix.modules.sim.data.model.history.PurchaseHistoryModel Item) {
        // Stored without registering for change reports, so only another setItem or invalidateAll
        // refreshes the row.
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
            // Bit 0x2 drives no view update; the click handler reads mVm when clicked.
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
        java.lang.String itemDate = null;
        java.lang.String itemPurchaseRef = null;
        java.lang.String itemEndBalance = null;
        java.lang.String itemPurchase = null;
        com.privalix.modules.sim.data.model.history.PurchaseHistoryModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null, and the views below receive null.
                if (item != null) {
                    // read item.shortDate
                    itemDate = item.getShortDate();
                    // read item.purchaseRef
                    itemPurchaseRef = item.getPurchaseRef();
                    // read item.endBalance
                    itemEndBalance = item.getEndBalance();
                    // read item.purchase
                    itemPurchase = item.getPurchase();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the listener reads vm and item itself when
            // clicked.
            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // txtBonus receives endBalance, and txtDate receives the short date held in itemDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonus, itemEndBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemDate);
            // The purchase value goes to the setTokenHistoryHeader adapter instead of setText, so
            // how it is shown is up to that adapter.
            air.com.gameaccount.sanmanuel.slots.binding.HistoryBindingsKt.setTokenHistoryHeader(this.txtDescription, itemPurchase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRef, itemPurchaseRef);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        com.privalix.modules.sim.data.model.history.PurchaseHistoryModel item = mItem;



        // Single listener, so sourceId is not checked; a null vm makes the click do nothing, while
        // a null item is passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemSelected(item);
        }
    }
}
