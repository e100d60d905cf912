/*
 * Binds a LoginVM to the login-options layout: it passes the model's login-enabled LiveData value
 * to setVisibility for btnImgFacebook and forwards clicks on the two image buttons to the model.
 * setVm, the observed LiveData and invalidateAll set bits in mDirtyFlags, and executeBindings
 * takes and clears those bits before updating the views. txtOr carries no expression and is found
 * by its view id instead of a binding tag.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class LayoutLoginOptionsBindingImpl extends LayoutLoginOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_or has only an id, so mapBindings places it at index 3 through this table. This is
        // also why txtOr is not tag-cleared in the constructor.
        sViewsWithIds.put(R.id.txt_or, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and mCallback3 carries source id 2.
     */
    private final android.view.View.OnClickListener mCallback2;

    public LayoutLoginOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, btnImgApple 1, btnImgFacebook 2 and txtOr 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for isFacebookLoginEnabled.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnImgApple.setTag(null);
        this.btnImgFacebook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass sets the listeners and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the flag LiveData changed, 0x2 means vm was replaced and 0x4
                // means full refresh.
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LoginVM Vm) {
        // The model is stored before the dirty bit and the rebind request, so the next pass sees
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFacebookLoginEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFacebookLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFacebookLoginEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind.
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
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFacebookLoginEnabled = null;
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
        java.lang.Boolean vmIsFacebookLoginEnabledGetValue = null;
        boolean vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse = false;

        // 0x7 covers all three bits, so every kind of change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isFacebookLoginEnabled
                    vmIsFacebookLoginEnabled = vm.isFacebookLoginEnabled();
                }
                // Registering null drops the observer on a previous model's LiveData, for example
                // after setVm(null).
                updateLiveDataRegistration(0, vmIsFacebookLoginEnabled);


                // safeUnbox below maps a null value, or no LiveData at all, to false.
                if (vmIsFacebookLoginEnabled != null) {
                    // read vm.isFacebookLoginEnabled.getValue()
                    vmIsFacebookLoginEnabledGetValue = vmIsFacebookLoginEnabled.getValue();
                }


                // read (vm.isFacebookLoginEnabled.getValue()) ? (true) : (false)
                vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFacebookLoginEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full refresh. Each reads mVm when clicked, so they
            // survive model swaps.
            this.btnImgApple.setOnClickListener(mCallback2);
            this.btnImgFacebook.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives false when there is no model, no LiveData or no value yet.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnImgFacebook, vmIsFacebookLoginEnabledGetValueJavaLangObjectNullBooleanFalse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (btnImgApple) calls onAppleLoginClicked and id 2 (btnImgFacebook) calls
        // onFacebookLoginClicked. With no model, no call is made.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the null check and the call use the same
                // model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAppleLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onFacebookLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
