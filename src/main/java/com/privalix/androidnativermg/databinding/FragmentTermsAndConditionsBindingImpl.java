/*
 * Keeps the terms-and-conditions screen in step with its view model by filling a title text, a
 * loading view and a list from three observable values, and by sending taps on the image view to
 * the view model's back handler. Each change sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings later snapshots and clears the bits and refreshes only the views whose
 * inputs changed. Observables are re-registered each time they are read, so swapping the view
 * model moves observation to its new values.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed after the tagged ones. Slots 0 to
        // 3 are the loading view root and the three bound views, so the toolbar lands in slot 4
        // and the content holder in slot 5, which matches the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_content_holder, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for the title, the list and the loading state,
        // which are the cases onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the tags used to locate each bound view once it is captured; setRootTag then tags
        // the root with this binding.
        this.loadingView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, but every mask in executeBindings includes 0x10, so this one
                // bit refreshes all views and also runs the one-time setup of the initial loading
                // state and the click listener. It overwrites any earlier bits rather than ORing
                // them.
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
        // Only id 10 is handled. Any other id leaves the binding unchanged and returns false,
        // telling the caller the variable is not part of this layout.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 appears in all three masks (0x19, 0x1a and 0x1c), so a new view model rereads
            // the title, the list and the loading state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTermsItemsList((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel>) object, fieldId);
            case 2 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmContentTitle, int fieldId) {
        // Only field id 0 counts as a change. Returning true makes the base class schedule a
        // rebind; returning false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsItemsList(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel> VmTermsItemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentTitleGetValue = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> vmGetLoadingState = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContentTitle = null;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.account.AccountPageModel> vmTermsItemsList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: a new title value, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.contentTitle
                    vmContentTitle = vm != null ? vm.getContentTitle() : null;
                    // Moves slot 0's observer to the current LiveData. If the view model or its
                    // title is null, the text is set to null.
                    updateLiveDataRegistration(0, vmContentTitle);


                    if (vmContentTitle != null) {
                        // read vm.contentTitle.getValue()
                        vmContentTitleGetValue = vmContentTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.termsItemsList
                    vmTermsItemsList = vm != null ? vm.getTermsItemsList() : null;
                    updateRegistration(1, vmTermsItemsList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.loadingState
                    vmGetLoadingState = vm != null ? vm.getLoadingState() : null;
                    updateLiveDataRegistration(2, vmGetLoadingState);


                    if (vmGetLoadingState != null) {
                        // read vm.loadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Normal);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the view model or its LiveData is missing, a null state is passed on as is.
            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmContentTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Takes the view model itself as well as the list, which is why mask 0x1a includes
            // flag 3.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.mboundView3, vm, vmTermsItemsList, null, null, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the check and the call see the same object. With no
        // view model the tap is dropped, and sourceId is not examined.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contentTitle
        flag 1 (0x2L): vm.termsItemsList
        flag 2 (0x4L): vm.loadingState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
