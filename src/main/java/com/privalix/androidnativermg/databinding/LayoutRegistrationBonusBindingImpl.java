/*
 * Concrete binding for the registration-bonus layout: it maps the root LinearLayout and three
 * TextViews and copies the item's textOne, points and textTwo into them. setItem and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears the flags in one step, reads the item once and writes the three texts if either bit
 * is set. No observable fields are tracked, so changes inside the item show only after setItem or
 * invalidateAll is called again.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRegistrationBonusBindingImpl extends LayoutRegistrationBonusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills a four-slot array from root; with no includes and no id map, all four
     * slots are bound views, 0 being the LinearLayout.
     */
    public LayoutRegistrationBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the parent because nothing in this layout is observed.
     */
    private LayoutRegistrationBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after each view is captured; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item bit, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so every text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass consumes the flags, and again after any setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.RegistrationBonusTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.RegistrationBonusTextModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is ORed in so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because no field is observed, so no field change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextTwo = null;
        com.privalix.modules.sim.data.model.RegistrationBonusTextModel item = mItem;
        java.lang.String itemTextOne = null;
        java.lang.String itemPoints = null;

        // Mask 0x3 covers the item bit and the invalidate bit; after construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and are still written below, so
                // earlier text is replaced.
                if (item != null) {
                    // read item.textOne
                    itemTextOne = item.getTextOne();
                    // read item.textTwo
                    itemTextTwo = item.getTextTwo();
                    // read item.points
                    itemPoints = item.getPoints();
                }
        }
        // Same mask as the read step, so views are written exactly when values were read; points
        // go to the middle TextView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTextOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTextTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
