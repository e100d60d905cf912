/*
 * Concrete binding for the item_account row: a single TextView that shows an
 * AccountNavigationModel's name and content description and reports clicks to a
 * SanManuelAccountVM. The item and the view model are plain values with no observers, so only
 * setItem, setVm and invalidateAll set dirty bits. executeBindings refreshes the text only when
 * the item bit or the full-refresh bit is pending, and a click hands the current item to the view
 * model.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Acts as the target of its single click listener. The source id 1 is never checked because there
 * is only one listener.
 */
public class ItemAccountBindingImpl extends ItemAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id lookups are needed: the root TextView, at index 0, is the only
        // view mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass attaches the click listener and applies
        // whatever item is present, including null.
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
        // Id 10 sets the view model and id 6 sets the item; any other id returns false.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.AccountNavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, so a new view model triggers a pass
            // that changes no view. The view model is only read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.AccountNavigationModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the text and the content description are rewritten
            // on the next pass.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so updates made during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM vm = mVm;
        java.lang.String itemContentDescription = null;
        java.lang.String itemName = null;
        com.privalix.modules.sim.data.model.AccountNavigationModel item = mItem;

        // Mask 0x6 is item plus full refresh. For example, after setItem the flags are 0x2, and
        // 0x2 & 0x6 is 2, so the name and description are read. A null item leaves both strings
        // null, and they are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                // Applied only when getBuildSdkInt() is at least 4.
                this.mboundView0.setContentDescription(itemContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback40);
        }
    }
    /**
     * Reads mVm and mItem into locals once, so the null check and the call see the same view
     * model. A click with no view model is ignored, but a null item is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM vm = mVm;
        // item
        com.privalix.modules.sim.data.model.AccountNavigationModel item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAccountOptionClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
