/*
 * Binds a change-password screen's views to a SanManuelChangePasswordVM. The constructor maps the
 * inflated view tree into an 11-slot array, hands ten of those views to the parent class, and
 * builds three click callbacks. Each LiveData the view model exposes is observed under a local
 * field id from 0 to 8. When one changes, onFieldChange sets the matching bit in mDirtyFlags.
 * setVm sets bit 9 and invalidateAll sets bit 10. executeBindings later takes and clears the flags
 * under the object lock, re-reads only the values whose bits are set, and pushes them onto the
 * views. Clicks come back through _internalCallbackOnClick, which routes each one by its source id
 * to a view-model method.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayout;
import air.com.gameaccount.sanmanuel.slots.view.ErrorPasswordLayoutKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.privalix.modules.validation.domain.result.ValidationResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so the three callbacks built in the constructor can report
 * clicks back here, each with its own source id.
 */
public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // These views have ids but no bound expressions, and mapBindings stores each one at the
        // index given here. The bound views fill slots 0 to 7, so the array needs 11 slots in all
        // (0 to 10).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.til_password, 10);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 1 belongs to mboundView1, 2 to imgPasswordVisibility and 3 to btnLogin;
     * executeBindings attaches them to those views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public FragmentUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must cover the highest index put into sViewsWithIds, or mapBindings has no slot
        // for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one observed LiveData for each id from 0 to 8 in
        // onFieldChange. The casts pick views by slot, so slot numbers here must match the layout
        // mapping and sViewsWithIds.
        super(bindingComponent, root, 9
            , (AppCompatButton) bindings[7]
            , (TextInputEditText) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ErrorPasswordLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (LoadingView) bindings[0]
            , (TextInputLayout) bindings[10]
            , (CardView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnLogin.setTag(null);
        this.edtPassword.setTag(null);
        this.imgPasswordCheck.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        this.layoutErrorPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.loadingView.setTag(null);
        // The slot-1 view, whose click goes to vm.onBackClicked, is held only by this class and is
        // not passed to the parent.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 1);
        // Leaves only bit 10 set, replacing the all-ones starting value of mDirtyFlags. Every mask
        // tested in executeBindings includes 0x400, so the first pass binds every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 10 alone forces every block in executeBindings to
        // run and no other pending bit is needed.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of running the bindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags; any set bit means a
        // rebind is still owed.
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
        // 10 is the only variable id this binding accepts, the same id setVm reports through
        // notifyPropertyChanged. Any other id leaves all state as it was and returns false.
        if (10 == variableId) {
            setVm((SanManuelChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelChangePasswordVM Vm) {
        // Only bit 9 is set, yet every mask in executeBindings includes 0x200, so a new view model
        // makes the binding re-read and re-register all of its LiveData. With a null Vm, every
        // registration is dropped and the values fall back to false or null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets the
        // bit 1 shifted left by that id. For example, id 5 (the loading state) sets 0x20. An
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewPasswordValid((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsUpdateButtonEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmValidationBackground((LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmValidationOutputNewPassword((MutableLiveData<ValidationResult>) object, fieldId);
            case 4 :
                return onChangeVmIsNewPasswordErrorVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmGetLoadingState((MutableLiveData<LoadingState>) object, fieldId);
            case 6 :
                return onChangeVmPasswordOnFocus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsNewPasswordVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPasswordVisibilityTint((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordValid(MutableLiveData<java.lang.Boolean> VmIsNewPasswordValid, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the bit, and the
        // same rule holds in each handler below. Returning true tells the base class to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUpdateButtonEnabled(LiveData<java.lang.Boolean> VmIsUpdateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationBackground(LiveData<java.lang.Integer> VmValidationBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationOutputNewPassword(MutableLiveData<ValidationResult> VmValidationOutputNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordErrorVisible(MutableLiveData<java.lang.Boolean> VmIsNewPasswordErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(MutableLiveData<LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordOnFocus(MutableLiveData<java.lang.Boolean> VmPasswordOnFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordVisible(MutableLiveData<java.lang.Boolean> VmIsNewPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordVisibilityTint(LiveData<java.lang.Integer> VmPasswordVisibilityTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // arrives during this pass then sets a fresh bit and triggers another pass rather than
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass sees the same instance even if
        // setVm is called partway through.
        SanManuelChangePasswordVM vm = mVm;
        java.lang.Boolean vmGetIsNewPasswordValid = null;
        MutableLiveData<java.lang.Boolean> vmIsNewPasswordValid = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsUpdateButtonEnabled = false;
        LiveData<java.lang.Integer> vmPasswordVisibilityTint = null;
        java.lang.Integer vmGetPasswordVisibilityTint = null;
        java.lang.Boolean vmGetIsNewPasswordErrorVisible = null;
        LiveData<java.lang.Boolean> vmIsUpdateButtonEnabled = null;
        Function1 vmGetSetNewPassword = null;
        MutableLiveData<java.lang.Boolean> vmGetIsNewPasswordVisible = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordVisible = false;
        ValidationResult vmGetValidationOutputNewPassword = null;
        java.lang.Boolean vmGetPasswordOnFocus = null;
        LiveData<java.lang.Integer> vmGetValidationBackground = null;
        MutableLiveData<java.lang.Boolean> vmIsNewPasswordErrorVisible = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordValid = false;
        MutableLiveData<ValidationResult> vmValidationOutputNewPassword = null;
        java.lang.Integer vmGetBackgroundNewPassword = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmGetPasswordOnFocus = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordErrorVisible = false;
        MutableLiveData<LoadingState> vmGetLoadingState = null;
        LoadingState vmGetLoadingStateValue = null;
        MutableLiveData<java.lang.Boolean> vmPasswordOnFocus = null;

        // 0x651 covers bits 0, 4 and 6 plus 9 and 10. These three values are read together because
        // setBackgroundForState needs all three, even when only one of them changed.
        if ((dirtyFlags & 0x651L) != 0) {

                if (vm != null) {
                    // read vm.isNewPasswordValid()
                    vmIsNewPasswordValid = vm.isNewPasswordValid();
                    // read vm.isNewPasswordErrorVisible()
                    vmIsNewPasswordErrorVisible = vm.isNewPasswordErrorVisible();
                    // read vm.getPasswordOnFocus()
                    vmPasswordOnFocus = vm.getPasswordOnFocus();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // over from a previous view model.
                updateLiveDataRegistration(0, vmIsNewPasswordValid);
                updateLiveDataRegistration(4, vmIsNewPasswordErrorVisible);
                updateLiveDataRegistration(6, vmPasswordOnFocus);


                if (vmIsNewPasswordValid != null) {
                    // read vm.isNewPasswordValid().getValue()
                    vmGetIsNewPasswordValid = vmIsNewPasswordValid.getValue();
                }
                if (vmIsNewPasswordErrorVisible != null) {
                    // read vm.isNewPasswordErrorVisible().getValue()
                    vmGetIsNewPasswordErrorVisible = vmIsNewPasswordErrorVisible.getValue();
                }
                if (vmPasswordOnFocus != null) {
                    // read vm.getPasswordOnFocus().getValue()
                    vmGetPasswordOnFocus = vmPasswordOnFocus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNewPasswordValid().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordValid = ViewDataBinding.safeUnbox(vmGetIsNewPasswordValid);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNewPasswordErrorVisible().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordErrorVisible = ViewDataBinding.safeUnbox(vmGetIsNewPasswordErrorVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getPasswordOnFocus().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmGetPasswordOnFocus = ViewDataBinding.safeUnbox(vmGetPasswordOnFocus);
        }
        // safeUnbox turns a missing view model, missing LiveData or null value into false, so the
        // button stays disabled until isUpdateButtonEnabled holds true.
        if ((dirtyFlags & 0x602L) != 0) {

                if (vm != null) {
                    // read vm.isUpdateButtonEnabled()
                    vmIsUpdateButtonEnabled = vm.isUpdateButtonEnabled();
                }
                updateLiveDataRegistration(1, vmIsUpdateButtonEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUpdateButtonEnabled().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmIsUpdateButtonEnabled = ViewDataBinding.safeUnbox(vmIsUpdateButtonEnabled != null ? vmIsUpdateButtonEnabled.getValue() : null);
        }
        // The colour is kept as a boxed Integer here and stays null when the view model or its
        // value is absent.
        if ((dirtyFlags & 0x604L) != 0) {

                if (vm != null) {
                    // read vm.getValidationBackground()
                    vmGetValidationBackground = vm.getValidationBackground();
                }
                updateLiveDataRegistration(2, vmGetValidationBackground);


                if (vmGetValidationBackground != null) {
                    // read vm.getValidationBackground().getValue()
                    vmGetBackgroundNewPassword = vmGetValidationBackground.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (vm != null) {
                    // read vm.getValidationOutputNewPassword()
                    vmValidationOutputNewPassword = vm.getValidationOutputNewPassword();
                }
                updateLiveDataRegistration(3, vmValidationOutputNewPassword);


                if (vmValidationOutputNewPassword != null) {
                    // read vm.getValidationOutputNewPassword().getValue()
                    vmGetValidationOutputNewPassword = vmValidationOutputNewPassword.getValue();
                }
        }
        // The text-change function is not a LiveData, so it is re-read only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                if (vm != null) {
                    // read vm.getSetNewPassword()
                    vmGetSetNewPassword = vm.getSetNewPassword();
                }
        }
        // The loading state is passed on boxed; a missing view model leaves it null.
        if ((dirtyFlags & 0x620L) != 0) {

                if (vm != null) {
                    // read vm.getLoadingState()
                    vmGetLoadingState = vm.getLoadingState();
                }
                updateLiveDataRegistration(5, vmGetLoadingState);


                if (vmGetLoadingState != null) {
                    // read vm.getLoadingState().getValue()
                    vmGetLoadingStateValue = vmGetLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (vm != null) {
                    // read vm.isNewPasswordVisible()
                    vmGetIsNewPasswordVisible = vm.isNewPasswordVisible();
                }
                updateLiveDataRegistration(7, vmGetIsNewPasswordVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNewPasswordVisible().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordVisible = ViewDataBinding.safeUnbox(vmGetIsNewPasswordVisible != null ? vmGetIsNewPasswordVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.getPasswordVisibilityTint()
                    vmPasswordVisibilityTint = vm.getPasswordVisibilityTint();
                }
                updateLiveDataRegistration(8, vmPasswordVisibilityTint);


                if (vmPasswordVisibilityTint != null) {
                    // read vm.getPasswordVisibilityTint().getValue()
                    vmGetPasswordVisibilityTint = vmPasswordVisibilityTint.getValue();
                }
        }
        // drawables for the default, valid and error states of the password field
        int bgEdtLogin = 0;
        int bgEdtLoginOk = 0;
        int bgEdtLoginError = 0;

        // The resource ids are set only under the same mask as the call that uses them, so the
        // zero defaults never reach setBackgroundForState.
        if ((dirtyFlags & 0x651L) != 0) {
                bgEdtLogin = R.drawable.bg_edt_login;
                bgEdtLoginOk = R.drawable.bg_edt_login_ok;
                bgEdtLoginError = R.drawable.bg_edt_login_error;
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.btnLogin.setEnabled(androidDatabindingViewDataBindingSafeUnboxVmIsUpdateButtonEnabled);
        }
        // Listeners are attached only on full invalidation (bit 10), which happens in the
        // constructor and on any later invalidateAll. setVm does not reattach them because the
        // callbacks look up mVm at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnLogin.setOnClickListener(mCallback51);
            this.imgPasswordVisibility.setOnClickListener(mCallback50);
            this.mboundView1.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The function passed here is null when the view model is null.
            EditTextBindingKt.addTextChangeListener(this.edtPassword, vmGetSetNewPassword);
        }
        if ((dirtyFlags & 0x651L) != 0) {

            BindingUtilsKt.setBackgroundForState(this.edtPassword, bgEdtLoginOk, bgEdtLoginError, bgEdtLogin, 0, androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordValid, androidDatabindingViewDataBindingSafeUnboxVmGetPasswordOnFocus, androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordErrorVisible);
        }
        // 0x601 is a subset of 0x651, so the unboxed valid flag read in the first block is always
        // fresh when it is used here.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingsKt.setVisibility(this.imgPasswordCheck, androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordValid);
        }
        // Shares mask 0x700 with the read block above, so the tint is fetched whenever it is
        // applied.
        if ((dirtyFlags & 0x700L) != 0) {

            // The tint list is applied only on API 21 and above; older devices skip this call.
            if(getBuildSdkInt() >= 21) {
                this.imgPasswordVisibility.setImageTintList(Converters.convertColorToColorStateList(vmGetPasswordVisibilityTint));
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Both calls take the same unboxed flag, so the icon and the field's visibility
            // handling change together, and a null value counts as false.
            BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordVisible);
            ImageViewBindingKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, androidDatabindingViewDataBindingSafeUnboxVmGetIsNewPasswordVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both password containers get the same validation colour from a single read.
            if(getBuildSdkInt() >= 21) {
                this.layoutErrorPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmGetBackgroundNewPassword));
                this.layoutPassword.setBackgroundTintList(Converters.convertColorToColorStateList(vmGetBackgroundNewPassword));
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The ValidationResult is null when the view model or its value is absent, and
            // setViewStyles receives it as it is.
            ErrorPasswordLayoutKt.setViewStyles(this.layoutErrorPassword, this.edtPassword, vmGetValidationOutputNewPassword);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Runs under the same mask as the read, so the loading view always receives the value
            // fetched in this pass, null when there is no view model.
            LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SanManuelChangePasswordVM vm = mVm;


        // Clicks are ignored while no view model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The source ids match those given to the OnClickListener instances in the
            // constructor: 1 is the slot-1 view, 2 the visibility icon and 3 the update button.
            switch(sourceId) {
                case 2: {
                    // vm.setNewPasswordVisibility()
                    vm.setNewPasswordVisibility();
                    break;
                }
                case 3: {
                    // vm.onUpdatePasswordClicked()
                    vm.onUpdatePasswordClicked();
                    break;
                }
                case 1: {
                    // vm.onBackClicked()
                    vm.onBackClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNewPasswordValid
        flag 1 (0x2L): vm.isUpdateButtonEnabled
        flag 2 (0x4L): vm.validationBackground
        flag 3 (0x8L): vm.validationOutputNewPassword
        flag 4 (0x10L): vm.isNewPasswordErrorVisible
        flag 5 (0x20L): vm.loadingState
        flag 6 (0x40L): vm.passwordOnFocus
        flag 7 (0x80L): vm.isNewPasswordVisible
        flag 8 (0x100L): vm.passwordVisibilityTint
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
