/*
 * Binds an EnvironmentVM to the environment screen: app code and version fill two text views, the
 * environment list feeds the recycler, the games-test LiveData drives the switch in both
 * directions, and the okay button calls onEnvironmentSelected. Replacing the view model, or a
 * change in the observed list or LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The constructor ends with invalidateAll so that the first pass also attaches
 * the click and switch listeners, which are set only under bit 0x8.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.environment.EnvironmentModel;
import com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM;

public class FragmentEnvironmentBindingImpl extends FragmentEnvironmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id but not bound to any expression get fixed slots 6 and 7 in the
        // bindings array; the array size of 8 passed to mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.txt_select_server_title, 6);
        sViewsWithIds.put(R.id.txt_facebook_app_env, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Reverse direction of the switch binding: each change of the switch's checked state is
     * written into vm.isGamesTest(). Nothing is written when the view model or its LiveData is
     * null. The call comes from the view on the main thread, which LiveData.setValue requires.
     */
    private InverseBindingListener switchGamesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isGamesTest()
            //         is viewModel.isGamesTest().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchGames.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isGamesTest()
            MutableLiveData<Boolean> viewModelIsGamesTest = null;
            // viewModel
            EnvironmentVM viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsGamesTest = viewModel.isGamesTest();

                if (viewModelIsGamesTest != null) {
                    viewModelIsGamesTest.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated tree into an 8-slot array; the private constructor
        // then casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the environment list and slot 1 for
        // the games-test LiveData, the same ids used by onFieldChange and the registration calls.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.btnOkay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerEnvironment.setTag(null);
        this.switchGames.setTag(null);
        this.txtAppCode.setTag(null);
        this.txtAppVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full refresh: every mask in executeBindings (0xc, 0xd, 0xe, 0x8)
                // contains this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is flagged that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the vm variable; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setVm((EnvironmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EnvironmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model, and it re-reads every value because masks 0xc,
            // 0xd and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true means a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnvironmentList((ObservableArrayList<EnvironmentModel>) object, fieldId);
            case 1 :
                return onChangeVmIsGamesTest((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnvironmentList(ObservableArrayList<EnvironmentModel> VmEnvironmentList, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1); any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGamesTest(MutableLiveData<Boolean> VmIsGamesTest, int fieldId) {
        // Only fieldId 0 marks the games-test value dirty (bit 0x2).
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
        // Flags are copied and cleared under the lock, so a change flagged while the views are
        // being updated stays set for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmAppCode = null;
        Boolean vmIsGamesTestGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsGamesTestGetValue = false;
        ObservableArrayList<EnvironmentModel> vmEnvironmentList = null;
        String vmAppVersion = null;
        EnvironmentVM vm = mVm;
        MutableLiveData<Boolean> vmIsGamesTest = null;
        int vmEnvironmentAdapterItemEnvironmentItem = 0;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the view-model bit plus the full-refresh bit. App code and version are
            // plain getters with no observer, so they change on screen only when the view model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.appCode
                        vmAppCode = vm.getAppCode();
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
            }
            // Mask 0xd adds the list bit. For example, if only the list changed, the flags are
            // 0x1: 0x1 & 0xd is non-zero, so the recycler is rebound, while 0x1 & 0xc is zero, so
            // the texts are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.environmentList
                        vmEnvironmentList = vm.getEnvironmentList();
                    }
                    // Moves slot 0's observer to the current list and drops it from any previous
                    // one; with a null view model the slot is registered to null.
                    updateRegistration(0, vmEnvironmentList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.isGamesTest()
                        vmIsGamesTest = vm.isGamesTest();
                    }
                    // Moves slot 1's LiveData observer to the current games-test LiveData, or to
                    // null.
                    updateLiveDataRegistration(1, vmIsGamesTest);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // turns it into false, so the switch shows as unchecked.
                    if (vmIsGamesTest != null) {
                        // read vm.isGamesTest().getValue()
                        vmIsGamesTestGetValue = vmIsGamesTest.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGamesTest().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsGamesTestGetValue = ViewDataBinding.safeUnbox(vmIsGamesTestGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The row layout is passed to the recycler whenever the list group is rebound.
            vmEnvironmentAdapterItemEnvironmentItem = com.privalix.modules.sim.R.layout.item_environment;
        }
        // The listeners read mVm when they fire, so they are attached only on a full refresh and
        // need no re-attaching when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOkay.setOnClickListener(mCallback18);
            // Only the inverse listener is installed as the change callback; no separate
            // checked-change listener is passed.
            CompoundButtonBindingAdapter.setListeners(this.switchGames, null, switchGamesandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The remaining adapter arguments are passed as null.
            RecyclerViewBindingsKt.bindViewModel(this.recyclerEnvironment, vm, vmEnvironmentList, vmEnvironmentAdapterItemEnvironmentItem, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only for bits 0x2, 0x4 or 0x8, so a change to the list alone never resets the
            // switch.
            CompoundButtonBindingAdapter.setChecked(this.switchGames, androidxDatabindingViewDataBindingSafeUnboxVmIsGamesTestGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtAppCode, vmAppCode);
            TextViewBindingAdapter.setText(this.txtAppVersion, vmAppVersion);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        EnvironmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks that arrive while no view model is set are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onEnvironmentSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.environmentList
        flag 1 (0x2L): vm.isGamesTest()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
