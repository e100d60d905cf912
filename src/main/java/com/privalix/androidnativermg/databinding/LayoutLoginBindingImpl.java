/*
 * Keeps the login screen in step with a LoginVM. Nine LiveData values of the model, plus the
 * included options binding, each own one of ten observation slots and the matching bit of
 * mDirtyFlags; bit 0x400 marks a new model and 0x800 a full refresh. Change callbacks and setVm
 * only set bits and request a rebind, and executeBindings later takes and clears the bits under
 * lock, re-reads just the affected values and pushes them to the views. In the other direction,
 * three inverse listeners copy the email, password and checkbox state back into the model, and
 * four click listeners reach model methods through _internalCallbackOnClick.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so each click listener can hand its numeric source id back to this
 * binding.
 */
public class LayoutLoginBindingImpl extends LayoutLoginBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots. Inside the root view at index 0, the
        // layout_login_options include takes index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_options"},
            new int[] {11},
            new int[] {com.privalix.androidnativermg.R.layout.layout_login_options});
        // These views have ids but no binding expressions. They are mapped to indices 12 to 17 so
        // mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_yamaava_logo, 12);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_welcome_back, 13);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.til_email, 14);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.til_password, 15);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_error, 16);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_sign_up_1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Email input. It has no public field, and it is two-way bound to vm.email.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Image whose clicks toggle password visibility (callback id 1). Its icon follows
     * vm.isPasswordVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Field names do not match callback ids. The constructor gives mCallback9 id 1, mCallback10 id
     * 2, mCallback11 id 3 and mCallback12 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Runs when the checkbox's checked state changes and writes that state into
     * vm.shouldAuthenticateBiometric. With no model, or a null LiveData, the change is dropped and
     * the model keeps its old value.
     */
    private androidx.databinding.InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.shouldAuthenticateBiometric.value
            //         is vm.shouldAuthenticateBiometric.setValue((java.lang.Boolean) callbackArg_0)
            boolean vmShouldAuthenticateBiometricValue = checkboxBiometric.isChecked();
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
            // vm != null, then vm.shouldAuthenticateBiometric != null
            boolean vmShouldAuthenticateBiometricJavaLangObjectNull = false;
            // vm.shouldAuthenticateBiometric
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;

            vmShouldAuthenticateBiometricJavaLangObjectNull = (vm) != (null);
            if (vmShouldAuthenticateBiometricJavaLangObjectNull) {

                vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();

                vmShouldAuthenticateBiometricJavaLangObjectNull = (vmShouldAuthenticateBiometric) != (null);
                if (vmShouldAuthenticateBiometricJavaLangObjectNull) {

                    // setValue on LiveData must run on the main thread. This listener is fired
                    // from the checkbox's own change callback.
                    vmShouldAuthenticateBiometric.setValue(((boolean) (vmShouldAuthenticateBiometricValue)));
                }
            }
        }
    };
    /**
     * Fired by the text watcher installed on edtPassword after each edit. It reads the text as a
     * String and stores it in vm.password, doing nothing when the model or its LiveData is
     * missing.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.value
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmPasswordJavaLangStringCallbackArg0 = null;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;

            vmPasswordJavaLangStringCallbackArg0 = ((java.lang.String) (vmPasswordValue));
            // vm != null
            vmPasswordJavaLangObjectNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNull) {

                vmPassword = vm.getPassword();
                // vm.password != null
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    // The stored value comes back through the forward setText on edtPassword.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so an edit does not loop back into the field.
                    vmPassword.setValue(((java.lang.String) (vmPasswordJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for the email field and vm.email. Here the value is cast only after both null
     * checks pass.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.value
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmEmailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmEmailJavaLangStringCallbackArg0 = null;

            vmEmailJavaLangObjectNull = (vm) != (null);
            if (vmEmailJavaLangObjectNull) {

                vmEmail = vm.getEmail();
                // vm.email != null
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {

                    vmEmailJavaLangStringCallbackArg0 = ((java.lang.String) (vmEmailValue));

                    vmEmail.setValue(((java.lang.String) (vmEmailJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates: 0x1 to 0x200 match observation slots 0 to 9, 0x400 a new model
     * and 0x800 a full refresh. It starts at -1, but the constructor's invalidateAll replaces that
     * with 0x800 before any pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills an 18-slot array with the views, using
     * sIncludes and sViewsWithIds. The private constructor then picks the typed views out of that
     * array.
     */
    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observation slots, one per localFieldId handled in onFieldChange.
        // Views from the id-only range 12 to 17 (logo, welcome text, both text input layouts,
        // error image, first sign-up text) get no tag clearing below.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.privalix.androidnativermg.databinding.LayoutLoginOptionsBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that located each bound view during mapBindings.
        this.btnLogin.setTag(null);
        this.checkboxBiometric.setTag(null);
        this.edtPassword.setTag(null);
        this.layoutError.setTag(null);
        // Links the included binding as a child, so rebind requests it raises are routed through
        // this binding.
        setContainedBinding(this.layoutOptions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtError.setTag(null);
        this.txtErrorHeading.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtSignUp2.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Must come last. It sets bit 0x800 so the first executeBindings installs every listener
        // and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Every mask tested in executeBindings contains 0x800,
                // so this one bit makes the next pass redo all view work, and any narrower bits
                // are covered by it.
                mDirtyFlags = 2048L;
        }
        // The included layout is invalidated as well. A single rebind request then serves both.
        layoutOptions.invalidateAll();
        // Schedules a pass instead of running one now, so several changes made before it are
        // applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every other access to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings ends by running
        // it.
        if (layoutOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of vm, the same id passed to notifyPropertyChanged in setVm. Any
        // other id is ignored and reported as not set; a value of another type makes the cast
        // throw ClassCastException.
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
        // The model is stored before the bit is set, so any pass that sees the bit also sees the
        // new model. Every value block's mask contains 0x400, so all values are re-read and
        // re-observed from the new model. The 0x800-only listener wiring is not repeated, because
        // the listeners read mVm at event time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observations follow the same
        // lifecycle.
        layoutOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; slot 3 belongs to
        // the included options binding. An unknown slot returns false and requests nothing.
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
                return onChangeVmIsPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsBiometricFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmErrorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsLoginButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, which is what a LiveData observation reports
     * for every new value. It sets its slot's bit and returns true, so the base class requests a
     * rebind; any other fieldId returns false.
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
     * Bit 0x8 is never tested in executeBindings, since the 0xff7 mask excludes it. The include's
     * own values are applied by executeBindingsOn at the end of each pass, but the bit still makes
     * hasPendingBindings report work.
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
    private boolean onChangeVmIsPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBiometricFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBiometricFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only observed value typed as plain LiveData. It is only read, to enable btnLogin, and
     * has no inverse listener.
     */
    private boolean onChangeVmIsLoginButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoginButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new email value arrives on slot 9 and sets 0x200. In the next pass only the masks
     * 0xff7 and 0xe00 match it, so email is re-read and re-observed, then set on the email field,
     * while every other block is skipped.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under lock. A bit set by a callback while this pass runs stays
        // in mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmErrorMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoginButtonEnabled = null;
        boolean vmIsPasswordVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorTitle = null;
        java.lang.String vmErrorTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage = null;
        boolean vmIsErrorVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPasswordVisible = null;
        java.lang.String vmEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBiometricFieldVisible = null;
        boolean vmShouldAuthenticateBiometricValue = false;
        boolean vmIsBiometricFieldVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsErrorVisible = null;
        boolean vmErrorTitleValueIsEmpty = false;
        boolean vmIsLoginButtonEnabledValue = false;
        boolean vmErrorMessageValueIsEmpty = false;
        // The model is read once per pass. With a null model every LiveData below stays null, its
        // slot is unregistered, and the views get the defaults declared here: null text and false
        // flags.
        com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
        int bgEdtLogin = 0;
        int bgEdtLoginOk = 0;
        int bgEdtLoginValid = 0;
        int bgEdtLoginError = 0;

        // 0xff7 covers every bit except 0x8, so only a lone change in the included layout skips
        // all reads.
        if ((dirtyFlags & 0xff7L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
                    // Runs even when the LiveData is null, so a slot drops any observation left
                    // over from a previous model.
                    updateLiveDataRegistration(0, vmErrorMessage);


                    // vmErrorMessageValueIsEmpty holds the negated check, not the plain one. A
                    // null message gives !false = true, "" gives !true = false, and "Bad" gives
                    // !false = true. That flag is what setVisibility receives for txtError.
                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.value
                        vmErrorMessageValue = vmErrorMessage.getValue();
                    }


                    // read !(vm.errorMessage.value.empty)
                    vmErrorMessageValueIsEmpty = !(vmErrorMessageValue != null ? vmErrorMessageValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.shouldAuthenticateBiometric
                        vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                    }
                    updateLiveDataRegistration(1, vmShouldAuthenticateBiometric);


                    // safeUnbox turns a null Boolean into false, so an unset value unchecks the
                    // box instead of throwing.
                    if (vmShouldAuthenticateBiometric != null) {
                        // read vm.shouldAuthenticateBiometric.value
                        vmShouldAuthenticateBiometricValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.isErrorVisible
                        vmIsErrorVisible = vm.isErrorVisible();
                    }
                    updateLiveDataRegistration(2, vmIsErrorVisible);


                    if (vmIsErrorVisible != null) {
                        // read vm.isErrorVisible.value
                        vmIsErrorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisible = vm.isPasswordVisible();
                    }
                    // Slot 4 drives both the eye icon and the password field, set together near
                    // the end of the pass.
                    updateLiveDataRegistration(4, vmIsPasswordVisible);


                    if (vmIsPasswordVisible != null) {
                        // read vm.isPasswordVisible.value
                        vmIsPasswordVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.isBiometricFieldVisible
                        vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
                    }
                    updateLiveDataRegistration(5, vmIsBiometricFieldVisible);


                    if (vmIsBiometricFieldVisible != null) {
                        // read vm.isBiometricFieldVisible.value
                        vmIsBiometricFieldVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.errorTitle
                        vmErrorTitle = vm.getErrorTitle();
                    }
                    updateLiveDataRegistration(6, vmErrorTitle);


                    // The title gets the same negation as the message: null or non-empty gives
                    // true, an empty string false. It is passed to setVisibility for
                    // txtErrorHeading.
                    if (vmErrorTitle != null) {
                        // read vm.errorTitle.value
                        vmErrorTitleValue = vmErrorTitle.getValue();
                    }


                    // read !(vm.errorTitle.value.empty)
                    vmErrorTitleValueIsEmpty = !(vmErrorTitleValue != null ? vmErrorTitleValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.isLoginButtonEnabled
                        vmIsLoginButtonEnabled = vm.isLoginButtonEnabled();
                    }
                    updateLiveDataRegistration(7, vmIsLoginButtonEnabled);


                    if (vmIsLoginButtonEnabled != null) {
                        // read vm.isLoginButtonEnabled.value
                        vmIsLoginButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(8, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.value
                        vmPasswordValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(9, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.value
                        vmEmailValue = vmEmail.getValue();
                    }
            }
        }
        // The four drawable ids are constants. They are looked up only when the error-visibility
        // block below will use them.
        if ((dirtyFlags & 0xc04L) != 0) {
            // backgrounds for the input fields' normal, ok, valid and error states
            bgEdtLogin = com.privalix.androidnativermg.R.drawable.bg_edt_login;
            bgEdtLoginOk = com.privalix.androidnativermg.R.drawable.bg_edt_login_ok;
            bgEdtLoginValid = com.privalix.androidnativermg.R.drawable.bg_edt_login_valid;
            bgEdtLoginError = com.privalix.androidnativermg.R.drawable.bg_edt_login_error;
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // A missing model or a null value gives false through the defaults and safeUnbox,
            // which disables the button.
            this.btnLogin.setEnabled(vmIsLoginButtonEnabledValue);
        }
        // Runs only on a full refresh (bit 0x800). It wires the four click listeners and installs
        // the change hooks that feed the three inverse listeners.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnLogin.setOnClickListener(mCallback11);
            // The plain checked-change listener is null, so only the inverse listener reacts to
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, null, checkboxBiometricandroidCheckedAttrChanged);
            // Of the text watcher's hooks, only the inverse listener is set; the before, on and
            // after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback9);
            this.txtForgotPassword.setOnClickListener(mCallback10);
            this.txtSignUp2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs.
            // A model value that already matches therefore does not fire the inverse listener
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, vmPasswordValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both input fields take their background from the same error flag. The password field
            // is given the ok drawable and the email field the valid drawable, with shared error
            // and default drawables.
            BindingUtilsKt.setBackgroundForState(this.edtPassword, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, false, false, vmIsErrorVisibleValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutError, vmIsErrorVisibleValue);
            BindingUtilsKt.setBackgroundForState(this.mboundView1, bgEdtLoginValid, bgEdtLoginError, bgEdtLogin, 0, false, false, vmIsErrorVisibleValue);
        }
        // 0xc00 is the new-model and full-refresh bits, so the include gets the model whenever
        // either is set.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutOptions.setVm(vm);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEmailValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The icon and the password field are both set from the same isPasswordVisible value,
            // which callback 1 asks the model to change.
            BindingUtilsKt.setPasswordVisibilityIcon(this.mboundView3, vmIsPasswordVisibleValue);
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPasswordVisibility(this.mboundView3, this.edtPassword, vmIsPasswordVisibleValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, vmErrorMessageValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtError, vmErrorMessageValueIsEmpty);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorHeading, vmErrorTitleValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtErrorHeading, vmErrorTitleValueIsEmpty);
        }
        // Runs the included binding's pending work last, after its setVm above, so it sees the
        // current model in the same pass.
        executeBindingsOn(layoutOptions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was built with: 1 the image mboundView3, 2
        // txtForgotPassword, 3 btnLogin, 4 txtSignUp2. Each case reads mVm at click time and does
        // nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // vm.setPasswordVisibility()
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The model changes isPasswordVisible here; the icon and field then update
                    // through slot 4 on the next pass.
                    vm.setPasswordVisibility();
                }
                break;
            }
            case 2: {
                // vm.onForgotPasswordClicked()
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onForgotPasswordClicked();
                }
                break;
            }
            case 3: {
                // vm.onLoginClicked()
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLoginClicked();
                }
                break;
            }
            case 4: {
                // vm.onCreateAccountClicked()
                com.privalix.modules.sim.presentation.viewmodel.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCreateAccountClicked();
                }
                break;
            }
        }
    }
}
