/*
 * Drives the avatars screen from AvatarsVM. Its observable avatar list feeds the RecyclerView, a
 * LiveData loading state feeds the LoadingView, and the back chevron calls onBackClicked. The two
 * sources are registered under local ids 0 and 1. When one fires, onFieldChange sets its dirty
 * bit; setVm sets the vm bit; each path requests a rebind. executeBindings then copies and clears
 * the bits, re-reads and re-registers only the sources whose masks match, and updates only the
 * affected views.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentAvatarsBindingImpl extends FragmentAvatarsBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and title need an id lookup. The loading view, chevron and RecyclerView
        // are found by tag in slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public FragmentAvatarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves two observer slots: 0 for the avatar list and 1 for the
        // loading-state LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgChevronLeft.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which triggers the one-time setup. Both masks 0xd and 0xe
                // contain 0x8 (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so the list and the loading
                // state are also read.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.AvatarsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.AvatarsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both the list and the
            // loading state and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match what executeBindings registered under each local id. Only
                // fieldId 0 marks the binding dirty; any other id returns false and causes no
                // rebind.
                return onChangeVmAvatarsList((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.avatar.AvatarModel>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarsList(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.avatar.AvatarModel> VmAvatarsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0xd but not in 0xe, so a list change skips the loading-state
                    // branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xd (0x2 & 0xd = 0), so a loading-state change
                    // leaves the RecyclerView alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmItemLayoutId = 0;
        com.privalix.modules.sim.presentation.viewmodel.AvatarsVM vm = mVm;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.avatar.AvatarModel> vmAvatarsList = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;

        // 0xf covers all four bits. For example, 0x2 alone passes here, fails 0xd and passes 0xe,
        // so only the loading state is read.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.avatarsList
                        vmAvatarsList = vm.getAvatarsList();
                    }
                    // Passing a null list when vm is null drops the previous observer, so a
                    // discarded list no longer triggers rebinds.
                    updateRegistration(0, vmAvatarsList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    // Moves the observer to the current LiveData, or clears it when vm is null.
                    updateLiveDataRegistration(1, vmGetLoadingState);


                    // getValue may still return null. That null is passed on to setState
                    // unchanged.
                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The item layout id is constant but is assigned only when the list binding below will
            // run.
            vmItemLayoutId = R.layout.item_avatar;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgChevronLeft.setOnClickListener(mCallback132);
            // Runs only when 0x8 is set by invalidateAll. It sets the click listener and gives the
            // LoadingView its starting Loading state.
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null as the state when vm or its LiveData is absent, or when the LiveData
            // holds no value.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reruns whenever vm or the list changes, so a replaced list is handed to the
            // RecyclerView along with vm and the item layout.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.mboundView2, vm, vmAvatarsList, vmItemLayoutId, null, null, null, 3, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.privalix.modules.sim.presentation.viewmodel.AvatarsVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm does nothing.
        if (vmJavaLangObjectNull) {


            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatarsList
        flag 1 (0x2L): vm.getLoadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
