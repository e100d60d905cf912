/*
 * Connects the settings layout to SettingsVM: three clickable views send clicks to the view model,
 * and the fingerprint switch takes its visibility and checked state from two LiveData values on
 * the view model. Setting vm or a change in either LiveData sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits and updates only the views the bits
 * cover. The LiveData values sit in observer slots 0 and 1, which executeBindings re-registers on
 * each read and onFieldChange maps back to dirty bits. Click handlers read mVm at click time, so
 * they follow whichever vm is current.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the settings screen: back and notifications clicks go to SettingsVM, and the biometric
 * switch shows vm.shouldAuthenticateBiometric and calls vm.toggleShouldAuthenticate.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take binding slots 3 to 5. Slots 0 to 2 hold the root and the two
        // click targets, so mapBindings is asked for six slots.
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.switch_fingerprint, 3);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.toolbar, 4);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_title, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags of the mapped views are cleared once the views have been found.
        this.switchFingerprint.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        // Starts the first pass, which attaches the listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone still runs every block, because masks 0xd and 0xe both include it.
                // It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for vm. Any other id is left alone and reported as not set by
        // returning false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.SettingsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new vm rereads both LiveData values and
            // moves both observer slots to the new vm's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 10 as setVariable, so observers of this binding learn that vm changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the visibility
        // LiveData and 1 for the biometric setting.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBiometricFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShouldAuthenticateBiometric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBiometricFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBiometricFieldVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other value leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldAuthenticateBiometric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldAuthenticateBiometric, int fieldId) {
        // Same rule with bit 0x2, which only mask 0xe covers, so a change to the setting skips the
        // visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is copied once, so the whole pass uses one vm even if setVm runs meanwhile.
        com.privalix.modules.sim.presentation.viewmodel.SettingsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBiometricFieldVisible = null;
        java.lang.Boolean vmIsBiometricFieldVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;
        java.lang.Boolean vmShouldAuthenticateBiometricGetValue = null;

        // Mask 0xd is 0x8, 0x4 and 0x1, so this block runs on the first pass, on a new vm or on a
        // visibility change. For example, with only bit 0x2 set, 0x2 & 0xd = 0 and the block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.isBiometricFieldVisible()
                vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
            }
            // This runs even when vm is null, so slot 0 then holds null and the old vm's LiveData
            // no longer drives this binding.
            updateLiveDataRegistration(0, vmIsBiometricFieldVisible);
            if (vmIsBiometricFieldVisible != null) {
                vmIsBiometricFieldVisibleGetValue = vmIsBiometricFieldVisible.getValue();
            }
        }

        // Mask 0xe is 0x8, 0x4 and 0x2, so a change to the visibility LiveData alone (0x1) skips
        // this read.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.getShouldAuthenticateBiometric()
                vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
            }
            updateLiveDataRegistration(1, vmShouldAuthenticateBiometric);
            if (vmShouldAuthenticateBiometric != null) {
                vmShouldAuthenticateBiometricGetValue = vmShouldAuthenticateBiometric.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only under bit 0x8. They are fixed objects that read mVm
            // when clicked, so a new vm needs no reattach.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.switchFingerprint.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The biometric switch shows only when the device can authenticate; null hides it.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.switchFingerprint, androidx.databinding.ViewDataBinding.safeUnbox(vmIsBiometricFieldVisibleGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null value, as when vm or its LiveData is null, into false, so the
            // switch then shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFingerprint, androidx.databinding.ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometricGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click before setVm, or after setVm(null), does nothing.
        com.privalix.modules.sim.presentation.viewmodel.SettingsVM vm = mVm;
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // sourceId 1 comes from mCallback1, which sits on mboundView1.
                    vm.onBackClicked();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // sourceId 2 comes from mCallback2, which sits on mboundView2.
                    vm.onNotificationsClicked();
                }
                break;
            }
            case 3: {
                // The switch flips its own checked state first; the vm toggle then stores the new setting.
                if (vm != null) {
                    vm.toggleShouldAuthenticate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.isBiometricFieldVisible
        flag 1 (0x2L): vm.ShouldAuthenticateBiometric
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
