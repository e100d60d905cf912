/*
 * Connects a login layout to a LoginVM. The layout is a scroll view holding a loading view, and
 * four included sub-layouts sit inside that loading view. Setting the vm, or a change in one of
 * its observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and re-reads only the values whose bits are set. It then
 * toggles each included layout's visibility, hands the vm down and pushes the loading state to the
 * loading view. The four included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.privalix.androidnativermg.R;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.InitialState;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.privalix.modules.sim.presentation.viewmodel.LoginVM;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table holds 6 view slots. Slot 1 (the loading view) is the parent of the four
        // included layouts, which take slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays line up by position: entry 0 pairs the layout_login name with binding
        // slot 2 and its layout resource, and so on through slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login", "layout_login_back", "layout_login_facebook_back", "layout_login_apple_back"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_login, R.layout.layout_login_back,
                R.layout.layout_login_facebook_back, R.layout.layout_login_apple_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 6-entry array indexed as in sIncludes; the
        // private constructor then casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields, matching ids 0 to 8 in onFieldChange.
        // Slots are taken as 2 login, 5 Apple back, 3 back, 4 Facebook back and 1 loading view.
        super(bindingComponent, root, 9
            , (LayoutLoginBinding) bindings[2]
            , (LayoutLoginAppleBackBinding) bindings[5]
            , (LayoutLoginBackBinding) bindings[3]
            , (LayoutLoginFacebookBackBinding) bindings[4]
            , (LoadingView) bindings[1]
            );
        // Registering each include as a contained binding ties it to this binding's rebinding.
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutLoginAppleBack);
        setContainedBinding(this.layoutLoginBack);
        setContainedBinding(this.layoutLoginFacebookBack);
        this.loadingView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first pass applies every binding,
        // including the one-time initial loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with bit 10 alone. Every
                // mask tested in executeBindings contains 0x400, so the next pass runs every
                // branch; for example 0x400 & 0x602 is nonzero.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated too, because they have their own dirty state and would
        // otherwise skip their own rebind.
        layoutLogin.invalidateAll();
        layoutLoginBack.invalidateAll();
        layoutLoginFacebookBack.invalidateAll();
        layoutLoginAppleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any one of its four includes still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginBack.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginFacebookBack.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginAppleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of the vm variable
        if (10 == variableId) {
            setVm((LoginVM) variable);
        }
        else {
            // Any id other than 10 is left alone and false is returned, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 9 (0x200) is part of every vm-derived mask (0x602, 0x604, 0x608, 0x640, 0x700,
            // 0x600). A new vm therefore re-reads all its LiveData and re-registers each observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation needs the lifecycle owner, and each include observes its own
        // LiveData, so the same owner is passed to all four.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
        layoutLoginBack.setLifecycleOwner(lifecycleOwner);
        layoutLoginFacebookBack.setLifecycleOwner(lifecycleOwner);
        layoutLoginAppleBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under. executeBindings registers the
        // vm's LiveData at 1, 2, 3, 6 and 8, and each handler turns its slot into the matching
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLogin((LayoutLoginBinding) object, fieldId);
            case 1 :
                return onChangeVmIsLoginBackVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsStandardLoginVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAppleLoginVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutLoginFacebookBack((LayoutLoginFacebookBackBinding) object, fieldId);
            case 5 :
                return onChangeLayoutLoginBack((LayoutLoginBackBinding) object, fieldId);
            case 6 :
                return onChangeVmIsFacebookLoginVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutLoginAppleBack((LayoutLoginAppleBackBinding) object, fieldId);
            case 8 :
                return onChangeVmGetLoadingState((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLogin(LayoutLoginBinding LayoutLogin, int fieldId) {
        // Only fieldId 0 counts here, meaning the observed object as a whole changed. Any other
        // fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which executeBindings tests with mask 0x602 to re-read isLoginBackVisible
     * and reset the back layout's visibility.
     */
    private boolean onChangeVmIsLoginBackVisible(MutableLiveData<Boolean> VmIsLoginBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which mask 0x604 picks up to reset the standard login layout's visibility.
     */
    private boolean onChangeVmIsStandardLoginVisible(MutableLiveData<Boolean> VmIsStandardLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which mask 0x608 picks up for the Apple back layout.
     */
    private boolean onChangeVmIsAppleLoginVisible(MutableLiveData<Boolean> VmIsAppleLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginFacebookBack(LayoutLoginFacebookBackBinding LayoutLoginFacebookBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginBack(LayoutLoginBackBinding LayoutLoginBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which mask 0x640 picks up for the Facebook back layout.
     */
    private boolean onChangeVmIsFacebookLoginVisible(MutableLiveData<Boolean> VmIsFacebookLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginAppleBack(LayoutLoginAppleBackBinding LayoutLoginAppleBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which mask 0x700 picks up to push a new state into the loading view.
     */
    private boolean onChangeVmGetLoadingState(MutableLiveData<LoadingState> VmGetLoadingState, int fieldId) {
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
        // The bits are read and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoginBackVisibleGetValue = false;
        MutableLiveData<Boolean> vmIsLoginBackVisible = null;
        boolean vmIsStandardLoginVisibleGetValue = false;
        MutableLiveData<Boolean> vmIsStandardLoginVisible = null;
        boolean vmIsAppleLoginVisibleGetValue = false;
        MutableLiveData<Boolean> vmIsAppleLoginVisible = null;
        LoginVM vm = mVm;
        boolean vmIsFacebookLoginVisibleGetValue = false;
        LoadingState vmGetLoadingStateGetValue = null;
        MutableLiveData<Boolean> vmIsFacebookLoginVisible = null;
        MutableLiveData<LoadingState> vmGetLoadingState = null;

        // 0x74e covers bits 1, 2, 3, 6, 8, 9 and 10: any vm LiveData, the vm itself or full
        // invalidate. The vm is read only when one of these is set.
        if ((dirtyFlags & 0x74eL) != 0) {


            // 0x602 is bit 1, the vm bit and the invalidate bit together. After setVm the flags
            // are 0x200, and 0x200 & 0x602 = 0x200, so this branch runs.
            if ((dirtyFlags & 0x602L) != 0) {
                    // With a null vm the LiveData stays null and safeUnbox turns the null value
                    // into false, so the back layout is hidden.
                    if (vm != null) {
                        // read vm.isLoginBackVisible
                        vmIsLoginBackVisible = vm.isLoginBackVisible();
                    }
                    // Points local field 1 at the current LiveData, so its later changes reach
                    // onChangeVmIsLoginBackVisible.
                    updateLiveDataRegistration(1, vmIsLoginBackVisible);
                    // read vm.isLoginBackVisible.getValue()
                    vmIsLoginBackVisibleGetValue = ViewDataBinding.safeUnbox(vmIsLoginBackVisible != null ? vmIsLoginBackVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vm.isStandardLoginVisible
                        vmIsStandardLoginVisible = vm.isStandardLoginVisible();
                    }
                    updateLiveDataRegistration(2, vmIsStandardLoginVisible);
                    // read vm.isStandardLoginVisible.getValue()
                    vmIsStandardLoginVisibleGetValue = ViewDataBinding.safeUnbox(vmIsStandardLoginVisible != null ? vmIsStandardLoginVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (vm != null) {
                        // read vm.isAppleLoginVisible
                        vmIsAppleLoginVisible = vm.isAppleLoginVisible();
                    }
                    updateLiveDataRegistration(3, vmIsAppleLoginVisible);
                    // read vm.isAppleLoginVisible.getValue()
                    vmIsAppleLoginVisibleGetValue = ViewDataBinding.safeUnbox(vmIsAppleLoginVisible != null ? vmIsAppleLoginVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (vm != null) {
                        // read vm.isFacebookLoginVisible
                        vmIsFacebookLoginVisible = vm.isFacebookLoginVisible();
                    }
                    updateLiveDataRegistration(6, vmIsFacebookLoginVisible);
                    // read vm.isFacebookLoginVisible.getValue()
                    vmIsFacebookLoginVisibleGetValue = ViewDataBinding.safeUnbox(vmIsFacebookLoginVisible != null ? vmIsFacebookLoginVisible.getValue() : null);
            }
            // 0x700 is bit 8, the vm bit and the invalidate bit.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(8, vmGetLoadingState);
                    // The state value stays null when the vm or its LiveData is null, and that
                    // null is passed on to setState.
                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingsKt.setVisibility(this.layoutLogin.getRoot(), vmIsStandardLoginVisibleGetValue);
        }
        // 0x600 holds only the vm and invalidate bits, so a LiveData change alone never re-passes
        // the vm to the includes.
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutLogin.setVm(vm);
            this.layoutLoginAppleBack.setVm(vm);
            this.layoutLoginBack.setVm(vm);
            this.layoutLoginFacebookBack.setVm(vm);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingsKt.setVisibility(this.layoutLoginAppleBack.getRoot(), vmIsAppleLoginVisibleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingsKt.setVisibility(this.layoutLoginBack.getRoot(), vmIsLoginBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingsKt.setVisibility(this.layoutLoginFacebookBack.getRoot(), vmIsFacebookLoginVisibleGetValue);
        }
        // 0x400 is set only by invalidateAll, so the initial Loading state is applied at
        // construction and on each invalidateAll, not when the vm changes.
        if ((dirtyFlags & 0x400L) != 0) {
            LoadingViewBindingsKt.setInitialState(this.loadingView, InitialState.Loading);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        // The includes run their pending bindings after their vm and visibility have been set,
        // within the same pass.
        executeBindingsOn(layoutLogin);
        executeBindingsOn(layoutLoginBack);
        executeBindingsOn(layoutLoginFacebookBack);
        executeBindingsOn(layoutLoginAppleBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLogin
        flag 1 (0x2L): vm.isLoginBackVisible
        flag 2 (0x4L): vm.isStandardLoginVisible
        flag 3 (0x8L): vm.isAppleLoginVisible
        flag 4 (0x10L): layoutLoginFacebookBack
        flag 5 (0x20L): layoutLoginBack
        flag 6 (0x40L): vm.isFacebookLoginVisible
        flag 7 (0x80L): layoutLoginAppleBack
        flag 8 (0x100L): vm.getLoadingState
        flag 9 (0x200L): vm
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
