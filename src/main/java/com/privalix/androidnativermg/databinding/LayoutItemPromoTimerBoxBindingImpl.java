/*
 * Implements the promo timer box binding: the layout's first TextView shows the amount through
 * PromoTimerBindingsKt.setPromoTimerValue, and the second shows the title as a string resource.
 * setAmount and setTitle each set a bit in mDirtyFlags and request a rebind, and executeBindings
 * writes only the views whose bits it took. The promo timer binding drives four instances by
 * calling these setters and then executing their pending bindings.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemPromoTimerBoxBindingImpl extends LayoutItemPromoTimerBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemPromoTimerBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: 0 is the root LinearLayout, 1 the amount TextView and 2
        // the title TextView. There are no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemPromoTimerBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, of executeBindings. After this
                // assignment the next pass therefore rewrites amount and title together, even
                // though the separate amount and title bits are cleared.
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
        if (1 == variableId) {
            // The cast unboxes through Integer: a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setAmount((int) variable);
        }
        else if (9 == variableId) {
            setTitle((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(int Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter, and setTitle
        // likewise notifies 9.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Taking and clearing the bits under the lock means any setter that runs while the
            // views are written sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int amount = mAmount;
        int title = mTitle;
        // between selects a title change or a full pass, and between1 an amount change or a full
        // pass. Example: with dirtyFlags 0x2 from setTitle, between is 0x2 and between1 is 0, so
        // only the title view is written.
        long between = dirtyFlags & 0x6L;
        long between1 = dirtyFlags & 0x5L;
        if (between1 != 0) {
             air.com.gameaccount.sanmanuel.slots.binding.PromoTimerBindingsKt.setPromoTimerValue(this.mboundView1, amount);
        }
        if (between != 0) {
             this.mboundView2.setText(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
