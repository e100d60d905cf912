/*
 * Connects the send-reset-link form to a ForgotPasswordVM. Four LiveData<Boolean> values drive the
 * email field's background, the error row, a check icon and the button's enabled state, typed text
 * is pushed to the view model through a Function1, and a button tap calls onSendResetLinkClicked.
 * Changes arrive through onFieldChange or setVm, and each ORs a bit into mDirtyFlags under a lock
 * on this. executeBindings swaps the mask to zero and refreshes only the views whose bits are set.
 * The included toolbar binding is nested: it is invalidated, checked for pending work, given the
 * lifecycle owner and the vm, and executed together with this binding.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class FragmentForgotPasswordSendLinkBindingImpl extends FragmentForgotPasswordSendLinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) has one include, the toolbar layout, which mapBindings places at index
        // 5 as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_forgot_password_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_forgot_password_toolbar});
        // Views that have ids but no expressions go to slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_reset_password, 6);
        sViewsWithIds.put(R.id.layout_email, 7);
        sViewsWithIds.put(R.id.til_email, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentForgotPasswordSendLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 9 as the slot count: 0 is the root, 1 to 4 are bound views, 5 is the toolbar
        // include, and 6 to 8 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordSendLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match onFieldChange cases 0 to 4, which are the four LiveData values
        // plus the toolbar binding.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSendResetLink.setTag(null);
        this.edtEmail.setTag(null);
        this.layoutErrorEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child so the base class handles it together with
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bound to no observable, and every mask that executeBindings tests
                // includes it, so a pass that has only 0x40 set refreshes all views from the
                // current vm.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child as well keeps its views current when this binding is fully
        // refreshed.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, because executeBindings drives the
        // toolbar's execution.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask that executeBindings tests includes 0x20, so replacing the vm rereads all
            // LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 4) or the toolbar
        // (1); a result of true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailOnFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmIsEmailValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsSendResetLinkEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsEmailErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailOnFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmailOnFocus, int fieldId) {
        // A fieldId of 0 is the only case that sets bit 0x1; the other four handlers follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSendResetLinkEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSendResetLinkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailOnFocus = null;
        boolean vmEmailOnFocusGetValue = false;
        boolean vmIsSendResetLinkEnabledGetValue = false;
        boolean vmIsEmailErrorVisibleGetValue = false;
        kotlin.jvm.functions.Function1 vmSetEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmailValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSendResetLinkEnabled = null;
        boolean vmIsEmailValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmailErrorVisible = null;

        // 0x7d covers every bit except the toolbar's 0x2, because toolbar changes need no reads
        // from vm.
        if ((dirtyFlags & 0x7dL) != 0) {

            // The three values used by the background are read together. Example: if only
            // isEmailValid changes (0x4), 0x75 matches and all three are reread, the 0x68 and 0x60
            // blocks are skipped, and later the background and icon blocks run.
            if ((dirtyFlags & 0x75L) != 0) {

                // read vm.emailOnFocus
                vmEmailOnFocus = (vm) != null ? vm.getEmailOnFocus() : null;
                // read vm.isEmailValid
                vmIsEmailValid = (vm) != null ? vm.isEmailValid() : null;
                // read vm.isEmailErrorVisible
                vmIsEmailErrorVisible = (vm) != null ? vm.isEmailErrorVisible() : null;

                // Moves this binding's observer for each slot to the LiveData instance that the
                // current vm returns.
                updateLiveDataRegistration(0, vmEmailOnFocus);
                updateLiveDataRegistration(2, vmIsEmailValid);
                updateLiveDataRegistration(4, vmIsEmailErrorVisible);


                // read vm.emailOnFocus.getValue()
                vmEmailOnFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailOnFocus != null ? vmEmailOnFocus.getValue() : null);
                // read vm.isEmailValid.getValue()
                vmIsEmailValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmailValid != null ? vmIsEmailValid.getValue() : null);
                // read vm.isEmailErrorVisible.getValue()
                vmIsEmailErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmailErrorVisible != null ? vmIsEmailErrorVisible.getValue() : null);
            }
            // The button's enabled state is read separately from the other three values, so a
            // change to it alone (0x8) rereads just that one value.
            if ((dirtyFlags & 0x68L) != 0) {

                // read vm.isSendResetLinkEnabled
                vmIsSendResetLinkEnabled = (vm) != null ? vm.isSendResetLinkEnabled() : null;
                updateLiveDataRegistration(3, vmIsSendResetLinkEnabled);

                // read vm.isSendResetLinkEnabled.getValue()
                vmIsSendResetLinkEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSendResetLinkEnabled != null ? vmIsSendResetLinkEnabled.getValue() : null);
            }
            // The email setter and the toolbar's vm depend only on the vm itself, not on any
            // LiveData.
            if ((dirtyFlags & 0x60L) != 0) {

                // read vm.setEmail
                vmSetEmail = (vm) != null ? vm.getSetEmail() : null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSendResetLink.setEnabled(vmIsSendResetLinkEnabledGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSendResetLink.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only when the vm changes or on a full refresh, so each new vm gets its setter
            // connected to the email field.
            com.privalix.modules.sim.presentation.binding.EditTextBindingKt.addTextChangeListener(this.edtEmail, vmSetEmail);
            this.toolbar.setVm(vm);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            // Passes the four drawables together with the three flags that were read in the 0x75
            // block.
            BindingUtilsKt.setBackgroundForState(this.edtEmail, com.privalix.androidnativermg.R.drawable.bg_edt_login_ok, com.privalix.androidnativermg.R.drawable.bg_edt_login_error, com.privalix.androidnativermg.R.drawable.bg_edt_login, com.privalix.androidnativermg.R.drawable.bg_edt_login_focus, vmIsEmailValidGetValue, vmEmailOnFocusGetValue, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bits of 0x70 all lie inside 0x75, so isEmailErrorVisible was always reread
            // earlier in this same pass.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutErrorEmail, vmIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The bits of 0x64 also lie inside 0x75, so the icon's visibility follows the
            // isEmailValid value read above.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView3, vmIsEmailValidGetValue);
        }
        // Runs the toolbar's pending bindings after this binding's own, including the vm just
        // passed to it.
        executeBindingsOn(toolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        // A tap that arrives while no view model is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.onSendResetLinkClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailOnFocus
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.isEmailValid
        flag 3 (0x8L): vm.isSendResetLinkEnabled
        flag 4 (0x10L): vm.isEmailErrorVisible
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
