/*
 * Binds a promotions opt-in message row to a PromoDialogVM. Two LiveData values on the view model
 * control the visibility of an error block and the text and visibility of a message TextView.
 * Setting vm, or a new value from either observed LiveData, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then copies and clears the bits under the lock and refreshes
 * only the views whose bits were set. The item variable is stored, but no binding expression reads
 * it.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemPromotionsOptInMessageBindingImpl extends ItemPromotionsOptInMessageBinding {

    /**
     * There are no included layouts. The id map puts the three error views, which have ids but no
     * expressions, into slots 3 to 5 of the six-slot array that mapBindings fills. Slots 0 to 2
     * hold the root, the message TextView and layoutError.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 3);
        sViewsWithIds.put(R.id.txt_error_heading, 4);
        sViewsWithIds.put(R.id.txt_error, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemPromotionsOptInMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, and the
        // private constructor casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPromotionsOptInMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is vm.optInNoResponse and index 1
        // is vm.optInMessage, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the
        // invalidate-all bit, so the first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is enough to refresh everything, because each mask tested in
                // executeBindings (0x1b, 0x19, 0x1a) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is still set; executeBindings resets them all
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 are the generated variable ids for item and vm. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.promo.OptInMessageModel) variable);
        }
        else if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.promo.OptInMessageModel Item) {
        // Only stores the item: no dirty bit is set and no rebind is requested, since no
        // expression here reads it.
        this.mItem = Item;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read both LiveData again from the new vm and move its
            // observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. Returning true marks the binding dirty so a
        // rebind is scheduled. Index 0 is optInNoResponse and index 1 is optInMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOptInNoResponse((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOptInMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOptInNoResponse(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOptInNoResponse, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is what a LiveData emission
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptInMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmOptInMessage, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being set adds a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmOptInNoResponseGetValue = null;
        java.lang.String vmOptInMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOptInNoResponseGetValue = false;
        boolean isVisibleMessage = false;
        com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOptInMessage = null;
        boolean vmOptInMessageGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOptInNoResponse = null;

        // 0x1b is the union of the two masks below, so no reads happen when only the item bit 0x4
        // is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.optInNoResponse
                        vmOptInNoResponse = vm.getOptInNoResponse();
                    }
                    // Registering even when vmOptInNoResponse is null drops any observer left on a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, vmOptInNoResponse);


                    if (vmOptInNoResponse != null) {
                        // read vm.optInNoResponse.getValue()
                        vmOptInNoResponseGetValue = vmOptInNoResponse.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.optInNoResponse.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOptInNoResponseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOptInNoResponseGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.optInMessage
                        vmOptInMessage = vm.getOptInMessage();
                    }
                    updateLiveDataRegistration(1, vmOptInMessage);


                    if (vmOptInMessage != null) {
                        // read vm.optInMessage.getValue()
                        vmOptInMessageGetValue = vmOptInMessage.getValue();
                    }


                    if (vmOptInMessageGetValue != null) {
                        // read vm.optInMessage.getValue().isEmpty()
                        vmOptInMessageGetValueIsEmpty = vmOptInMessageGetValue.isEmpty();
                    }
                // A null message counts as not empty. Example: "Opt in" gives true, "" gives
                // false, and no vm gives true.
                isVisibleMessage = !vmOptInMessageGetValueIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for bits 0x1, 0x8 or 0x10: a new optInNoResponse value, a new vm, or a full
            // invalidation.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutError, androidxDatabindingViewDataBindingSafeUnboxVmOptInNoResponseGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and visibility are both set for bits 0x2, 0x8 or 0x10, and a null message is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOptInMessageGetValue);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView1, isVisibleMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.optInNoResponse
        flag 1 (0x2L): vm.optInMessage
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
