/*
 * Implements the wager history row. The constructor finds the root ConstraintLayout, five text
 * views, the details container and the divider, and executeBindings copies the item's date, game,
 * reference, bet and end-balance strings into the texts. The setters mark bits in mDirtyFlags and
 * request a rebind. The item is not observed, so onFieldChange never reports changes. The root
 * carries the click listener, so a tap anywhere on the row passes the current item to the view
 * model's onItemSelected.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class ItemHistoryWagerBindingImpl extends ItemHistoryWagerBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression are found by id: layout_details goes to slot
     * 6 and view_divider to slot 7, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_details, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ItemHistoryWagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 description, 2 date, 3 reference, 4 wager, 5 balance, 6 details
        // container, 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Only tagged views are cleared; the details container and divider were found by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtRef.setTag(null);
        this.txtWager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks include, so every text and the row listener are
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks id 6 (item) before 10 (vm); the order has no effect, since each id matches one
        // branch.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.history.WagerHistoryModel) variable);
        }
        else if (10 == variableId) {
            setVm((HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.history.WagerHistoryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable HistoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x2 is in no mask below, so this rebind changes no view; the tap handler
            // reads mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.history.WagerHistoryModel item = mItem;
        HistoryVM vm = mVm;
        java.lang.String itemShortDate = null;
        java.lang.String itemContentRef = null;
        java.lang.String itemEndBalance = null;
        java.lang.String itemBet = null;
        java.lang.String itemGame = null;

        // 0x5 is the item bit plus the invalidate-all bit. For example, setItem alone leaves 0x1,
        // so the five texts update, but 0x1 & 0x4 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all five strings null, which blanks every text view.
                if (item != null) {
                    // read item.shortDate
                    itemShortDate = item.getShortDate();
                    // read item.contentRef
                    itemContentRef = item.getContentRef();
                    // read item.endBalance
                    itemEndBalance = item.getEndBalance();
                    // read item.bet
                    itemBet = item.getBet();
                    // read item.game
                    itemGame = item.getGame();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the root, so the whole row is the tap target.
            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, itemEndBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemShortDate);
            // The description view shows the item's game string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemGame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRef, itemContentRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWager, itemBet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        HistoryVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.history.WagerHistoryModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A null vm makes the tap do nothing; the item, possibly null, is read at tap time, not at
        // bind time.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onItemSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
