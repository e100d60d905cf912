/*
 * Implements the credit store bonus binding by keeping a bit set of pending changes, observing
 * three LiveData strings from the view model and writing them into the balance, title and button
 * texts. setVm and each LiveData change set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the views whose inputs changed,
 * re-reading and re-registering the affected LiveData. The button click goes through mCallback113
 * into _internalCallbackOnClick, which forwards to the view model's onBonusButtonClicked when one
 * is set.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.google.android.material.card.MaterialCardView;

public class LayoutCreditStoreBonusBindingImpl extends LayoutCreditStoreBonusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id entry, which places it at slot 4 of the bindings array. The
        // other four views sit at slots 0 to 3.
        sViewsWithIds.put(R.id.img_credit_bonus, 4);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Click listener with source id 1. It calls back into _internalCallbackOnClick on this
     * binding.
     */
    private final View.OnClickListener mCallback113;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutCreditStoreBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array indexed by slot, and the
        // private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCreditStoreBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back the three observed LiveData: slot 0 is the button text,
        // slot 1 the title template and slot 2 the bonus points.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to find the bound views.
        this.balanceTxt.setTag(null);
        this.btnCreditBonus.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCreditBonusTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills all the texts and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh. The other bits are 0x1 for button text, 0x2 for
                // template text, 0x4 for points text and 0x8 for a replaced view model. Assigning
                // rather than ORing drops any partial bits, since the full bit covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setVm or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only id this layout accepts. Any other id returns false, so
        // callers know it was ignored.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model invalidates all three LiveData readings, which is why 0x8 appears
            // in every mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBonusButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBonusTemplateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBonusPointsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBonusButtonText(androidx.lifecycle.LiveData<java.lang.String> VmBonusButtonText, int fieldId) {
        // Field id 0 is a whole-value change, which is what a LiveData update reports. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusTemplateText(androidx.lifecycle.LiveData<java.lang.String> VmBonusTemplateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusPointsText(androidx.lifecycle.LiveData<java.lang.String> VmBonusPointsText, int fieldId) {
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
            // Taking and clearing the flags in one locked step means that changes arriving while
            // views are being updated set new bits and cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBonusButtonTextGetValue = null;
        java.lang.String vmBonusTemplateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBonusButtonText = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM vm = mVm;
        java.lang.String vmBonusPointsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBonusTemplateText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBonusPointsText = null;

        // 0x1f is the union of all bits. When nothing is dirty, no view model getters run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 matches a full refresh, a new vm or a changed button text. For example, a
            // points update alone sets 0x4, which fails this test and the 0x1a test but passes
            // 0x1c, so only balanceTxt is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.bonusButtonText()
                    vmBonusButtonText = ((vm != null) ? vm.getBonusButtonText() : null);

                    // Re-registering moves observation to the current LiveData, or stops it when
                    // the view model or its LiveData is null.
                    updateLiveDataRegistration(0, vmBonusButtonText);


                    if (vmBonusButtonText != null) {
                        // read vm.bonusButtonText().getValue()
                        vmBonusButtonTextGetValue = vmBonusButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.bonusTemplateText()
                        vmBonusTemplateText = vm.getBonusTemplateText();
                    }
                    updateLiveDataRegistration(1, vmBonusTemplateText);


                    if (vmBonusTemplateText != null) {
                        // read vm.bonusTemplateText().getValue()
                        vmBonusTemplateTextGetValue = vmBonusTemplateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.bonusPointsText()
                        vmBonusPointsText = vm.getBonusPointsText();
                    }
                    updateLiveDataRegistration(2, vmBonusPointsText);


                    if (vmBonusPointsText != null) {
                        // read vm.bonusPointsText().getValue()
                        vmBonusPointsTextGetValue = vmBonusPointsText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or no LiveData value, null is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTxt, vmBonusPointsTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh. It reads mVm at click time, so a
            // later setVm needs no reattachment.
            this.btnCreditBonus.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreditBonus, vmBonusButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditBonusTitle, vmBonusTemplateTextGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local once, so the null check and the call use the same object. With
        // no view model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onBonusButtonClicked();
        }
    }

}
