/*
 * Fills a single text view from a content item and a dialog view model. Either setter sets a bit
 * and requests a rebind, and executeBindings clears the bits and, if any were set, rewrites the
 * text and then decorates it. No LiveData is observed, so changes inside the item or the view
 * model show only after a setter or invalidateAll runs again.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one paragraph of promotion content: the text of item, then its content type and spans,
 * whose web links go to vm.onWebLinkClicked.
 */
public class ItemPromoContentBindingImpl extends ItemPromoContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemPromoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root at index 0, and it is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPromoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in mask 0x7, so the first pass after construction writes the text.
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
        // Id 6 sets the item and id 10 the view model, and any other id returns false.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.ContentModel) variable);
        }
        else if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.ContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model feeds only the link handler, yet mask 0x7 also rewrites the text when
            // only the vm changes.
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
        com.privalix.modules.sim.data.model.promo.ContentModel item = mItem;
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is set first: the content type and spans are applied to the text already on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getText() : null);
            // A null item yields null type, spans and text, and a null vm yields a null link
            // handler.
            air.com.gameaccount.sanmanuel.slots.binding.PromoContentBindingsKt.applyContentType(this.mboundView0, item != null ? item.getType() : null, item != null ? item.getSpans() : null, vm != null ? vm.getOnWebLinkClicked() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
