/*
 * Binds the logout prompt dialog layout to a LogoutPromptDialogVM. The constructor resolves the
 * views by index, creates three click callbacks and marks a full pass pending. setVm and the
 * observed avatarImgUrl LiveData set bits in mDirtyFlags. executeBindings then takes and clears
 * those bits under the object lock, attaches listeners on a full pass and pushes the avatar URL to
 * the avatar image. Each click reads the current view model at click time, so replacing it needs
 * no listener rebinding.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;

@SuppressWarnings("unchecked")
public class FragmentDialogLogoutBindingImpl extends FragmentDialogLogoutBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The prompt text view has no binding expression, so it is found by its id and stored at
        // slot 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.txt_logout_prompt, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FragmentDialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only avatarImgUrl, registered at id 0 in
        // executeBindings, uses it.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnLogout.setTag(null);
        this.imgClose.setTag(null);
        this.imgUserAvatarLogout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Source ids route clicks from these wrappers back into _internalCallbackOnClick: id 1 is
        // attached to imgClose, id 2 to btnLogout and id 3 to btnCancel.
        mCallback39 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // The field initializer has left every flag bit set by this point, and this call replaces
        // them with the single 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone passes both 0x7 masks and the
                // 0x4 check in executeBindings, so one bit is enough to re-read the avatar and
                // attach the listeners.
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
        // 10: vm
        if (10 == variableId) {
            // Variable id 10 is the vm variable; a value of another type fails this cast with
            // ClassCastException, while null is accepted and clears the view model.
            setVm((com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits already pending; 0x2 passes the 0x7 mask, so the next pass
            // re-reads avatarImgUrl from the new view model but, without 0x4, leaves the listeners
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the avatarImgUrl LiveData registered in executeBindings; any
                // other id returns false and triggers no rebind.
                return onChangeVmAvatarImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarImgUrl, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true reports that a rebind is needed.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM vm = mVm;
        java.lang.String vmAvatarImgUrlGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmAvatarImgUrlGetValueVmAvatarImgUrlGetValueInt0VmAvatarImgUrlGetValueInt1VmAvatarImgUrlGetValueDrawableLayerProfileVmAvatarImgUrlGetValueDrawableEmptyProfileVmAvatarImgUrlGetValueDrawableEmptyProfileDrawableLayerProfile = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarImgUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Within a pass that sets the image, the placeholder is layer_profile whatever the
                // URL value is.
                androidxDatabindingViewDataBindingSafeUnboxVmAvatarImgUrlGetValueVmAvatarImgUrlGetValueInt0VmAvatarImgUrlGetValueInt1VmAvatarImgUrlGetValueDrawableLayerProfileVmAvatarImgUrlGetValueDrawableEmptyProfileVmAvatarImgUrlGetValueDrawableEmptyProfileDrawableLayerProfile = R.drawable.layer_profile;

                if (vm != null) {
                    // read vm.avatarImgUrl
                    vmAvatarImgUrl = vm.getAvatarImgUrl();
                }
                // Moves observation to the current LiveData, or drops it when the view model or
                // its LiveData is null, so a replaced view model's old LiveData no longer sets bit
                // 0x1.
                updateLiveDataRegistration(0, vmAvatarImgUrl);


                // With no view model or no LiveData the URL stays null, and setPath still runs
                // with the placeholder.
                if (vmAvatarImgUrl != null) {
                    // read vm.avatarImgUrl.getValue()
                    vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                }
        }
        // Only a full invalidation attaches the listeners; they stay in place across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback39);
            this.btnLogout.setOnClickListener(mCallback38);
            this.imgClose.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingKt.setPath(this.imgUserAvatarLogout, vmAvatarImgUrlGetValue, androidxDatabindingViewDataBindingSafeUnboxVmAvatarImgUrlGetValueVmAvatarImgUrlGetValueInt0VmAvatarImgUrlGetValueInt1VmAvatarImgUrlGetValueDrawableLayerProfileVmAvatarImgUrlGetValueDrawableEmptyProfileVmAvatarImgUrlGetValueDrawableEmptyProfileDrawableLayerProfile, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on btnCancel arrives as source id 3 and ends in onCloseClicked, the same
        // call that imgClose (id 1) makes; only btnLogout (id 2) calls onLogoutClicked.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local so the null check and the call use the same
                // reference; a click while no view model is set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLogoutClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.avatarImgUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
