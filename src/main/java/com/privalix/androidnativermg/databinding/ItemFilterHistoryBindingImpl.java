/*
 * Binds a history filter row, a clickable root holding one category text view, to a
 * HistoryFilterModel and a HistoryVM. setItem and setVm set dirty bits 0x1 and 0x2 and request a
 * rebind. invalidateAll sets 0x4, which also attaches the root's click listener. executeBindings
 * copies the item's name, content description and selected flag into the text view's text, color
 * and background. A click on the root passes the current item to the vm's onFilterClicked when a
 * vm is set.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemFilterHistoryBindingImpl extends ItemFilterHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Neither view is looked up by id, so mapBindings locates both of them without an id
        // table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemFilterHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is txtCategory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so the first bind both styles the text and attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 routes to setItem and id 10 to setVm; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.history.HistoryFilterModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.history.HistoryFilterModel Item) {
        // Observes the new item as local field 0 before storing it, so later property changes
        // arrive through onFieldChange.
        updateRegistration(0, Item);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.history.HistoryFilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.history.HistoryFilterModel Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false and cause no
        // rebind.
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
        // The flags are read and zeroed under the lock, so changes made while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.history.HistoryFilterModel item = mItem;
        java.lang.String itemContentDescription = null;
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        int drawableBgBorderLeaderboardType = 0;
        int drawableBgBorderLeaderboardTypeSelected = 0;
        int colorColorLogOutBtnTextColor = 0;
        int colorColorWhite = 0;

        // Runs for an item change (0x1) or a full invalidation (0x4). A vm-only change (0x2) skips
        // all the styling.
        if ((dirtyFlags & 0x5L) != 0) {
                drawableBgBorderLeaderboardType = R.drawable.bg_border_leaderboard_type;
                drawableBgBorderLeaderboardTypeSelected = R.drawable.bg_border_leaderboard_type_selected;
                colorColorLogOutBtnTextColor = R.color.colorLogOutBtnTextColor;
                // The white color comes from the module's own R class, not the app's.
                colorColorWhite = com.privalix.modules.sim.R.color.colorWhite;
                updateRegistration(0, item);
                // With a null item, the name and description stay null and itemIsSelected stays
                // false.
                if (item != null) {
                    itemContentDescription = item.getContentDescription();
                    itemIsSelected = item.isSelected();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is set only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.txtCategory.setContentDescription(itemContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, itemName);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setTextColor(this.txtCategory, colorColorWhite, colorColorLogOutBtnTextColor, itemIsSelected);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.txtCategory, drawableBgBorderLeaderboardTypeSelected, drawableBgBorderLeaderboardType, itemIsSelected);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked. Locals keep the null check and the
     * call on the same vm reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.history.HistoryFilterModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onFilterClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
