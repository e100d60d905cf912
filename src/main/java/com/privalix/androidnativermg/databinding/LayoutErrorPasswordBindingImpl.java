/*
 * Concrete binding for the default password rule layout. sViewsWithIds gives each of the six views
 * with an id a slot, and mapBindings fills a seven-slot array with the root at slot 0. The private
 * constructor hands slots 1 to 6 to the parent in the order it declares them. The only state is
 * one dirty bit, which executeBindings just clears.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privalix.androidnativermg.R;

/**
 * Binds the password rule indicators. The layout has no variables: ErrorPasswordLayout sets the
 * indicator images itself.
 */
public class LayoutErrorPasswordBindingImpl extends LayoutErrorPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor (1 is the length image
        // through to 6 for the number text); if they drift apart, a cast can fail or a view can
        // land in the wrong field.
        sViewsWithIds.put(R.id.img_indicator_length, 1);
        sViewsWithIds.put(R.id.img_indicator_letter, 2);
        sViewsWithIds.put(R.id.img_indicator_number, 3);
        sViewsWithIds.put(R.id.txt_length, 4);
        sViewsWithIds.put(R.id.txt_letter, 5);
        sViewsWithIds.put(R.id.txt_number, 6);
    }

    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutErrorPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The tag is cleared before setRootTag, so the binding stored on the root is not erased
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the single bit makes hasPendingBindings return true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Rejecting every id lets generic code that calls setVariable see that this layout accepts no
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a binding pass does here, and it makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions.
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
