/*
 * Implements the history detail row. The constructor locates the root LinearLayout and three text
 * views, then executeBindings copies the item's title, description and details-visibility flag
 * into them. The item and view-model setters, and change notices from the observable item, set
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits under the
 * object lock. Taps on the move-details text go through a click callback that forwards the current
 * item to the view model's onMoveDetailsClicked.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryDetailBindingImpl extends ItemHistoryDetailBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found purely by id, so mapBindings
     * finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the description and 3 the move-details text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, Item) so the item can report its own
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once each view has been captured in a field.
        this.mboundView0.setTag(null);
        this.txtHistoryDescription.setTag(null);
        this.txtHistoryTitle.setTag(null);
        this.txtMoveDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Both binding masks (0x5 and 0x4) include it, so a full
                // invalidation redraws the texts and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, until executeBindings has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 10 or 6, so the caller knows the variable does not
        // belong to this layout.
        if (10 == variableId) {
            setVm((HistoryDetailVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HistoryDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x2 is tested by no mask in executeBindings, so this rebind changes no
            // view; the click callback reads mVm at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem(@Nullable com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel Item) {
        // Registering the item under local field 0 routes its property changes to onFieldChange; a
        // later call for the same slot replaces the earlier observed object.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel Item, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 marks the item bit for a rebind; other field ids
            // are ignored and return false, so they trigger nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so setters that run during binding set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryDetailVM vm = mVm;
        com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel item = mItem;
        java.lang.String itemTitle = null;
        boolean itemMoveDetailsVisible = false;
        java.lang.String itemDescription = null;

        // 0x5 covers the item bit and the invalidate-all bit. For example, after setItem alone the
        // flags are 0x1: 0x1 & 0x5 is nonzero so the texts update, while 0x1 & 0x4 is zero so the
        // listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, both texts are set to null and the details view gets
                // visibility false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.moveDetailsVisible
                    itemMoveDetailsVisible = item.isMoveDetailsVisible();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryTitle, itemTitle);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtMoveDetails, itemMoveDetailsVisible);
        }
        // Only a full invalidation, from the constructor or invalidateAll, sets the click
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtMoveDetails.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        HistoryDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel item = mItem;

        // Each field is read once, so the null check and the call use the same vm. A null vm makes
        // the tap do nothing, while a null item is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onMoveDetailsClicked(item);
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
