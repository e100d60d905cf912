/*
 * Keeps six views of one onboarding page in step with an item and a view model through a bit set
 * of dirty flags. Setters and LiveData callbacks set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and rewrites only the views whose mask overlaps
 * them. The view model's two LiveData values are observed in slots 0 and 1, and the checkbox
 * writes its state back into one of them, so user taps and model updates meet in the same flag.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one onboarding page: the image loads item.imagePath, and the texts show item.title and
 * item.subTitle. The age checkbox and the terms text follow vm.isCheckBoxVisible; the checkbox
 * writes vm.isAgeChecked and its click calls vm.onAgeCheckBoxClicked.
 */
public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on any checked change, including setChecked during a rebind. The echoed write does
        // not loop, because CompoundButton.setChecked does nothing when the state is unchanged.
        // With no vm or LiveData, the new state is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.isAgeChecked.getValue()
            //         is vm.isAgeChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgeChecked = vm.isAgeChecked();
                if (vmIsAgeChecked != null) {
                    vmIsAgeChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views into indexes 0 to 5, which the private
        // constructor casts in order. No included layouts or extra id'd views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sizes the observer slots that updateLiveDataRegistration fills with ids 0
        // and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Java runs field initializers, including mDirtyFlags = -0x1L, before this body, so this
        // call leaves only 0x10. Every mask in executeBindings contains 0x10, so the first pass
        // writes all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 6 goes to setItem and id 10 to setVm, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.OnBoardingModel) variable);
        }
        else if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.OnBoardingModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 overlaps only mask 0x14, so a new item rewrites the image and both texts but not
            // the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in masks 0x19 and 0x1a, so a new vm re-registers both LiveData values. It
            // skips the texts and listeners, which read mVm when fired.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the base class rebinds
        // after a true result.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCheckBoxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsAgeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCheckBoxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCheckBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAgeChecked, int fieldId) {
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
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.OnBoardingModel item = mItem;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCheckBoxVisible = null;
        java.lang.Boolean vmIsCheckBoxVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgeChecked = null;
        java.lang.Boolean vmIsAgeCheckedGetValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1. For example, after setVm alone the flags are 0x8, and 0x8 &
        // 0x19 = 0x8 runs this block, while 0x8 & 0x14 = 0 skips the texts.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.isCheckBoxVisible()
                vmIsCheckBoxVisible = vm.isCheckBoxVisible();
            }
            // Runs even when vm is null, so slot 0 tracks whatever the current vm returns, or
            // nothing.
            updateLiveDataRegistration(0, vmIsCheckBoxVisible);
            if (vmIsCheckBoxVisible != null) {
                vmIsCheckBoxVisibleGetValue = vmIsCheckBoxVisible.getValue();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.isAgeChecked()
                vmIsAgeChecked = vm.isAgeChecked();
            }
            updateLiveDataRegistration(1, vmIsAgeChecked);
            if (vmIsAgeChecked != null) {
                vmIsAgeCheckedGetValue = vmIsAgeChecked.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.mboundView1, item != null ? item.getImagePath() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getSubTitle() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A tap toggles the box before the click listener runs, so vm.isAgeChecked already
            // holds the new state when onAgeCheckBoxClicked is called.
            this.mboundView4.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The age checkbox and the terms text show on the last page only; null hides them.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckBoxVisibleGetValue));
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckBoxVisibleGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null value into false, leaving the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgeCheckedGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. With vm null, a tap
        // still toggles the box but calls nothing.
        air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM vm = mVm;
        if (vm != null) {
            vm.onAgeCheckBoxClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.isCheckBoxVisible
        flag 1 (0x2L): vm.isAgeChecked
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
