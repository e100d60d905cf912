/*
 * Binds a HistoryDetailVM to a scrolling detail screen made of two texts, a loading view, two
 * lists and a back chevron. Setting the view model, or a change in any of its five observed
 * sources, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the lock, re-reads only the sources whose bits are set, re-registers
 * observers on them, and pushes the values into the views. The chevron's click goes through one
 * shared callback back to the view model.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the shared callback object can call _internalCallbackOnClick
 * with its source id.
 */
public class FragmentHistoryDetailBindingImpl extends FragmentHistoryDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar has an id but no binding expression; 7 is its slot in the bindings
        // array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public FragmentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at 0, the six bound views at 1 to 6, and
        // the toolbar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed view-model fields, matching local field ids 0 to 4 in
        // onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.privalix.core.loading.LoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views were found by their tags during mapBindings; each tag is cleared once the view
        // is held in a field.
        this.imgChevron.setTag(null);
        this.loadingViewHistory.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerBalance.setTag(null);
        this.recyclerHistory.setTag(null);
        this.txtHistoryDetailHeader.setTag(null);
        this.txtHistoryDetailTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not read it because
        // this is the only callback.
        mCallback115 = new OnClickListener(this, 1);
        // Marks the initial state dirty, so the first executeBindings reads every source and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and the outer 0x7f test and every per-source mask include it, so
                // this one bit makes every source be read and every view be set, including the
                // chevron listener that is bound only under 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm; any
        // other id returns false to tell the caller this layout has no such variable.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM Vm) {
        // Only the dirty flags are guarded by the lock; the field itself is assigned outside it.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every per-source mask, so a new view model makes executeBindings
            // re-read all five sources and move observers onto the new objects, but it does not
            // re-attach the click listener, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; slot n sets dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHistoryItems((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel>) object, fieldId);
            case 2 :
                return onChangeVmHistoryTitleRef((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBalanceItems((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel>) object, fieldId);
            case 4 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmToolbarTitle, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other id is ignored. Bit 0x1
        // refreshes the header text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryItems(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel> VmHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryTitleRef(androidx.lifecycle.MutableLiveData<java.lang.String> VmHistoryTitleRef, int fieldId) {
        // Bit 0x4 refreshes the detail title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalanceItems(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel> VmBalanceItems, int fieldId) {
        // Bit 0x8 re-reads balanceItems and rebinds recyclerBalance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Bit 0x10 re-reads the loading state and updates the loading view.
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
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // being set leaves a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToolbarTitle = null;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel> vmHistoryItems = null;
        java.lang.String vmHistoryTitleRefGetValue = null;
        int itemHistoryDetailLayout = 0;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel> vmBalanceItems = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateValue = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHistoryTitleRef = null;
        java.lang.String vmToolbarTitleGetValue = null;

        // 0x7f covers all seven flags; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: initial pass, new view model, or a toolbarTitle change.
            // Example: after only setVm the flags are 0x20, and 0x20 & 0x61 is nonzero, so this
            // block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.toolbarTitle
                        vmToolbarTitle = vm.getToolbarTitle();
                    }
                    // Re-registers slot 0 on the current LiveData, which may be null, so its later
                    // changes reach onFieldChange with local id 0.
                    updateLiveDataRegistration(0, vmToolbarTitle);


                    // With no view model or no LiveData, the header text stays null.
                    if (vmToolbarTitle != null) {
                        // read vm.toolbarTitle.getValue()
                        vmToolbarTitleGetValue = vmToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.historyItems
                        vmHistoryItems = vm.getHistoryItems();
                    }
                    // The list is an ObservableArrayList, so it uses updateRegistration rather
                    // than the LiveData variant.
                    updateRegistration(1, vmHistoryItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.historyTitleRef
                        vmHistoryTitleRef = vm.getHistoryTitleRef();
                    }
                    updateLiveDataRegistration(2, vmHistoryTitleRef);


                    if (vmHistoryTitleRef != null) {
                        // read vm.historyTitleRef.getValue()
                        vmHistoryTitleRefGetValue = vmHistoryTitleRef.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.balanceItems
                        vmBalanceItems = vm.getBalanceItems();
                    }
                    updateRegistration(3, vmBalanceItems);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(4, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateValue = vmGetLoadingState.getValue();
                    }
            }
        }

        // 0x6a is 0x40, 0x20, 0x8 and 0x2: the item layout is needed only when one of the two
        // lists is rebound, and both lists share it.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read @layout/item_history_detail
            itemHistoryDetailLayout = R.layout.item_history_detail;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on the initial pass because mCallback115 is final and never changes.
            this.imgChevron.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // vmGetLoadingStateValue is null when the view model or its LiveData is absent.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingViewHistory, vmGetLoadingStateValue, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both lists receive the view model, their own item list and the shared item layout;
            // the remaining arguments are passed as 0 and null.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerBalance, vm, vmBalanceItems, itemHistoryDetailLayout, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerHistory, vm, vmHistoryItems, itemHistoryDetailLayout, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryDetailHeader, vmToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryDetailTitle, vmHistoryTitleRefGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local so the null check and the call see the same object; with
        // no view model the click does nothing.
        HistoryDetailVM vm = mVm;
        if (vm != null) {


            vm.onBackClicked();
        }
    }
    /**
     * Starts all-ones so hasPendingBindings is true until the constructor's invalidateAll narrows
     * it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toolbarTitle
        flag 1 (0x2L): vm.historyItems
        flag 2 (0x4L): vm.historyTitleRef
        flag 3 (0x8L): vm.balanceItems
        flag 4 (0x10L): vm.getLoadingState
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
