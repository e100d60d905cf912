/*
 * Binds the FAQ view model to its screen: the loading view follows a loading-state LiveData, one
 * text view follows the content title, another follows the general FAQ content, a recycler shows
 * the FAQ list, and the back image calls onBackClicked. Each observed value has its own dirty bit
 * from 0x1 to 0x8, the view model has 0x10 and a full refresh has 0x20. setVm or a value change
 * sets a bit and requests a rebind, and executeBindings clears the bits and re-reads only the
 * flagged groups. The constructor's closing invalidateAll triggers the one-time setup of the
 * initial loading state and the click listener.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.InitialState;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.account.AccountPageModel;
import com.google.android.material.card.MaterialCardView;

public class FragmentFaqBindingImpl extends FragmentFaqBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the content holder are found by id into slots 5 and 6 and are never
        // bound.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_content_holder, 6);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback44;

    public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree into 7 slots; slot 0 is the root loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the general content, 1 for the title, 2 for the list and 3
        // for the loading state.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (LoadingView) bindings[0]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[3]
            );
        this.loadingView.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtGeneralFaqContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used in executeBindings, so a full refresh redoes
                // every group.
                mDirtyFlags = 0x20L;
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
        if (10 == variableId) {
            setVm((SanManuelFaqVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelFaqVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is also in masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all
            // four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGeneralFaqContent((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeVmContentTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFaqList((ObservableArrayList<AccountPageModel>) object, fieldId);
            case 3 :
                return onChangeVmGetLoadingState((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGeneralFaqContent(MutableLiveData<SpannableStringBuilder> VmGeneralFaqContent, int fieldId) {
        // Each of these handlers sets its bit only for fieldId 0 and otherwise returns false
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentTitle(MutableLiveData<java.lang.String> VmContentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFaqList(ObservableArrayList<AccountPageModel> VmFaqList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(MutableLiveData<LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes flagged during the update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<SpannableStringBuilder> vmGeneralFaqContent = null;
        java.lang.String vmContentTitleGetValue = null;
        ObservableArrayList<AccountPageModel> vmFaqList = null;
        SpannableStringBuilder vmGeneralFaqContentGetValue = null;
        MutableLiveData<java.lang.String> vmContentTitle = null;
        MutableLiveData<LoadingState> vmGetLoadingState = null;
        SanManuelFaqVM vm = mVm;
        LoadingState vmGetLoadingStateGetValue = null;



        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the content bit plus the view-model and full-refresh bits. For example,
            // if only the title changed, the flags are 0x2: only mask 0x32 matches, so only the
            // title text is reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.generalFaqContent
                        vmGeneralFaqContent = vm.getGeneralFaqContent();
                    }
                    // Moves slot 0's observer to the current content LiveData, or to null.
                    updateLiveDataRegistration(0, vmGeneralFaqContent);


                    if (vmGeneralFaqContent != null) {
                        // read vm.generalFaqContent.getValue()
                        vmGeneralFaqContentGetValue = vmGeneralFaqContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.contentTitle
                        vmContentTitle = vm.getContentTitle();
                    }
                    updateLiveDataRegistration(1, vmContentTitle);


                    if (vmContentTitle != null) {
                        // read vm.contentTitle.getValue()
                        vmContentTitleGetValue = vmContentTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.faqList
                        vmFaqList = vm.getFaqList();
                    }
                    // The list is an ObservableArrayList, so it is tracked with updateRegistration
                    // rather than the LiveData variant.
                    updateRegistration(2, vmFaqList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    updateLiveDataRegistration(3, vmGetLoadingState);


                    // A null LiveData leaves the state null, and that null is passed to setState
                    // below.
                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState.getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs before the state update in the same pass, so on the first pass the
            // initial state is applied before the current loading state.
            LoadingViewBindingsKt.setInitialState(this.loadingView, InitialState.Normal);
            this.mboundView1.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The two remaining adapter arguments are passed as null.
            LoadingViewBindingsKt.setState(this.loadingView, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmContentTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // No item layout or other options are passed; every argument after the list is null.
            RecyclerViewBindingsKt.bindViewModel(this.mboundView4, vm, vmFaqList, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The SpannableStringBuilder is passed as a CharSequence; a null LiveData or null
            // value sets null text.
            TextViewBindingAdapter.setText(this.txtGeneralFaqContent, vmGeneralFaqContentGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        SanManuelFaqVM vm = mVm;
        // vm != null



        if (vm != null) {

            // Ignored while no view model is set.
            vm.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.generalFaqContent
        flag 1 (0x2L): vm.contentTitle
        flag 2 (0x4L): vm.faqList
        flag 3 (0x8L): vm.getLoadingState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
