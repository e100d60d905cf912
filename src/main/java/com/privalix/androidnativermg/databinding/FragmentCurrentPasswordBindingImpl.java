package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the password screen's views in step with the view model. Four LiveData values are
 * observed: password visibility, next-button enablement, password validity and loading state. Each
 * change sets one bit in mDirtyFlags; a view-model swap sets 0x10 and full invalidation sets 0x20.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * match, and pushes them to the views. Clicks on next, back and the visibility icon reach
 * _internalCallbackOnClick with a source id, and are forwarded to the current view model only when
 * it is non-null.
 */
public class FragmentCurrentPasswordBindingImpl extends FragmentCurrentPasswordBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them at slots 5 to 7, after the slots used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.til_password, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imgBack;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackNext;
    /**
     * Each listener carries a source id: 1 for back, 2 for visibility and 3 for next.
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackVisibility;

    public FragmentCurrentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. Slot 0 is the layout root, the loading
        // view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate bound views, so those tags are free for other
        // uses.
        this.btnLogin.setTag(null);
        this.edtPassword.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        this.loadingView.setTag(null);
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallbackNext = new OnClickListener(this, 3);
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackVisibility = new OnClickListener(this, 2);
        // Schedules the first pass. Without it, the views would show nothing from the view model
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the all-ones initial value with 0x20. Every mask in
                // executeBindings includes 0x20, so the next pass rebinds everything, and it is
                // the only pass that attaches click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including bits set after the last pass
            // began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id setVm passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows this binding has no such variable.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model, or null, makes the next pass
            // re-read and re-register all four LiveData values. The click listeners, gated on 0x20
            // alone, stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCurrentPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsValidOutputCurrentPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCurrentPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCurrentPasswordVisible, int fieldId) {
        // Only a whole-value change, fieldId 0, sets bit 0x1. Returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNextButtonEnabled, int fieldId) {
        // Sets bit 0x2 so that only the next-button branch, mask 0x32, runs in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidOutputCurrentPassword(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidOutputCurrentPassword, int fieldId) {
        // Sets bit 0x4, which selects the validity branch and the background update under mask
        // 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Sets bit 0x8, which selects only the loading-state branch, mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentPasswordVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNot = false;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCurrentPasswordVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidOutputCurrentPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValidOutputCurrentPassword = false;
        int drawableBgEdtLoginVmIsValidOutputCurrentPasswo = 0;
        java.lang.Boolean vmIsValidOutputCurrentPasswordGetValue = null;
        Function1<String, Unit> vmSetCurrentPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNextButtonEnabled = null;
        java.lang.Boolean vmIsNextButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        java.lang.Boolean vmIsCurrentPasswordVisibleGetValue = null;

        // 0x3f is the union of all six flag bits. Any pending bit lets the read phase run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is visibility, view model and full invalidation. For example, if only the
            // visibility LiveData changed, the flags are 0x1, this branch and the one at the
            // matching mask below run, and every other branch is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isCurrentPasswordVisible
                        vmIsCurrentPasswordVisible = vm.isCurrentPasswordVisible();
                    }
                    // Passing null when there is no view model drops the observer on the previous
                    // LiveData in slot 0, so old values stop marking this binding dirty.
                    updateLiveDataRegistration(0, vmIsCurrentPasswordVisible);


                    // getValue can be null before a first value is posted. safeUnbox maps null to
                    // false, so the icon then shows the hidden state.
                    if (vmIsCurrentPasswordVisible != null) {
                        // read vm.isCurrentPasswordVisible.getValue()
                        vmIsCurrentPasswordVisibleGetValue = vmIsCurrentPasswordVisible.getValue();
                    }


                    // read safeUnbox(vm.isCurrentPasswordVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentPasswordVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentPasswordVisibleGetValue);
            }
            // The text-change function depends only on the view model itself, not on any LiveData,
            // so bits 0x10 and 0x20 alone select it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.setCurrentPassword
                        vmSetCurrentPassword = vm.getSetCurrentPassword();
                    }
            }
            // With a null view model or value, the unboxed result stays false and the button is
            // disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isNextButtonEnabled
                        vmIsNextButtonEnabled = vm.isNextButtonEnabled();
                    }
                    updateLiveDataRegistration(1, vmIsNextButtonEnabled);


                    if (vmIsNextButtonEnabled != null) {
                        // read vm.isNextButtonEnabled.getValue()
                        vmIsNextButtonEnabledGetValue = vmIsNextButtonEnabled.getValue();
                    }


                    // read safeUnbox(vm.isNextButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextButtonEnabledGetValue);
            }
            // Reads validity once and derives its negation. The same drawable id is used for three
            // state arguments further down.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isValidOutputCurrentPassword
                        vmIsValidOutputCurrentPassword = vm.isValidOutputCurrentPassword();
                    }
                    updateLiveDataRegistration(2, vmIsValidOutputCurrentPassword);


                    if (vmIsValidOutputCurrentPassword != null) {
                        // read vm.isValidOutputCurrentPassword.getValue()
                        vmIsValidOutputCurrentPasswordGetValue = vmIsValidOutputCurrentPassword.getValue();
                    }


                    // read safeUnbox(vm.isValidOutputCurrentPassword.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsValidOutputCurrentPassword = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidOutputCurrentPasswordGetValue);
                    // read !safeUnbox(vm.isValidOutputCurrentPassword.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNot = !androidxDatabindingViewDataBindingSafeUnboxVmIsValidOutputCurrentPassword;


                    // background drawable for the password field
                    drawableBgEdtLoginVmIsValidOutputCurrentPasswo = R.drawable.bg_edt_login;
            }
            // Only the view-model reference and the current value are read here; no unboxing is
            // needed because the loading view takes the state object, or null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(3, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs under the same mask as the read branch, so the value was computed in this pass.
            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, because the listeners themselves never change;
            // a view-model swap needs no reattachment.
            this.btnLogin.setOnClickListener(mCallbackNext);
            this.imgPasswordVisibility.setOnClickListener(mCallbackVisibility);
            this.imgBack.setOnClickListener(mCallbackBack);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Re-runs whenever the view model changes, handing the edit text that view model's
            // password setter, or null when there is none.
            EditTextBindingKt.addTextChangeListener(this.edtPassword, vmSetCurrentPassword);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Gets the validity and its inverse as separate arguments, plus a fixed 0 and false,
            // with the same drawable id in three places.
            BindingUtilsKt.setBackgroundForState(this.edtPassword, drawableBgEdtLoginVmIsValidOutputCurrentPasswo, drawableBgEdtLoginVmIsValidOutputCurrentPasswo, drawableBgEdtLoginVmIsValidOutputCurrentPasswo, 0, androidxDatabindingViewDataBindingSafeUnboxVmIsValidOutputCurrentPassword, false, androidxDatabindingViewDataBindingSafeUnboxNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon and the field's visibility are driven by one boolean, so they cannot
            // disagree after a pass.
            BindingUtilsKt.setPasswordVisibilityIcon(this.imgPasswordVisibility, androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentPasswordVisible);
            ImageViewBindingKt.setPasswordVisibility(this.imgPasswordVisibility, this.edtPassword, androidxDatabindingViewDataBindingSafeUnboxVmIsCurrentPasswordVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives null when there is no view model or no value has been posted yet. The two
            // trailing arguments are always null here.
            LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the three listeners in the constructor. An unknown
        // id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local and checked, so a click before a view model is
                // set, or after it is cleared, is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNextClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same guard for the back click. With no view model, the click has no effect.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.SanManuelChangePasswordVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same guard for the visibility icon. The resulting LiveData change later reaches
                // the views through bit 0x1.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCurrentPasswordVisibility();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCurrentPasswordVisible
        flag 1 (0x2L): vm.isNextButtonEnabled
        flag 2 (0x4L): vm.isValidOutputCurrentPassword
        flag 3 (0x8L): vm.getLoadingState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
