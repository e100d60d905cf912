/*
 * Binds one promotion call-to-action button to an item and a PromoDialogVM. setItem and setVm
 * store their value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then writes the button text. Clicks go through mCallback1, which
 * forwards source id 1 to _internalCallbackOnClick. Bit 0x4 is set by invalidateAll, so the click
 * listener is attached in the first pass after construction or after a full invalidation, and not
 * again for plain variable changes.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a promotion call-to-action button: its label comes from vm.setCtaButtonTitle(item.title)
 * and a click calls vm.onCtaButtonClicked(item).
 */
public class ItemPromotionsCtaButtonBindingImpl extends ItemPromotionsCtaButtonBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPromotionsCtaButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root button is the only view collected, at index
        // 0; with sIncludes and sViewsWithIds null, no other view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPromotionsCtaButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        // The view's tag is cleared before setRootTag stores the binding on the root; in the other
        // order the binding tag would be wiped out.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, which drops the item and vm bits; the 0x7 mask
                // in executeBindings still matches 0x4, so the text is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 are the same numbers the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false without
        // changing anything.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.CtaButtonModel) variable);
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
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.CtaButtonModel Item) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings instead of running it now, so setting item and
        // then vm leads to one later pass with both bits set.
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Copying and clearing the flags together under the lock means a setter called during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.promo.CtaButtonModel item = mItem;
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x7 matches item (0x1), vm (0x2) or a full invalidation (0x4). For example, setItem
        // alone leaves 0x1: 0x1 & 0x7 is nonzero, so the text is updated, while 0x1 & 0x4 is 0, so
        // the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            // With vm null the text becomes null; with item null, vm still gets a call, with null
            // as the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vm != null ? vm.setCtaButtonTitle(item != null ? item.getTitle() : null) : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, so the click uses the latest item and vm
        // rather than the values from the last binding pass.
        com.privalix.modules.sim.data.model.promo.CtaButtonModel item = mItem;
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        switch(sourceId) {
            case 1: {
                // A click while item or vm is missing does nothing.
                if (vm != null && item != null) {
                    vm.onCtaButtonClicked(item);
                }
                break;
            }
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
