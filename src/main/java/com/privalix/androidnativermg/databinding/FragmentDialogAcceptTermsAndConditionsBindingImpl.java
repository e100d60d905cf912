/*
 * Binds the accept-terms dialog layout to its view model by pushing state into the OK button,
 * close icon, loading view and terms list whenever something changes. Changes arrive through
 * setVm, or through onFieldChange when one of three observed fields changes: the terms list, the
 * checkbox LiveData or the loading-state LiveData. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose mask matches. Clicks go through two callback objects into
 * _internalCallbackOnClick, which forwards them to whichever view model is set at click time.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.generated.callback.OnClickListener;

/**
 * Implements the click Listener so both callback objects can route their clicks back into this
 * binding by source id.
 */
public class FragmentDialogAcceptTermsAndConditionsBindingImpl extends FragmentDialogAcceptTermsAndConditionsBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding: mapBindings puts txt_title at slot 4, while slots 0 to 3
     * hold the bound views, whose tags the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_title, 4);
    }
    // listeners
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback63;

    public FragmentDialogAcceptTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAcceptTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange.
        // The casts fix slot 0 as the loading view, 1 as the close icon, 2 as the recycler, 3 as
        // the OK button and 4 as the title.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used while mapping are cleared so these views keep no leftover binding tags.
        this.btnOk.setTag(null);
        this.imgClose.setTag(null);
        this.loadingView.setTag(null);
        this.recyclerAcceptTermsContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Both listeners are created once here but attached only in the 0x10 pass of
        // executeBindings.
        mCallback64 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x10 replaces every other bit, but a full pass
                // still follows because each mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit from setVm, a field change or invalidateAll is still set;
        // executeBindings zeroes them.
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
            // Only variable id 10, the vm, is accepted; any other id returns false so the caller
            // knows nothing was set, and a value of the wrong type throws ClassCastException at
            // the cast.
            if (10 == variableId) {
                setVm((air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads the list,
            // checkbox state and loading state, but does not reattach the listeners, which need
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 the list, 1 the checkbox LiveData, 2 the loading LiveData. Any other
        // id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTermsItemsList((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel>) object, fieldId);
            case 1 :
                return onChangeVmIsCheckedTermsAndConditionsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTermsItemsList(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel> VmTermsItemsList, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit and returns true so the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckedTermsAndConditionsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCheckedTermsAndConditionsCheckBox, int fieldId) {
        // Same rule as the list handler; bit 0x2 drives only the OK button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Same rule again; bit 0x4 drives only the loading view's state.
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
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsCheckedTermsAndConditionsCheckBoxGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM vm = mVm;
        boolean vmIsCheckedTermsAndConditionsCheckBoxBoolean = false;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel> vmTermsItemsList = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCheckedTermsAndConditionsCheckBox = null;

        // 0x1f covers every bit, so nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the list bit (0x1), the vm bit (0x8) and the full-pass bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.getTermsItemsList()
                        vmTermsItemsList = vm.getTermsItemsList();
                    }
                    // Observes the current list in slot 0 so its changes reach onFieldChange,
                    // replacing whatever was registered there before; with a null vm a null list
                    // is registered.
                    updateRegistration(0, vmTermsItemsList);
            }
            // 0x1a is the checkbox bit (0x2), the vm bit and the full-pass bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isCheckedTermsAndConditionsCheckBox()
                        vmIsCheckedTermsAndConditionsCheckBox = vm.isCheckedTermsAndConditionsCheckBox();
                    }
                    updateLiveDataRegistration(1, vmIsCheckedTermsAndConditionsCheckBox);


                    // safeUnbox below turns a missing LiveData or a null value into false, so the
                    // OK button stays disabled until a true value is present.
                    if (vmIsCheckedTermsAndConditionsCheckBox != null) {
                        // read vm.isCheckedTermsAndConditionsCheckBox().getValue()
                        vmIsCheckedTermsAndConditionsCheckBoxGetValue = vmIsCheckedTermsAndConditionsCheckBox.getValue();
                    }

                    // read safeUnbox(vm.isCheckedTermsAndConditionsCheckBox().getValue())
                    vmIsCheckedTermsAndConditionsCheckBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckedTermsAndConditionsCheckBoxGetValue);
            }
            // 0x1c is the loading bit (0x4), the vm bit and the full-pass bit.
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
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: the checkbox LiveData becomes true, onFieldChange(1, ..., 0) sets 0x2, and
            // this pass sees 0x2 & 0x1a != 0, reads true and enables the button. The list,
            // listener and loading blocks are skipped because 0x2 & 0x19, 0x2 & 0x10 and 0x2 &
            // 0x1c are all 0.
            this.btnOk.setEnabled(vmIsCheckedTermsAndConditionsCheckBoxBoolean);
        }
        // Runs only in a pass started by invalidateAll, so the listeners and the Normal initial
        // state are applied once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(mCallback64);
            this.imgClose.setOnClickListener(mCallback63);
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading value is null when the vm or its LiveData is null, and it is handed on
            // unchanged.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reruns when the list reports a change, the vm is replaced, or a full pass runs.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerAcceptTermsContent, vm, vmTermsItemsList, null, null, null, null, null, null);
        }
    }
    // callback impls: sourceId 1 is the close icon, 2 the OK button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a view model set after the listeners were attached still
        // gets the click; with no view model the click is ignored.
        air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM vm = mVm;
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.onCloseClicked();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onContinueClicked();
                }
                break;
            }
            default: {
                // Unknown source ids do nothing.
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.termsItemsList
        flag 1 (0x2L): vm.isCheckedTermsAndConditionsCheckBox
        flag 2 (0x4L): vm.getLoadingState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
