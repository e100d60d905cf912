/*
 * Binds the onboarding screen to a SanManuelOnBoardingVM: the view model's get-started LiveData
 * enables or disables the next button, and its loading-state LiveData drives the loading view.
 * Change bits follow one scheme: 0x1 for the get-started LiveData, 0x2 for the loading LiveData,
 * 0x4 for a new view model and 0x8 for first-time setup. setVm, the change handlers and
 * invalidateAll set these bits, and executeBindings consumes them. Taps on the next button reach
 * _internalCallbackOnClick, which calls onNextClicked when a view model is present.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are fixed for the pager, guidelines and tab layout. Slots 0 and 1 hold the
        // loading view and the next button, filling the six-slot array built in the public
        // constructor.
        sViewsWithIds.put(R.id.view_pager_onboarding, 2);
        sViewsWithIds.put(R.id.guideline_tab_layout, 3);
        sViewsWithIds.put(R.id.tab_layout_onboarding, 4);
        sViewsWithIds.put(R.id.guideline_button, 5);
    }
    /**
     * All bits are set at start, so bindings count as pending until invalidateAll sets just 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The only click listener, built with id 1 and attached to btnNext on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public FragmentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for isGetStartedEnabled and 1 for the loading state.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.btnNext.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback74 is created, since the first pass attaches it to btnNext.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe, so this one bit refreshes every view and sets
                // the listener.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the view model variable; other ids return false and change nothing.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks, so a replaced or cleared view model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsGetStartedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsGetStartedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGetStartedEnabled, int fieldId) {
        // Only a value change (fieldId 0) marks 0x1 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsGetStartedEnabledGetValue = false;
        com.privalix.core.loading.LoadingState vmGetLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGetStartedEnabled = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState1 = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a loading-state change gives flags 0x2. 0x2 & 0xd is zero, so this block is
            // skipped and the button state is left alone. 0x2 & 0xe is nonzero, so the loading
            // view updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isGetStartedEnabled
                        vmIsGetStartedEnabled = vm.isGetStartedEnabled();
                    }
                    // Also called with null, so the watched LiveData always belongs to the current
                    // view model.
                    updateLiveDataRegistration(0, vmIsGetStartedEnabled);


                    // Without a view model or value, the flag stays false, and safeUnbox maps a
                    // null Boolean to false, leaving btnNext disabled.
                    if (vmIsGetStartedEnabled != null) {
                        // read vm.isGetStartedEnabled.getValue()
                        vmIsGetStartedEnabledGetValue = ViewDataBinding.safeUnbox(vmIsGetStartedEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState1 = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(1, vmGetLoadingState1);


                    if (vmGetLoadingState1 != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingState = vmGetLoadingState1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnNext.setEnabled(vmIsGetStartedEnabledGetValue);
        }
        // The listener is attached once. Replacing the view model does not reattach it, because
        // the view model is read only at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When no view model is set, the loading view receives a null state.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.viewLoading, vmGetLoadingState, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm = mVm;


        // There is only one listener, so sourceId is not checked. The local copy of mVm keeps the
        // null check and the call on the same object.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onNextClicked();
        }
    }
}
