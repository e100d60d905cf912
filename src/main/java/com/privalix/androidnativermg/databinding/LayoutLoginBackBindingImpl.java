/*
 * Binds a login screen's views to a LoginVM and keeps the two in step in both directions. A 64-bit
 * dirty mask records what changed: LiveData updates set one bit per field through onFieldChange,
 * setVm sets 0x4000, and invalidateAll sets 0x8000. executeBindings then re-reads only the changed
 * fields and writes them into the views. Click callbacks reach the view model through
 * _internalCallbackOnClick by source id. Three inverse listeners copy checkbox, password and email
 * edits back into the view model's MutableLiveData. The included options layout is handed the same
 * view model and lifecycle owner, and it is rebound at the end of every pass.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the five wrappers built in the constructor can
 * report clicks here. Each wrapper passes its own source id, and _internalCallbackOnClick switches
 * on that id.
 */
public class LayoutLoginBackBindingImpl extends LayoutLoginBackBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout. The binding slot array has 18 entries (indices 0 to 17).
     * The include sits inside the view at index 0, and its own binding object is stored at index
     * 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their resource id rather than by a binding tag. They get the two highest
     * slots, so every array index below 16 belongs to a tagged view or to the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the array size passed to mapBindings in the public constructor.
        // Otherwise the include's slot 15 or the id slots 16 and 17 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_options"},
            new int[] {15},
            new int[] {com.privalix.androidnativermg.R.layout.layout_login_options});
        // til_email and img_error are only located by id. Nothing binds an expression to them, so
        // the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.til_email, 16);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_error, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The email field. It is kept here rather than passed to super, so only this class reads and
     * writes it: email text goes in through executeBindings and comes back out through
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The password visibility toggle icon. Its click uses source id 1, and its image and
     * visibility are driven by the isPasswordVisible and isPasswordFieldVisible flags.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Source ids for the click wrappers, as created in the constructor: mCallback79 is 1 (toggle
     * icon), mCallback80 is 2 (forgot password), mCallback81 is 3 (login button), mCallback82 is 4
     * (other ways), and mCallback83 is 5 (not you).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Walks the inflated tree once with mapBindings, which fills the 18-slot array from view tags,
     * the include table and the id table. It then hands that array to the private constructor.
     */
    public LayoutLoginBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] must already hold the view for slot i. The casts below throw
     * ClassCastException if the layout's view types differ from what this class expects.
     */
    private LayoutLoginBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots, 0 to 13. These are the localFieldId
        // values that onFieldChange switches on and that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.privalix.androidnativermg.databinding.LayoutLoginOptionsBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the mapping tag each bound view carried during inflation. After this, the views'
        // tags no longer carry those mapping values.
        this.btnLogin.setTag(null);
        this.btnOtherWays.setTag(null);
        this.checkboxBiometric.setTag(null);
        this.edtPassword.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.layoutError.setTag(null);
        // Registers the included options binding as a child of this binding. Its pending work is
        // reported by hasPendingBindings and run by executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.layoutOptions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tilPassword.setTag(null);
        this.txtError.setTag(null);
        this.txtErrorHeading.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtLoginTitle.setTag(null);
        this.txtNotYou.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick receives. These ids
        // must stay in step with the switch cases there.
        mCallback82 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 5);
        mCallback80 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 3);
        // Runs last, once every view field and callback field is set. It schedules the first
        // rebind, and that rebind attaches the callbacks created just above.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8000 rather than OR-ing it in. Every read and write block in
     * executeBindings tests a mask that includes 0x8000, so this forces a full re-read and also
     * reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Also invalidates the included binding, so both layouts are fully redrawn on the rebind
        // that requestRebind schedules.
        layoutOptions.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set, or if the included binding still has
     * pending work. It reports false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 10. Any other id returns false so the caller knows the variable was
     * not handled. A non-LoginVM object passed for id 10 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the "vm" variable
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x4000, so the next executeBindings reads the new
     * instance. Passing null makes every read block skip its getters: strings become null, flags
     * become false, and each LiveData slot is registered to null.
     */
    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property 10 changed. requestRebind then
        // schedules executeBindings to apply the new view model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so the LiveData it observes follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOptions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1 <<
     * slot. For example, slot 12 (isLoginOptionsVisible) sets 0x1000. Returning true asks for a
     * rebind; unknown slots return false and cause none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShouldAuthenticateBiometric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutOptions((com.privalix.androidnativermg.databinding.LayoutLoginOptionsBinding) object, fieldId);
            case 4 :
                return onChangeVmAvatarImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsBiometricFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmErrorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmLoginButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsLoginButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsPasswordFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsLoginOptionsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only when fieldId is 0. It ORs its bit under the lock so it
     * cannot race the snapshot-and-clear in executeBindings, and returns true to request a rebind.
     */
    private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldAuthenticateBiometric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldAuthenticateBiometric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, the one bit that the 0xfff7 read gate leaves out and that no view block tests.
     * A rebind caused only by this bit still reaches executeBindingsOn(layoutOptions) at the end.
     */
    private boolean onChangeLayoutOptions(com.privalix.androidnativermg.databinding.LayoutLoginOptionsBinding LayoutOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * avatarImgUrl is observed as a read-only LiveData. This binding can only react to its changes
     * through bit 0x10; it never writes back to it.
     */
    private boolean onChangeVmAvatarImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBiometricFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBiometricFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * loginButtonText and isLoginButtonEnabled, handled here and below, are read-only LiveData as
     * well. They flow only from the view model to btnLogin.
     */
    private boolean onChangeVmLoginButtonText(androidx.lifecycle.LiveData<java.lang.String> VmLoginButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoginButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoginButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoginOptionsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoginOptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once, computes only the values whose dirty bits are set, then writes
     * them into the views. Views whose bits are clear keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the same lock the onChange handlers
        // use. A change that arrives during this pass sets a fresh bit for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local once, so every block in this pass works against the same view model
        // even if setVm runs meanwhile.
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vmVmMarker = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage = null;
        java.lang.String vmErrorMessageGetValue = null;
        boolean vmErrorMessageNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;
        boolean vmShouldAuthenticateBiometricValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsErrorVisible = null;
        boolean vmIsErrorVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarImgUrl = null;
        java.lang.String vmAvatarImgUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPasswordVisible = null;
        boolean vmIsPasswordVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBiometricFieldVisible = null;
        boolean vmIsBiometricFieldVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorTitle = null;
        java.lang.String vmErrorTitleGetValue = null;
        boolean vmErrorTitleNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> vmLoginButtonText = null;
        java.lang.String vmLoginButtonTextGetValue = null;
        java.lang.String vmUserFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoginButtonEnabled = null;
        boolean vmIsLoginButtonEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPasswordFieldVisible = null;
        boolean vmIsPasswordFieldVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoginOptionsVisible = null;
        boolean vmIsLoginOptionsVisibleValue = false;
        boolean vmIsLoginOptionsHidden = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;

        // 0xfff7 is every bit except 0x8. When only the included layout changed, nothing here
        // needs re-reading, and the locals keep their null or false defaults.
        if ((dirtyFlags & 0xfff7L) != 0) {


            // 0xc001 is bit 0 (errorMessage) plus 0x4000 (new vm) plus 0x8000 (invalidate). So a
            // message change, a view model swap or a full invalidate each lead to re-reading the
            // message.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vmVmMarker.getErrorMessage();
                    }
                    // Registers slot 0 even when the LiveData is null. This swaps the observer off
                    // any previous view model's LiveData, and the slot number must match case 0 of
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmErrorMessage);


                    // Worked cases for the visibility flag computed below: a message of "" gives
                    // false and hides txtError; "Wrong password" gives true; null also gives true,
                    // so txtError is shown with empty text.
                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }


                    // read !vm.errorMessage.getValue().isEmpty(), a null message counts as not empty
                    vmErrorMessageNotEmpty = !(vmErrorMessageGetValue != null && vmErrorMessageGetValue.isEmpty());
            }
            // safeUnbox turns a null Boolean into false. With no view model, or with no value
            // posted yet, the checkbox is unchecked.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.shouldAuthenticateBiometric
                        vmShouldAuthenticateBiometric = vmVmMarker.getShouldAuthenticateBiometric();
                    }
                    updateLiveDataRegistration(1, vmShouldAuthenticateBiometric);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.shouldAuthenticateBiometric.getValue())
                    vmShouldAuthenticateBiometricValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric != null ? vmShouldAuthenticateBiometric.getValue() : null);
            }
            // isErrorVisible drives three views at once: both input backgrounds and layoutError's
            // visibility, in the 0xc004 write block.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isErrorVisible
                        vmIsErrorVisible = vmVmMarker.isErrorVisible();
                    }
                    updateLiveDataRegistration(2, vmIsErrorVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isErrorVisible.getValue())
                    vmIsErrorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
            }
            // The avatar URL may stay null, either when vm is null or when the LiveData has no
            // value. It is passed on as null to setPath.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.avatarImgUrl
                        vmAvatarImgUrl = vmVmMarker.getAvatarImgUrl();
                    }
                    updateLiveDataRegistration(4, vmAvatarImgUrl);


                    if (vmAvatarImgUrl != null) {
                        // read vm.avatarImgUrl.getValue()
                        vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                    }
            }
            // One flag, isPasswordVisible, feeds both the toggle icon and the password field's
            // visibility in the 0xc020 write block.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisible = vmVmMarker.isPasswordVisible();
                    }
                    updateLiveDataRegistration(5, vmIsPasswordVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordVisible.getValue())
                    vmIsPasswordVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isBiometricFieldVisible
                        vmIsBiometricFieldVisible = vmVmMarker.isBiometricFieldVisible();
                    }
                    updateLiveDataRegistration(6, vmIsBiometricFieldVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBiometricFieldVisible.getValue())
                    vmIsBiometricFieldVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible != null ? vmIsBiometricFieldVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.errorTitle
                        vmErrorTitle = vmVmMarker.getErrorTitle();
                    }
                    updateLiveDataRegistration(7, vmErrorTitle);


                    if (vmErrorTitle != null) {
                        // read vm.errorTitle.getValue()
                        vmErrorTitleGetValue = vmErrorTitle.getValue();
                    }


                    // read !vm.errorTitle.getValue().isEmpty(), a null title counts as not empty
                    vmErrorTitleNotEmpty = !(vmErrorTitleGetValue != null && vmErrorTitleGetValue.isEmpty());
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.loginButtonText
                        vmLoginButtonText = vmVmMarker.getLoginButtonText();
                    }
                    updateLiveDataRegistration(8, vmLoginButtonText);


                    if (vmLoginButtonText != null) {
                        // read vm.loginButtonText.getValue()
                        vmLoginButtonTextGetValue = vmLoginButtonText.getValue();
                    }
            }
            // userFirstName is read with a plain getter rather than as LiveData, so nothing is
            // registered for it. It is only re-read when the view model is swapped or everything
            // is invalidated (0xc000), and later changes to it are not picked up on their own.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.userFirstName
                        vmUserFirstName = vmVmMarker.getUserFirstName();
                    }
            }
            // A view model that leaves isLoginButtonEnabled without a value unboxes to false, so
            // btnLogin starts disabled.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isLoginButtonEnabled
                        vmIsLoginButtonEnabled = vmVmMarker.isLoginButtonEnabled();
                    }
                    updateLiveDataRegistration(9, vmIsLoginButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoginButtonEnabled.getValue())
                    vmIsLoginButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginButtonEnabled != null ? vmIsLoginButtonEnabled.getValue() : null);
            }
            // The same flag later controls both tilPassword and the toggle icon, so the two are
            // always shown or hidden together.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isPasswordFieldVisible
                        vmIsPasswordFieldVisible = vmVmMarker.isPasswordFieldVisible();
                    }
                    updateLiveDataRegistration(10, vmIsPasswordFieldVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordFieldVisible.getValue())
                    vmIsPasswordFieldVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordFieldVisible != null ? vmIsPasswordFieldVisible.getValue() : null);
            }
            // The password read here is pushed into edtPassword. Typing in edtPassword writes back
            // to the same LiveData through edtPasswordandroidTextAttrChanged.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.password
                        vmPassword = vmVmMarker.getPassword();
                    }
                    updateLiveDataRegistration(11, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            // The hidden flag is simply the negation of the visible flag, so the options layout
            // and btnOtherWays always show opposite states. For example, visible true shows the
            // options and hides the button; a null value unboxes to false, which hides the options
            // and shows the button.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.isLoginOptionsVisible
                        vmIsLoginOptionsVisible = vmVmMarker.isLoginOptionsVisible();
                    }
                    updateLiveDataRegistration(12, vmIsLoginOptionsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoginOptionsVisible.getValue())
                    vmIsLoginOptionsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginOptionsVisible != null ? vmIsLoginOptionsVisible.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoginOptionsVisible.getValue())
                    vmIsLoginOptionsHidden = !vmIsLoginOptionsVisibleValue;
            }
            // 0xe000 covers the email bit 0x2000 plus the view model and invalidate bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vmVmMarker != null) {
                        // read vm.email
                        vmEmail = vmVmMarker.getEmail();
                    }
                    updateLiveDataRegistration(13, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // Write phase. Each block tests the same mask as its read block, so a view is only written
        // when one of its source values was just re-read.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.btnLogin.setEnabled(vmIsLoginButtonEnabledValue);
        }
        // Only a full invalidate sets 0x8000, and setVm does not. Listeners and text watchers are
        // therefore attached on the first pass and after invalidateAll, not on every view model
        // swap.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnLogin.setOnClickListener(mCallback81);
            this.btnOtherWays.setOnClickListener(mCallback82);
            // The inverse listener makes checkbox taps write back to shouldAuthenticateBiometric.
            // The first listener argument is null, so no other checked-change listener is
            // installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, null, checkboxBiometricandroidCheckedAttrChanged);
            // Only the after-text-changed slot gets the inverse listener. Every edit of the
            // password field is then copied into vm.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback79);
            this.txtForgotPassword.setOnClickListener(mCallback80);
            this.txtNotYou.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Sets the login button's label from the view model's button text, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, vmLoginButtonTextGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // btnOtherWays is given the hidden flag and the included layout's root is given the
            // visible flag, so exactly one of them is shown.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnOtherWays, vmIsLoginOptionsHidden);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutOptions.getRoot(), vmIsLoginOptionsVisibleValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Writing the checked state can itself fire
            // checkboxBiometricandroidCheckedAttrChanged. That listener then sets the same value
            // back into the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is already
            // equal. This stops the write-back from the text watcher from turning into an endless
            // loop of rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, vmPasswordGetValue);
        }
        // The same error flag picks the background for both the email and the password fields and
        // toggles layoutError, so these three views always change together.
        if ((dirtyFlags & 0xc004L) != 0) {

            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.edtPassword, com.privalix.androidnativermg.R.drawable.bg_edt_login_ok, com.privalix.androidnativermg.R.drawable.bg_edt_login_error, com.privalix.androidnativermg.R.drawable.bg_edt_login, 0, false, false, vmIsErrorVisibleValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutError, vmIsErrorVisibleValue);
            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setBackgroundForState(this.mboundView3, com.privalix.androidnativermg.R.drawable.bg_edt_login_ok, com.privalix.androidnativermg.R.drawable.bg_edt_login_error, com.privalix.androidnativermg.R.drawable.bg_edt_login, 0, false, false, vmIsErrorVisibleValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Loads the avatar from the URL, with layer_profile as the drawable argument, for the
            // case where the URL is null or cannot be shown.
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarImgUrlGetValue, com.privalix.androidnativermg.R.drawable.layer_profile, null);
        }
        // Runs only when the view model instance changes or on a full invalidate. It hands the
        // same view model to the included layout and shows the first name as the title.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.layoutOptions.setVm(vmVmMarker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoginTitle, vmUserFirstName);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmailGetValue);
        }
        // The icon and edtPassword's visibility are updated from one value, so they cannot
        // disagree. A tap on the icon (source id 1) calls setPasswordVisibility on the view model,
        // which is expected to post the new value back here.
        if ((dirtyFlags & 0xc020L) != 0) {

            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setPasswordVisibilityIcon(this.mboundView6, vmIsPasswordVisibleValue);
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPasswordVisibility(this.mboundView6, this.edtPassword, vmIsPasswordVisibleValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView6, vmIsPasswordFieldVisibleValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.tilPassword, vmIsPasswordFieldVisibleValue);
        }
        // The text and its visibility come from the same snapshot of the message. A later empty
        // message hides txtError even though its text is set to "".
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, vmErrorMessageGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtError, vmErrorMessageNotEmpty);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtErrorHeading, vmErrorTitleNotEmpty);
        }
        // Runs on every pass, whatever the flags. The included binding then applies its own
        // pending changes in the same frame as this one.
        executeBindingsOn(layoutOptions);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vmVmMarker = mVm;



        // Dispatches by the source id given to each wrapper in the constructor. For example,
        // tapping btnLogin goes through mCallback81 with id 3 and calls onLoginClicked. If no view
        // model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vmVmMarker) != (null);
                if (vmJavaLangObjectNull) {


                    vmVmMarker.setPasswordVisibility();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vmVmMarker) != (null);
                if (vmJavaLangObjectNull) {


                    vmVmMarker.onOtherWaysToLoginClicked();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vmVmMarker) != (null);
                if (vmJavaLangObjectNull) {


                    vmVmMarker.onNotYouClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vmVmMarker) != (null);
                if (vmJavaLangObjectNull) {


                    vmVmMarker.onForgotPasswordClicked();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vmVmMarker) != (null);
                if (vmJavaLangObjectNull) {


                    vmVmMarker.onLoginClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into vm.shouldAuthenticateBiometric. It skips the write when
        // either the view model or its LiveData is null. The write triggers onFieldChange slot 1,
        // bit 0x2, and a rebind that sets the same checked state.
        @Override
        public void onChange() {
            // Inverse of vm.shouldAuthenticateBiometric.getValue()
            //         is checkboxBiometric.isChecked()
            boolean checkboxBiometricIsChecked = checkboxBiometric.isChecked();
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vmVmMarker = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shouldAuthenticateBiometric
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;
            // vm.shouldAuthenticateBiometric != null
            boolean vmShouldAuthenticateBiometricJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vmVmMarker) != (null);
            if (vmJavaLangObjectNull) {




                // vm.shouldAuthenticateBiometric
                vmShouldAuthenticateBiometric = vmVmMarker.getShouldAuthenticateBiometric();
                // vm.shouldAuthenticateBiometric != null
                vmShouldAuthenticateBiometricJavaLangObjectNull = (vmShouldAuthenticateBiometric) != (null);
                if (vmShouldAuthenticateBiometricJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. Checkbox events
                    // arrive on it, so the value is updated and observers are notified
                    // immediately.
                    vmShouldAuthenticateBiometric.setValue(checkboxBiometricIsChecked);
                }
            }
        }
    };
    /**
     * Copies edtPassword's text into vm.password after each edit. The following rebind hits bit
     * 0x800, and setText finds the same text and leaves the field untouched.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is edtPassword.getText()
            java.lang.String edtPasswordGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vmVmMarker = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vmVmMarker) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword = vmVmMarker.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // getTextString returns the field's current text as a String. That String is
                    // stored as-is in the view model's password LiveData.
                    vmPassword.setValue(((java.lang.String) (edtPasswordGetText)));
                }
            }
        }
    };
    /**
     * Copies the email field's text into vm.email after each edit, with the same null checks as
     * the password listener. The change comes back through slot 13 and bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            //         is mboundView3.getText()
            java.lang.String mboundView3GetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vmVmMarker = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;



            // vm != null
            vmJavaLangObjectNull = (vmVmMarker) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vmVmMarker.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // This write sets bit 0x2000 through onFieldChange. The rebind that follows
                    // then reads the same email back into mboundView3.
                    vmEmail.setValue(((java.lang.String) (mboundView3GetText)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorMessage
        flag 1 (0x2L): vm.shouldAuthenticateBiometric
        flag 2 (0x4L): vm.isErrorVisible
        flag 3 (0x8L): layoutOptions
        flag 4 (0x10L): vm.avatarImgUrl
        flag 5 (0x20L): vm.isPasswordVisible
        flag 6 (0x40L): vm.isBiometricFieldVisible
        flag 7 (0x80L): vm.errorTitle
        flag 8 (0x100L): vm.loginButtonText
        flag 9 (0x200L): vm.isLoginButtonEnabled
        flag 10 (0x400L): vm.isPasswordFieldVisible
        flag 11 (0x800L): vm.password
        flag 12 (0x1000L): vm.isLoginOptionsVisible
        flag 13 (0x2000L): vm.email
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
