/*
 * Binds the welcome screen layout to a WelcomeVM. Three LiveData values from the view model (guest
 * option visibility, last login type and loading state) drive the guest button, the login button
 * and the loading view, and four click listeners route taps back to the view model. Each source of
 * change sets one bit in mDirtyFlags: the LiveData observers do so through onFieldChange, and
 * setVm and invalidateAll do so directly. requestRebind then leads to executeBindings, which
 * snapshots and clears the bits and refreshes only the views whose mask overlaps them.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the four listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by layout tag. Each entry
        // gives the view's slot in the bindings array, so img_logo lands at index 5, the filler
        // view at 6 and txt_sign_up_1 at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.view_vertical_margin_filler, 6);
        sViewsWithIds.put(R.id.txt_sign_up_1, 7);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indices 0 to 7: five views found by their layout tags plus
        // the three untagged ones listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, one for each LiveData registered in
        // executeBindings (ids 0, 1 and 2). Each cast picks a view out of the bindings array by
        // index, so every index and its view type must stay in step with the layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags on the five tagged views are cleared once mapping is done, and then the root
        // tag is set so that the binding is attached to the root view.
        this.btnGuest.setTag(null);
        this.btnLogin.setTag(null);
        this.loadingView.setTag(null);
        this.txtSignUp2.setTag(null);
        this.txtTermsLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the login button, 2 the guest button, 3 the terms link and 4 the second
        // sign-up text. These match the setOnClickListener calls in executeBindings and the cases
        // in _internalCallbackOnClick.
        mCallback100 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 3);
        // Marks the whole binding dirty so that the first executeBindings pass attaches the
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because it is part of every
                // mask checked in executeBindings, so every block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the layout has no
        // such variable, and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.WelcomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.WelcomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1b and 0x1c, so a new view model makes executeBindings
            // fetch and re-register all three of its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is guest visibility, 1
        // is last login type and 2 is loading state. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsGuestLoginOptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLastLoginType((androidx.lifecycle.LiveData<com.privalix.modules.sim.presentation.session.manager.LoginType>) object, fieldId);
            case 2 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsGuestLoginOptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsGuestLoginOptionVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id is ignored and false is
        // returned, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastLoginType(androidx.lifecycle.LiveData<com.privalix.modules.sim.presentation.session.manager.LoginType> VmLastLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock. A change that arrives while the
            // views are being updated therefore sets a fresh bit for a later pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.session.manager.LoginType vmLastLoginTypeGetValue = null;
        com.privalix.modules.sim.presentation.viewmodel.WelcomeVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsGuestLoginOptionVisible = null;
        androidx.lifecycle.LiveData<com.privalix.modules.sim.presentation.session.manager.LoginType> vmLastLoginType = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValue = false;
        java.lang.Boolean vmIsGuestLoginOptionVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValueInvNot = false;

        // 0x1f covers all five flags. The reads below are grouped so that each LiveData is fetched
        // only when its own bit, the vm bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b is guest visibility, last login type, vm and full refresh. Both values are
            // read together because the login button uses both of them.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (vm != null) {
                        // read vm.isGuestLoginOptionVisible()
                        vmIsGuestLoginOptionVisible = vm.isGuestLoginOptionVisible();
                        // read vm.lastLoginType
                        vmLastLoginType = vm.getLastLoginType();
                    }
                    // Registration runs even when vm is null. Each slot is therefore pointed at
                    // the current LiveData, or at null, instead of being left on the previous view
                    // model's object.
                    updateLiveDataRegistration(0, vmIsGuestLoginOptionVisible);
                    updateLiveDataRegistration(1, vmLastLoginType);


                    if (vmIsGuestLoginOptionVisible != null) {
                        // read vm.isGuestLoginOptionVisible().getValue()
                        vmIsGuestLoginOptionVisibleGetValue = vmIsGuestLoginOptionVisible.getValue();
                    }
                    if (vmLastLoginType != null) {
                        // read vm.lastLoginType.getValue()
                        vmLastLoginTypeGetValue = vmLastLoginType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGuestLoginOptionVisible().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGuestLoginOptionVisibleGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isGuestLoginOptionVisible().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValueInvNot = !androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValue;
            }
            // Mask 0x1c is loading state, vm and full refresh. For example, when only the
            // loading-state LiveData changes, onChangeVmGetLoadingState sets 0x4. Because 0x4 &
            // 0x1b is 0, the guest and login reads are skipped, and only this block and the
            // setState call below run.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.getLoadingState()
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(2, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState().getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full refresh (bit
        // 0x10). That bit comes from the starting flags or from invalidateAll.
        if ((0x10L & dirtyFlags) != 0) {
            // api target 1

            this.btnGuest.setOnClickListener(mCallback100);
            this.btnLogin.setOnClickListener(mCallback99);
            this.txtSignUp2.setOnClickListener(mCallback102);
            this.txtTermsLink.setOnClickListener(mCallback101);
        }
        // safeUnbox turns a null Boolean into false. With no view model or no value yet, the guest
        // button therefore gets false and the login button below gets true as its inverted flag.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.btnGuest, androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValue);
        }
        // The login button takes both the last login type and the inverse of the guest option
        // visibility. It must be refreshed when either one changes, which is why this block uses
        // the wider 0x1b mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            air.com.gameaccount.sanmanuel.slots.binding.MaterialButtonBindingsKt.setLoginType(this.btnLogin, vmLastLoginTypeGetValue, androidxDatabindingViewDataBindingSafeUnboxVmIsGuestLoginOptionVisibleGetValueInvNot);
        }
        // The two trailing arguments are always null. The state itself is null when there is no
        // view model or no value yet.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before the null check, so a concurrent setVm cannot
        // clear it between the check and the call. A tap with no view model bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.WelcomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.WelcomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onLoginAsGuestClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.WelcomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onTermsAndConditionsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.privalix.modules.sim.presentation.viewmodel.WelcomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignUpClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isGuestLoginOptionVisible
        flag 1 (0x2L): vm.lastLoginType
        flag 2 (0x4L): vm.getLoadingState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
