/*
 * Keeps the upgrade-account screen's views in step with its view model. Each LiveData the layout
 * reads sets one bit in a dirty mask when it changes. A later rebind pass reads only the values
 * behind the set bits and pushes them to the views. The flow is setVm or a LiveData change, then
 * requestRebind, then executeBindings, which snapshots and clears the mask under the instance
 * lock. Data flows back to the view model through the biometric checkbox listener and three click
 * listeners. Bits 0x1 to 0x2000 stand for the fourteen observed fields, 0x4000 for the view model
 * and 0x8000 for a full rebind.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayoutKt;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.LoadingState;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.privalix.modules.validation.domain.result.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor call
 * back into _internalCallbackOnClick with source ids 1 to 3.
 */
public class FragmentUpgradeAccountBindingImpl extends FragmentUpgradeAccountBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (13 to 18), so mapBindings can still hand them to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Image view at slot 5 with no id of its own, kept here because its visibility follows the
     * view model's isEmailValid value.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxBiometricandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, copying it into the view model. Nothing
        // happens if no view model is set yet or it exposes no shouldAuthenticateBiometric
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.shouldAuthenticateBiometric.getValue()
            //         is vm.shouldAuthenticateBiometric.setValue(checked)
            boolean checked = checkboxBiometric.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shouldAuthenticateBiometric
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldAuthenticateBiometric = null;
            // vm.shouldAuthenticateBiometric != null
            boolean vmShouldAuthenticateBiometricJavaLangObjectNull = false;
            // vm
            air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM vm = mVm;

            // Reads mVm once into a local so both null checks and the write see the same instance
            // even if setVm runs meanwhile.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();

                vmShouldAuthenticateBiometricJavaLangObjectNull = (vmShouldAuthenticateBiometric) != (null);
                if (vmShouldAuthenticateBiometricJavaLangObjectNull) {

                    // The write fires the observer on local field 3, which sets bit 0x8 and
                    // rebinds setChecked with the same value; the library's setChecked only
                    // touches the checkbox when the value differs, so the loop stops there.
                    vmShouldAuthenticateBiometric.setValue(((boolean) (checked)));
                }
            }
        }
    };

    static {
        // No included layouts, so there is nothing to register.
        sIncludes = null;
        // Each entry pairs a view id with its index in the 19-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 13);
        sViewsWithIds.put(R.id.txt_registration_title, 14);
        sViewsWithIds.put(R.id.layout_email, 15);
        sViewsWithIds.put(R.id.til_email, 16);
        sViewsWithIds.put(R.id.til_password, 17);
        sViewsWithIds.put(R.id.txt_terms_disclaimer, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Click listeners created once in the constructor and attached to the views on a full rebind;
     * each carries its own source id for _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array (indices 0 to 18) with
     * the tagged views and the id-only views listed in sViewsWithIds.
     */
    public FragmentUpgradeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of local observable field ids (0 to 13) that onFieldChange and
        // updateLiveDataRegistration use. The casts pick each named view out of its bindings slot.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.privalix.core.loading.LoadingView) bindings[1]
            );
        // Clears the tags used to locate views during mapBindings so they do not linger on the
        // live views.
        this.btnSignup.setTag(null);
        this.checkboxBiometric.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.imgBtnClose.setTag(null);
        this.imgPasswordCheck.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        this.layoutErrorEmail.setTag(null);
        this.layoutErrorPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        // Source ids: 1 is the close button, 2 the password-visibility toggle, 3 the sign-up
        // button, matching the cases in _internalCallbackOnClick.
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just the full-rebind bit rather than OR-ing it in. Every
                // mask tested in executeBindings contains 0x8000, so every block runs on the next
                // pass.
                mDirtyFlags = 0x8000L;
        }
        // Queues executeBindings instead of running it here, so several changes before the next
        // frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only variable this layout declares; any other id is reported as
        // not set so callers can tell it was ignored.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM Vm) {
        // The field is written before the lock is taken; only the dirty bit update is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is part of every per-field mask in executeBindings, so a new view model
            // rereads and re-registers every LiveData.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by its local field id. Id n maps to dirty bit 1 << n, e.g.
        // id 11 (passwordOnFocus) to 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPasswordErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmValidationBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsPasswordValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShouldAuthenticateBiometric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsUpgradeAccountButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmValidationOutput((androidx.lifecycle.MutableLiveData<com.privalix.modules.validation.domain.result.ValidationResult>) object, fieldId);
            case 6 :
                return onChangeVmIsPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsBiometricFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
            case 9 :
                return onChangeVmEmailOnFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsEmailValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmPasswordOnFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmPasswordVisibilityTint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmIsEmailErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmIsPasswordErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordErrorVisible, int fieldId) {
        // Field id 0 signals that the LiveData's value changed. Returning true makes the caller
        // request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the password background and the password group read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the background tints of both password layouts.
     */
    private boolean onChangeVmValidationBackground(androidx.lifecycle.LiveData<java.lang.Integer> VmValidationBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both the password background and the imgPasswordCheck visibility.
     */
    private boolean onChangeVmIsPasswordValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldAuthenticateBiometric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldAuthenticateBiometric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUpgradeAccountButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUpgradeAccountButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationOutput(androidx.lifecycle.MutableLiveData<com.privalix.modules.validation.domain.result.ValidationResult> VmValidationOutput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBiometricFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBiometricFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the loading view state.
     */
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailOnFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmailOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordOnFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPasswordOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordVisibilityTint(androidx.lifecycle.LiveData<java.lang.Integer> VmPasswordVisibilityTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds both the email background and layoutErrorEmail visibility.
     */
    private boolean onChangeVmIsEmailErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        UpgradeAccountVM vm = mVm;
        int bgEdtLoginFocus = 0;
        int bgEdtLogin = 0;
        int bgEdtLoginOk = 0;
        int bgEdtLoginError = 0;
        Integer vmValidationBackgroundGetValue = null;
        Integer vmPasswordVisibilityTintGetValue = null;
        ValidationResult vmValidationOutputGetValue = null;
        LoadingState vmLoadingStateGetValue = null;
        Function1<String, Unit> vmSetEmail = null;
        Function1<String, Unit> vmSetPassword = null;
        boolean vmIsPasswordErrorVisibleGetValue = false;
        boolean vmIsPasswordValidGetValue = false;
        boolean vmIsPasswordOnFocusGetValue = false;
        boolean vmShouldAuthenticateBiometricGetValue = false;
        boolean vmIsUpgradeAccountButtonEnabledGetValue = false;
        boolean vmIsPasswordVisibleGetValue = false;
        boolean vmIsBiometricFieldVisibleGetValue = false;
        boolean vmIsEmailOnFocusGetValue = false;
        boolean vmIsEmailValidGetValue = false;
        boolean vmIsEmailErrorVisibleGetValue = false;

        // edit text backgrounds are only resolved when an email or password state is rebound
        if ((dirtyFlags & 0xee05L) != 0) {
            // 0xee05 covers bits 0x1, 0x4, 0x200, 0x400, 0x800, 0x2000, 0x4000 and 0x8000, which
            // are all the inputs of the two setBackgroundForState calls.
            bgEdtLoginFocus = R.drawable.bg_edt_login_focus;
            bgEdtLogin = R.drawable.bg_edt_login;
            bgEdtLoginOk = R.drawable.bg_edt_login_ok;
            bgEdtLoginError = R.drawable.bg_edt_login_error;
        }

        // 0xffff covers all sixteen bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc805 means passwordErrorVisible (0x1), passwordValid (0x4), passwordOnFocus
            // (0x800), a new view model or a full rebind. The three values are read together
            // because the password background needs all of them.
            if ((dirtyFlags & 0xc805L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordErrorVisible = null;
                    MutableLiveData<Boolean> vmIsPasswordValid = null;
                    MutableLiveData<Boolean> vmIsPasswordOnFocus = null;

                    if (vm != null) {
                        // read vm.isPasswordErrorVisible
                        vmIsPasswordErrorVisible = vm.isPasswordErrorVisible();
                        // read vm.isPasswordValid
                        vmIsPasswordValid = vm.isPasswordValid();
                        // read vm.passwordOnFocus
                        vmIsPasswordOnFocus = vm.getPasswordOnFocus();
                    }

                    // Re-registering moves the observer to the current LiveData. Passing null when
                    // there is no view model drops any earlier observation for that field id.
                    updateLiveDataRegistration(0, vmIsPasswordErrorVisible);
                    updateLiveDataRegistration(2, vmIsPasswordValid);
                    updateLiveDataRegistration(11, vmIsPasswordOnFocus);

                    // safeUnbox turns a missing LiveData or a null value into false, so the views
                    // see false rather than a null Boolean.
                    vmIsPasswordErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordErrorVisible != null ? vmIsPasswordErrorVisible.getValue() : null);
                    vmIsPasswordValidGetValue = ViewDataBinding.safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
                    vmIsPasswordOnFocusGetValue = ViewDataBinding.safeUnbox(vmIsPasswordOnFocus != null ? vmIsPasswordOnFocus.getValue() : null);
            }
            // Unlike the Boolean fields, the Integer value is not unboxed here and stays null when
            // no LiveData is present.
            if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData<Integer> vmValidationBackground = null;

                    if (vm != null) {
                        // read vm.validationBackground
                        vmValidationBackground = vm.getValidationBackground();
                    }

                    updateLiveDataRegistration(1, vmValidationBackground);

                    if (vmValidationBackground != null) {
                        // read vm.validationBackground.getValue()
                        vmValidationBackgroundGetValue = vmValidationBackground.getValue();
                    }
            }
            // 0xc008 is shouldAuthenticateBiometric; reading and registering it here also keeps
            // the inverse listener's writes observed.
            if ((dirtyFlags & 0xc008L) != 0) {
                    MutableLiveData<Boolean> vmShouldAuthenticateBiometric = null;

                    if (vm != null) {
                        // read vm.shouldAuthenticateBiometric
                        vmShouldAuthenticateBiometric = vm.getShouldAuthenticateBiometric();
                    }

                    updateLiveDataRegistration(3, vmShouldAuthenticateBiometric);

                    vmShouldAuthenticateBiometricGetValue = ViewDataBinding.safeUnbox(vmShouldAuthenticateBiometric != null ? vmShouldAuthenticateBiometric.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    MutableLiveData<Boolean> vmIsUpgradeAccountButtonEnabled = null;

                    if (vm != null) {
                        // read vm.isUpgradeAccountButtonEnabled
                        vmIsUpgradeAccountButtonEnabled = vm.isUpgradeAccountButtonEnabled();
                    }

                    updateLiveDataRegistration(4, vmIsUpgradeAccountButtonEnabled);

                    vmIsUpgradeAccountButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsUpgradeAccountButtonEnabled != null ? vmIsUpgradeAccountButtonEnabled.getValue() : null);
            }
            // The ValidationResult is passed as-is, so setViewStyles may receive null when there
            // is no view model or no value.
            if ((dirtyFlags & 0xc020L) != 0) {
                    MutableLiveData<ValidationResult> vmValidationOutput = null;

                    if (vm != null) {
                        // read vm.validationOutput
                        vmValidationOutput = vm.getValidationOutput();
                    }

                    updateLiveDataRegistration(5, vmValidationOutput);

                    if (vmValidationOutput != null) {
                        // read vm.validationOutput.getValue()
                        vmValidationOutputGetValue = vmValidationOutput.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordVisible = null;

                    if (vm != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisible = vm.isPasswordVisible();
                    }

                    updateLiveDataRegistration(6, vmIsPasswordVisible);

                    vmIsPasswordVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    MutableLiveData<Boolean> vmIsBiometricFieldVisible = null;

                    if (vm != null) {
                        // read vm.isBiometricFieldVisible
                        vmIsBiometricFieldVisible = vm.isBiometricFieldVisible();
                    }

                    updateLiveDataRegistration(7, vmIsBiometricFieldVisible);

                    vmIsBiometricFieldVisibleGetValue = ViewDataBinding.safeUnbox(vmIsBiometricFieldVisible != null ? vmIsBiometricFieldVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    MutableLiveData<LoadingState> vmLoadingState = null;

                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.getLoadingState();
                    }

                    updateLiveDataRegistration(8, vmLoadingState);

                    if (vmLoadingState != null) {
                        // read vm.loadingState.getValue()
                        vmLoadingStateGetValue = vmLoadingState.getValue();
                    }
            }
            // 0xe600 is emailOnFocus (0x200), isEmailValid (0x400) or isEmailErrorVisible
            // (0x2000). A change to any one rereads all three, because the email background
            // depends on the full trio.
            if ((dirtyFlags & 0xe600L) != 0) {
                    MutableLiveData<Boolean> vmIsEmailOnFocus = null;
                    MutableLiveData<Boolean> vmIsEmailValid = null;
                    MutableLiveData<Boolean> vmIsEmailErrorVisible = null;

                    if (vm != null) {
                        // read vm.emailOnFocus
                        vmIsEmailOnFocus = vm.getEmailOnFocus();
                        // read vm.isEmailValid
                        vmIsEmailValid = vm.isEmailValid();
                        // read vm.isEmailErrorVisible
                        vmIsEmailErrorVisible = vm.isEmailErrorVisible();
                    }

                    updateLiveDataRegistration(9, vmIsEmailOnFocus);
                    updateLiveDataRegistration(10, vmIsEmailValid);
                    updateLiveDataRegistration(13, vmIsEmailErrorVisible);

                    vmIsEmailOnFocusGetValue = ViewDataBinding.safeUnbox(vmIsEmailOnFocus != null ? vmIsEmailOnFocus.getValue() : null);
                    vmIsEmailValidGetValue = ViewDataBinding.safeUnbox(vmIsEmailValid != null ? vmIsEmailValid.getValue() : null);
                    vmIsEmailErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsEmailErrorVisible != null ? vmIsEmailErrorVisible.getValue() : null);
            }
            // setEmail and setPassword are plain function values, not observed LiveData, so only a
            // new view model or a full rebind reloads them.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (vm != null) {
                        // read vm.setEmail
                        vmSetEmail = vm.getSetEmail();
                        // read vm.setPassword
                        vmSetPassword = vm.getSetPassword();
                    }
            }
            // 0xd000 is passwordVisibilityTint (0x1000) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    LiveData<Integer> vmPasswordVisibilityTint = null;

                    if (vm != null) {
                        // read vm.passwordVisibilityTint
                        vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                    }

                    updateLiveDataRegistration(12, vmPasswordVisibilityTint);

                    if (vmPasswordVisibilityTint != null) {
                        // read vm.passwordVisibilityTint.getValue()
                        vmPasswordVisibilityTintGetValue = vmPasswordVisibilityTint.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {
            // Enables or disables sign-up whenever isUpgradeAccountButtonEnabled (0x10) changes; a
            // missing value counts as disabled through safeUnbox.
            this.btnSignup.setEnabled(vmIsUpgradeAccountButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full rebind (0x8000). A view-model swap does not
            // need them again because every callback reads mVm when it fires.
            this.btnSignup.setOnClickListener(mCallback24);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkboxBiometric, null, checkboxBiometricandroidCheckedAttrChanged);
            this.imgBtnClose.setOnClickListener(mCallback22);
            this.imgPasswordVisibility.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Applies the view model's value to the checkbox after the inverse listener is in
            // place, so the two stay consistent.
            CompoundButtonBindingAdapter.setChecked(this.checkboxBiometric, vmShouldAuthenticateBiometricGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewBindingsKt.setVisibility(this.checkboxBiometric, vmIsBiometricFieldVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Hands each edit text the view model's setter function so typed text flows to
            // setEmail and setPassword; null setters are passed on unchanged when no view model is
            // set.
            EditTextBindingKt.addTextChangeListener(this.edtEmail, vmSetEmail);
            EditTextBindingKt.addTextChangeListener(this.edtPassword, vmSetPassword);
        }
        if ((dirtyFlags & 0xe600L) != 0) {
            // Picks one of four drawables from valid, focused and error-visible. Example: a change
            // only to isEmailValid sets 0x400, which passes 0xee05, 0xe600 and 0xc400 but not
            // 0xe000. The email background and mboundView5 update while layoutErrorEmail is left
            // alone.
            BindingUtilsKt.setBackgroundForState(this.edtEmail, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, vmIsEmailValidGetValue, vmIsEmailOnFocusGetValue, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc805L) != 0) {
            // Same four drawables as the email field, chosen from the password trio read under
            // 0xc805.
            BindingUtilsKt.setBackgroundForState(this.edtPassword, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, vmIsPasswordValidGetValue, vmIsPasswordOnFocusGetValue, vmIsPasswordErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The check icon tracks passwordValid (0x4) alone, without the focus or error state.
            ViewBindingsKt.setVisibility(this.imgPasswordCheck, vmIsPasswordValidGetValue);
        }
        // Image tint lists exist only from API 21, so older devices skip this and keep the default
        // tint.
        if ((dirtyFlags & 0xd000L) != 0 && getBuildSdkInt() >= 21) {
            this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(vmPasswordVisibilityTintGetValue));
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, vmIsPasswordVisibleGetValue);
            // Two calls share one flag: the first swaps the toggle icon, the second applies the
            // visibility to the password edit text.
            ImageViewBindingKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, vmIsPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // 0xe000 narrows the email trio to isEmailErrorVisible (0x2000), so a focus-only
            // change does not touch the error layout.
            ViewBindingsKt.setVisibility(this.layoutErrorEmail, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0 && getBuildSdkInt() >= 21) {
            // Both password layouts get the same tint from validationBackground; like the image
            // tint, this needs API 21.
            this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
            this.layoutPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Styles the password error layout and edit text from the latest ValidationResult
            // whenever validationOutput (0x20) changes.
            ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmValidationOutputGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Shows or hides mboundView5 from isEmailValid (0x400) alone.
            ViewBindingsKt.setVisibility(this.mboundView5, vmIsEmailValidGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Applies the loading state to the overlay; the two trailing arguments are passed as
            // null.
            LoadingViewBindingsKt.setState(this.viewLoading, vmLoadingStateGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read at click time, and a click with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 2, the password-visibility button, asks the view model to change
                    // password visibility; the result comes back through isPasswordVisible (0x40).
                    vm.setPasswordVisibility();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 3, the sign-up button, starts the upgrade; the button's enabled state
                    // follows isUpgradeAccountButtonEnabled.
                    vm.onUpgradeAccountBtnClicked();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount.UpgradeAccountVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 1, the close button, lets the view model handle leaving the screen.
                    vm.onCloseClicked();
                }
                break;
            }
        }
    }
}
