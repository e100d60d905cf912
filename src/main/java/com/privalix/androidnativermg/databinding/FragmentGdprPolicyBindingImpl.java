/*
 * Binds a screen holding a loading view, a back button and a recycler list to a
 * SanManuelGdprPolicyVM. A call to setVm, or a change in the view model's loading-state LiveData
 * or its item list, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. A click
 * on the back button comes back through _internalCallbackOnClick, which forwards it to the view
 * model's onBackPressed.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class FragmentGdprPolicyBindingImpl extends FragmentGdprPolicyBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it takes slot 3, after the tagged
        // views in slots 0 to 2; that is why mapBindings is told of four slots in total.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    /**
     * Pending-work bits: 0x1 loading state changed, 0x2 item list changed, 0x4 view model
     * replaced, 0x8 full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentGdprPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGdprPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked, local ids 0 (loading state) and 1 (item list),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.privalix.core.loading.LoadingView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Clears the view tags now that each view has been located in bindings.
        this.loadingView.setTag(null);
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the 0x8 bit, which installs the click listener and
        // the initial loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 is part of every mask tested in
                // executeBindings, so any bits it overwrites are still covered.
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
        // 10 is the id of the vm variable; any other id is ignored and reported as false.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 10 (vm) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetLoadingState((androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState>) object, fieldId);
            case 1 :
                return onChangeVmGdprPolycyItemsList((androidx.databinding.ObservableArrayList<air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGdprPolycyItemsList(androidx.databinding.ObservableArrayList<air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel> VmGdprPolycyItemsList, int fieldId) {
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.privalix.core.loading.LoadingState> VmGetLoadingState = null;
        com.privalix.core.loading.LoadingState vmGetLoadingStateGetValue = null;
        androidx.databinding.ObservableArrayList<air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel> VmGdprPolycyItemsList = null;
        air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the loading state is reread when it emitted, when the view
            // model changed or on a full rebind. Example: setVm alone gives 0x4, and 0x4&0xd is
            // nonzero, so the LiveData is fetched again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.getLoadingState()
                    VmGetLoadingState = vm.getLoadingState();
                }
                // Moves the observer to whichever LiveData the current view model returns; with a
                // null vm this passes null, and setState below then receives a null value.
                updateLiveDataRegistration(0, VmGetLoadingState);


                if (VmGetLoadingState != null) {
                    // read vm.getLoadingState().getValue()
                    vmGetLoadingStateGetValue = VmGetLoadingState.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8, which applies the same rule to the item list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getGdprPolycyItemsList()
                        VmGdprPolycyItemsList = vm.getGdprPolycyItemsList();
                    }
                updateRegistration(1, VmGdprPolycyItemsList);
            }
        }
        // One-time setup that runs only on a full rebind, since nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setInitialState(this.loadingView, com.privalix.core.loading.InitialState.Loading);
            this.imgBack.setOnClickListener(backClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.privalix.core.extensions.LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerView, vm, VmGdprPolycyItemsList, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was copied into a local first, so a concurrent setVm cannot null it between this
        // check and the call. sourceId is not checked because 1 is the only callback created here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
}
