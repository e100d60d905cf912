/*
 * Keeps the reward card info dialog in step with its RewardCardInfoVM: the list view shows the
 * model's observable contact items, and the button and close icon pass clicks to the model. Three
 * dirty bits drive executeBindings: 0x1 when the list reports a change through onFieldChange, 0x2
 * when setVm runs, and 0x4 from invalidateAll. Each pass re-reads the list from the model, moves
 * the slot-0 observer onto it and rebinds the RecyclerView. Click listeners are set only when 0x4
 * is set, and the shared OnClickListener routes each click back by source id.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel;
import air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard.RewardCardInfoVM;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;

/**
 * Binds the reward card "more info" dialog: the list shows vm.contactUsItemsList, the CTA button
 * calls vm.onOkClicked and the close icon vm.onBackClicked.
 */
public class FragmentDialogRewardCardInfoBindingImpl extends FragmentDialogRewardCardInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.btn_cta, 2);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_close, 3);
    }
    // views
    @NonNull
    private final RecyclerView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentDialogRewardCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root linear_layout_root, 1 the list, 2 btn_cta and 3 img_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRewardCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, slot 0, used for
        // vm.contactUsItemsList.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnCta.setTag(null);
        this.imgClose.setTag(null);
        this.linearLayoutRoot.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the id this binding accepts for the vm variable; any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            setVm((RewardCardInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RewardCardInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-runs the list part of executeBindings but not the listener setup, which
            // needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContactUsItemsList((ObservableArrayList<ContactUsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContactUsItemsList(ObservableArrayList<ContactUsModel> VmContactUsItemsList, int fieldId) {
        // Only field id 0 marks the list dirty; returning true tells the library a rebind is
        // needed.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ContactUsModel> vmContactUsItemsList = null;
        RewardCardInfoVM vm = mVm;

        // Mask 0x7 covers all three bits, so setVm alone (0x2) still re-reads the list; a null vm
        // leaves the list null and nothing is registered in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.contactUsItemsList
                    vmContactUsItemsList = vm.getContactUsItemsList();
                }
                // Moves the slot-0 observer to the list just read, so changes from a list the
                // model has replaced no longer reach onFieldChange.
                updateRegistration(0, vmContactUsItemsList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCta.setOnClickListener(mCallback1);
            this.imgClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit with the current vm and list; the remaining six arguments are
            // passed as null.
            RecyclerViewBindingsKt.bindViewModel(this.mboundView1, vm, vmContactUsItemsList, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the CTA button and 2 the close icon. A click while no vm is bound does
        // nothing.
        RewardCardInfoVM vm = mVm;
        if (vm == null) {
            return;
        }
        // Any other source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                vm.onOkClicked();
                break;
            }
            case 2: {
                vm.onBackClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.contactUsItemsList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
