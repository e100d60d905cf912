/*
 * Concrete binding for the terms checkbox row: its checked state comes from a MutableLiveData
 * returned by the view model, and its label from the view model's text. That LiveData is observed
 * through local slot 0, so its updates set bit 0x1 and schedule a rebind. setVm sets 0x2 and
 * invalidateAll sets 0x4. A click does not write the checked state here; it calls
 * toggleTermsAndConditionsCheckbox on the view model. The checkbox shows the LiveData value again
 * at the next rebind.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class ItemTickBoxesTermsAndConditionsChallengeBindingImpl extends ItemTickBoxesTermsAndConditionsChallengeBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final OnClickListener mCallback130;

    public ItemTickBoxesTermsAndConditionsChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view is the checkbox itself, so bindings[0] is both the root and
        // the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTickBoxesTermsAndConditionsChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's LiveData rather than for a binding
        // variable.
        super(bindingComponent, root, 1, (CheckBox) bindings[0]);
        this.checkboxTermsAndConditions.setTag(null);

        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches all three masks (0x7, 0x6 and 0x4), so the first pass sets the checked
            // state, the listener and the text.
            mDirtyFlags = 0x4L;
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
        // Only variable id 10 is accepted. Any other id returns false.
        if (10 == variableId) {
            setVm((SanManuelAcceptTermsAndConditionsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelAcceptTermsAndConditionsDialogVM Vm) {
        // The view model is not observed here. Only the LiveData it returns is, and
        // executeBindings registers it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCheckedTermsAndConditionsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCheckedTermsAndConditionsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCheckedTermsAndConditionsCheckBox, int fieldId) {
        // Only fieldId 0 marks the checked state dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCheckedTermsAndConditionsCheckBox = null;
        air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM vm = mVm;
        java.lang.String vmTermsAndConditionsCheckboxTxt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedTermsAndConditionsCheckBoxGetValue = false;
        java.lang.Boolean vmIsCheckedTermsAndConditionsCheckBoxGetValue = null;

        // 0x7 matches any change. Rereading on a new view model matters because slot 0 must switch
        // to the new view model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isCheckedTermsAndConditionsCheckBox
                    vmIsCheckedTermsAndConditionsCheckBox = vm.isCheckedTermsAndConditionsCheckBox();
                }
                // With a null view model or a null LiveData, slot 0 is registered with null,
                // clearing any earlier observation. The checkbox is then set unchecked because
                // safeUnbox turns null into false.
                updateLiveDataRegistration(0, vmIsCheckedTermsAndConditionsCheckBox);


                if (vmIsCheckedTermsAndConditionsCheckBox != null) {
                    // read vm.isCheckedTermsAndConditionsCheckBox.getValue()
                    vmIsCheckedTermsAndConditionsCheckBoxGetValue = vmIsCheckedTermsAndConditionsCheckBox.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCheckedTermsAndConditionsCheckBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedTermsAndConditionsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckedTermsAndConditionsCheckBoxGetValue);
        }
        // The label is reread only on the first pass or after a new view model. Example: a
        // LiveData update gives dirtyFlags 0x1. Then 0x1 & 0x7 is nonzero, so setChecked runs,
        // while 0x1 & 0x6 is zero, so the label is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                if (vm != null) {
                    // read vm.termsAndConditionsCheckboxTxt
                    vmTermsAndConditionsCheckboxTxt = vm.getTermsAndConditionsCheckboxTxt();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTermsAndConditions, androidxDatabindingViewDataBindingSafeUnboxVmIsCheckedTermsAndConditionsCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once only. It reads mVm at click time, so a later setVm needs no
            // reattachment.
            this.checkboxTermsAndConditions.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxTermsAndConditions, vmTermsAndConditionsCheckboxTxt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM vm = mVm;

        // A click before any view model is set does nothing.
        if (vm != null) {
            vm.toggleTermsAndConditionsCheckbox();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCheckedTermsAndConditionsCheckBox
        flag 1 (0x2L): vm
        flag 2 (0x4L): one-time listener setup
    flag mapping end*/
}
