/*
 * Fills the location-required dialog from a LocationRequiredDialogVM. The description text is read
 * once per rebind from getDialogDescription, and clicks on btnNext go through a shared
 * OnClickListener back into _internalCallbackOnClick, which forwards them to
 * onShareMyLocationClicked. mDirtyFlags uses bit 0x1 for a new model and 0x2 for a full
 * invalidate. No fields are observed, so the text changes only when setVm or invalidateAll is
 * called.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.ui.dialog.locationrequired.LocationRequiredDialogVM;

public class FragmentDialogLocationRequiredBindingImpl extends FragmentDialogLocationRequiredBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    private long mDirtyFlags = -1L;

    public FragmentDialogLocationRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root in slot 0, the description text in slot 1 and btnNext
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLocationRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which both sets the click listener and refreshes the
                // description.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10, the vm, is accepted; other ids return false.
        if (10 == variableId) {
            setVm((com.privalix.androidnativermg.ui.dialog.locationrequired.LocationRequiredDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LocationRequiredDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.privalix.androidnativermg.ui.dialog.locationrequired.LocationRequiredDialogVM vm = mVm;
        // vm.getDialogDescription
        java.lang.String vmGetDialogDescription = null;

        // Mask 0x3 covers a new model or a full invalidate; with a null model the description is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getDialogDescription
                    vmGetDialogDescription = vm.getDialogDescription();
                }
        }
        // The listener does not depend on the model, so it is set only on full rebinds and reads
        // mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetDialogDescription);
        }
    }

    /**
     * sourceId is not checked because btnNext is the only callback source; a click with no model
     * bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.privalix.androidnativermg.ui.dialog.locationrequired.LocationRequiredDialogVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onShareMyLocationClicked();
        }
    }
}
