/*
 * Implements the history message row. It locates the root ConstraintLayout, the message text and
 * the try-again button, and executeBindings writes the item's message and retry-visibility flag
 * into them. The vm and item setters set bits in mDirtyFlags and request a rebind. The item is not
 * registered for change notices, so edits inside an item that is already set show only after
 * another setItem or invalidateAll. Button taps call the view model's onTryAgainClicked.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryMessageBindingImpl extends ItemHistoryMessageBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so all three views are found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItemHistoryMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the message text and 2 the try-again button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnTryAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks below include, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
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
            setVm((HistoryVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.history.MessageHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HistoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // In this class vm is bit 0x1 and item is bit 0x2, the reverse of the detail row. The
            // vm bit is in no mask, so this rebind touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem(@Nullable com.privalix.modules.sim.data.model.history.MessageHistoryModel Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryVM vm = mVm;
        com.privalix.modules.sim.data.model.history.MessageHistoryModel item = mItem;
        java.lang.String itemMessage = null;
        boolean itemIsRetryButtonVisible = false;

        // 0x6 is the item bit plus the invalidate-all bit. For example, setItem alone leaves 0x2:
        // 0x2 & 0x6 is nonzero so the text and visibility update, while 0x2 & 0x4 is zero so the
        // listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item yields null text and visibility false for the button.
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.isRetryButtonVisible
                    itemIsRetryButtonVisible = item.isRetryButtonVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnTryAgain.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnTryAgain, itemIsRetryButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, itemMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        HistoryVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A null vm makes the tap do nothing; no item is passed, so the handler gets no row data.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onTryAgainClicked();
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
