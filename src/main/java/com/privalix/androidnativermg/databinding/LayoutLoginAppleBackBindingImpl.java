/*
 * Connects a LoginVM to a login screen: it shows the user's first name and an avatar loaded from a
 * LiveData URL, and routes three clicks to view model methods. Setters and the LiveData callback
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits and updates
 * only the views they cover, re-registering the avatar LiveData each time the avatar is rebound.
 * Click listeners are attached only on a full refresh and read mVm when clicked, so a new view
 * model needs no new listeners.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLoginAppleBackBindingImpl extends LayoutLoginAppleBackBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; all six mapped views are reached through the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback56;
    @NonNull
    private final View.OnClickListener mCallback54;
    @NonNull
    private final View.OnClickListener mCallback55;

    public LayoutLoginAppleBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the avatar, 2 the title, 3 and 4 the two
        // buttons, 5 the sign-up text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLoginAppleBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the avatar URL LiveData handled in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.btnApple.setTag(null);
        this.btnOtherWays.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoginTitle.setTag(null);
        this.txtSignUp2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, because the full refresh it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 reaches every block, since 0x4 & 0x7, 0x4 & 0x6 and 0x4 itself are all
                // nonzero, so text, avatar and listeners are all rebound.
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
        // Only id 10, the one setVm notifies, is consumed; any other id returns false.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns the avatar and title blocks, since 0x2 & 0x7 and 0x2 & 0x6 are
            // nonzero, but not the listener block, as 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarImgUrl, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData; bit 0x1 then refreshes just the
        // avatar, because 0x1 & 0x6 is zero and the title is left as it was.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so changes arriving during the update
            // set new bits for another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarImgUrl = null;
        java.lang.String vmUserFirstName = null;
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
        java.lang.String vmAvatarImgUrlGetValue = null;
        int vmAvatarImgUrlViewIm = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // placeholder drawable for the avatar
                vmAvatarImgUrlViewIm = com.privalix.androidnativermg.R.drawable.layer_profile;

                // With a null vm both the LiveData and the first name stay null, so the avatar
                // gets a null path and the title null text.
                if (vm != null) {
                    // read vm.avatarImgUrl
                    vmAvatarImgUrl = vm.getAvatarImgUrl();
                    // The first name is read only for the vm or full-refresh bits; a LiveData-only
                    // change leaves it null, which does no harm because the title block below is
                    // skipped then.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read vm.userFirstName
                        vmUserFirstName = vm.getUserFirstName();
                    }
                }
                // Registering even a null LiveData replaces the previous observation, so value
                // changes on an old view model's LiveData stop marking this binding dirty.
                updateLiveDataRegistration(0, vmAvatarImgUrl);


                if (vmAvatarImgUrl != null) {
                    // read vm.avatarImgUrl.getValue()
                    vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApple.setOnClickListener(mCallback54);
            this.btnOtherWays.setOnClickListener(mCallback55);
            this.txtSignUp2.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a LiveData value change, a new vm or a full
            // refresh each reload the avatar with the placeholder drawable.
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarImgUrlGetValue, vmAvatarImgUrlViewIm, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginTitle, vmUserFirstName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;



        // A click with no view model set does nothing in every case, and any source id not listed
        // is ignored.
        switch(sourceId) {
            case 3: {
                // vm.onNotYouClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 is the listener on txtSignUp2, so tapping that text calls
                    // onNotYouClicked.
                    vm.onNotYouClicked();
                }
                break;
            }
            case 1: {
                // vm.onAppleLoginClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAppleLoginClicked();
                }
                break;
            }
            case 2: {
                // vm.onOtherWaysToLoginClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOtherWaysToLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatarImgUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
