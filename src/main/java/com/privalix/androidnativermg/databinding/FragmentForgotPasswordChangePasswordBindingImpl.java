/*
 * Keeps the views of the change-password screen in step with a ForgotPasswordVM by observing eight
 * of its LiveData values and pushing their latest values into the send button, the password field,
 * the check and visibility icons and the error layout. Each observed value, a new vm and a full
 * invalidation own one bit of mDirtyFlags. onFieldChange, setVm and invalidateAll set those bits,
 * and executeBindings takes and clears them under the lock. It then re-reads only the values whose
 * bits are set and updates only the views that depend on them. Two click callbacks send taps on
 * the visibility icon and the send button back to the vm.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayoutKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM;
import com.privalix.modules.validation.domain.result.ValidationResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so both click callbacks end up in _internalCallbackOnClick,
 * told apart by the id each was built with.
 */
public class FragmentForgotPasswordChangePasswordBindingImpl extends FragmentForgotPasswordChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by resource id and put in slots 7, 8 and 9.
        // That follows the six views with expressions in slots 1 to 6 and the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_reset_password_title, 7);
        sViewsWithIds.put(R.id.txt_enter_password, 8);
        sViewsWithIds.put(R.id.til_password, 9);
    }
    /**
     * Bits 0x1 to 0x80 stand for local fields 0 to 7, the observed LiveData values in
     * onFieldChange order. 0x100 marks a new vm and 0x200 a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;

    public FragmentForgotPasswordChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views of the inflated root into an array, using sViewsWithIds for the
        // untagged ones, before the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of LiveData local fields this binding can observe, matching the
        // cases of onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views; the views found by id in
        // slots 7 to 9 carry no such tag.
        this.btnSendNewPassword.setTag(null);
        this.edtPassword.setTag(null);
        this.imgPasswordCheck.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        this.layoutErrorPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        // Ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 for the visibility icon, 2
        // for the send button.
        mCallback135 = new OnClickListener(this, 2);
        // Schedules the first bind, so the views get their initial values and listeners even
        // before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 is part of every mask tested in
                // executeBindings, so this bit alone refreshes every view and attaches both click
                // listeners.
                mDirtyFlags = 0x200L;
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
        // 10 is the variable id that setVm reports through notifyPropertyChanged; any other id is
        // refused by returning false.
        if (10 == variableId) {
            setVm((ForgotPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings except the listener one. A new or null vm
            // therefore re-reads all its values and re-registers every observer, but it does not
            // reattach the click listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId. For example, slot 5 (passwordOnFocus) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPasswordErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmValidationBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmValidationOutputNewPassword((androidx.lifecycle.MutableLiveData<com.privalix.modules.validation.domain.result.ValidationResult>) object, fieldId);
            case 3 :
                return onChangeVmIsPasswordValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsSendNewPasswordEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPasswordOnFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPasswordVisibilityTint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPasswordErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordErrorVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id returns false, so no
        // rebind is requested; the seven handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationBackground(androidx.lifecycle.LiveData<java.lang.Integer> VmValidationBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationOutputNewPassword(androidx.lifecycle.MutableLiveData<com.privalix.modules.validation.domain.result.ValidationResult> VmValidationOutputNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSendNewPasswordEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSendNewPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordOnFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPasswordOnFocus, int fieldId) {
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
    private boolean onChangeVmPasswordVisibilityTint(androidx.lifecycle.LiveData<java.lang.Integer> VmPasswordVisibilityTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordVM vm = mVm;
        int bgEdtLoginOk = 0;
        int bgEdtLoginError = 0;
        int bgEdtLogin = 0;
        int bgEdtLoginFocus = 0;
        boolean vmIsPasswordValidGetValue = false;
        boolean vmPasswordOnFocusGetValue = false;
        boolean vmIsPasswordErrorVisibleGetValue = false;
        java.lang.Integer vmValidationBackgroundGetValue = null;
        ValidationResult vmValidationOutputNewPasswordGetValue = null;
        Function1 vmSetPassword = null;
        boolean vmIsSendNewPasswordEnabledGetValue = false;
        boolean vmIsPasswordVisibleGetValue = false;
        java.lang.Integer vmPasswordVisibilityTintGetValue = null;

        // 0x329 covers everything the field background depends on: the error, valid and focus
        // bits, plus a new vm or a full rebind.
        if ((dirtyFlags & 0x329L) != 0) {
            // drawables for the password field states
            bgEdtLoginFocus = R.drawable.bg_edt_login_focus;
            bgEdtLogin = R.drawable.bg_edt_login;
            bgEdtLoginError = R.drawable.bg_edt_login_error;
            bgEdtLoginOk = R.drawable.bg_edt_login_ok;
        }

        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: if only isPasswordValid changes, the flags are 0x8. 0x8 & 0x329 is nonzero,
            // so all three booleans are re-read for the background. 0x8 & 0x308 is also nonzero,
            // so the check icon is refreshed, while every other block is skipped.
            if ((dirtyFlags & 0x329L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordErrorVisible = null;
                    MutableLiveData<Boolean> vmIsPasswordValid = null;
                    MutableLiveData<Boolean> vmPasswordOnFocus = null;
                    if (vm != null) {
                        // read vm.isPasswordErrorVisible
                        vmIsPasswordErrorVisible = vm.isPasswordErrorVisible();
                        // read vm.isPasswordValid
                        vmIsPasswordValid = vm.isPasswordValid();
                        // read vm.passwordOnFocus
                        vmPasswordOnFocus = vm.getPasswordOnFocus();
                    }

                    // The slot numbers tie later changes back to their bits in onFieldChange.
                    // Registering null when there is no vm stops observing whatever that slot held
                    // before.
                    updateLiveDataRegistration(0, vmIsPasswordErrorVisible);
                    updateLiveDataRegistration(3, vmIsPasswordValid);
                    updateLiveDataRegistration(5, vmPasswordOnFocus);

                    // safeUnbox turns a missing LiveData or a null value into false, so with no vm
                    // all three flags read false.
                    vmIsPasswordErrorVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordErrorVisible != null ? vmIsPasswordErrorVisible.getValue() : null);
                    vmIsPasswordValidGetValue = ViewDataBinding.safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
                    vmPasswordOnFocusGetValue = ViewDataBinding.safeUnbox(vmPasswordOnFocus != null ? vmPasswordOnFocus.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Integer> vmValidationBackground = null;
                    if (vm != null) {
                        // read vm.validationBackground
                        vmValidationBackground = vm.getValidationBackground();
                    }

                    updateLiveDataRegistration(1, vmValidationBackground);

                    // The Integer stays null when there is no vm or no value yet.
                    if (vmValidationBackground != null) {
                        // read vm.validationBackground.getValue()
                        vmValidationBackgroundGetValue = vmValidationBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    MutableLiveData<ValidationResult> vmValidationOutputNewPassword = null;
                    if (vm != null) {
                        // read vm.validationOutputNewPassword
                        vmValidationOutputNewPassword = vm.getValidationOutputNewPassword();
                    }

                    updateLiveDataRegistration(2, vmValidationOutputNewPassword);

                    if (vmValidationOutputNewPassword != null) {
                        // read vm.validationOutputNewPassword.getValue()
                        vmValidationOutputNewPasswordGetValue = vmValidationOutputNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    MutableLiveData<Boolean> vmIsSendNewPasswordEnabled = null;
                    if (vm != null) {
                        // read vm.isSendNewPasswordEnabled
                        vmIsSendNewPasswordEnabled = vm.isSendNewPasswordEnabled();
                    }

                    updateLiveDataRegistration(4, vmIsSendNewPasswordEnabled);

                    vmIsSendNewPasswordEnabledGetValue = ViewDataBinding.safeUnbox(vmIsSendNewPasswordEnabled != null ? vmIsSendNewPasswordEnabled.getValue() : null);
            }
            // setPassword is read directly rather than through LiveData, so it is only read again
            // when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (vm != null) {
                        // read vm.setPassword
                        vmSetPassword = vm.getSetPassword();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    MutableLiveData<Boolean> vmIsPasswordVisible = null;
                    if (vm != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisible = vm.isPasswordVisible();
                    }

                    updateLiveDataRegistration(6, vmIsPasswordVisible);

                    vmIsPasswordVisibleGetValue = ViewDataBinding.safeUnbox(vmIsPasswordVisible != null ? vmIsPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData<Integer> vmPasswordVisibilityTint = null;
                    if (vm != null) {
                        // read vm.passwordVisibilityTint
                        vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                    }

                    updateLiveDataRegistration(7, vmPasswordVisibilityTint);

                    if (vmPasswordVisibilityTint != null) {
                        // read vm.passwordVisibilityTint.getValue()
                        vmPasswordVisibilityTintGetValue = vmPasswordVisibilityTint.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x310L) != 0) {
            this.btnSendNewPassword.setEnabled(vmIsSendNewPasswordEnabledGetValue);
        }
        // Listeners are attached only on a full rebind. They look up mVm at click time, so
        // replacing the vm needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnSendNewPassword.setOnClickListener(mCallback135);
            this.imgPasswordVisibility.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Hands the vm's setPassword function to the text-change helper so typed text flows
            // back to the vm. With no vm, a null function is passed.
            EditTextBindingKt.addTextChangeListener(this.edtPassword, vmSetPassword);
        }
        if ((dirtyFlags & 0x329L) != 0) {
            // The four drawable ids and the three flags are passed together; setBackgroundForState
            // chooses which drawable the field shows.
            BindingUtilsKt.setBackgroundForState(this.edtPassword, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, bgEdtLoginFocus, vmIsPasswordValidGetValue, vmPasswordOnFocusGetValue, vmIsPasswordErrorVisibleGetValue);
        }
        // This mask shares the isPasswordValid bit with the background mask, so one change of that
        // value updates both the check icon and the field background.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingsKt.setVisibility(this.imgPasswordCheck, vmIsPasswordValidGetValue);
        }
        // setImageTintList exists only from API 21, so the tint is skipped on older devices.
        if ((dirtyFlags & 0x380L) != 0 && getBuildSdkInt() >= 21) {
            this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(vmPasswordVisibilityTintGetValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Both calls take the same flag: one sets the icon image, the other applies visibility
            // to the password field.
            BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, vmIsPasswordVisibleGetValue);
            ImageViewBindingKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, vmIsPasswordVisibleGetValue);
        }
        // Both layouts receive the same tint from validationBackground, again only from API 21.
        if ((dirtyFlags & 0x302L) != 0 && getBuildSdkInt() >= 21) {
            this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
            this.layoutPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmValidationBackgroundGetValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The validation result for the new password styles the error layout together with the
            // password field.
            ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmValidationOutputNewPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor. Each branch reads mVm
        // once, so taps made before a vm is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ForgotPasswordVM vm = mVm;
                if (vm != null) {
                    vm.setPasswordVisibility();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgotPasswordVM vm = mVm;
                if (vm != null) {
                    vm.onSendNewPasswordClicked();
                }
                break;
            }
        }
    }
}
