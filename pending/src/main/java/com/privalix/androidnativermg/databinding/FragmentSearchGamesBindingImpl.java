package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.GameModel;
import com.privalix.modules.sim.presentation.binding.EditTextBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the game search screen: typed text goes to vm.setSearchGame, the close icon calls
 * vm.onCloseClicked, the grid shows vm.gamesFilteredList, and the no-results text follows its
 * LiveData.
 */
public class FragmentSearchGamesBindingImpl extends FragmentSearchGamesBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_text_search, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.recycler_games_list, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentSearchGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the no-results text, 2 edt_text_search, 3 img_close, 4 img_search
        // and 5 recycler_games_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.edtTextSearch.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerGamesList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
        if (10 == variableId) {
            setVm((SanManuelSearchGamesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelSearchGamesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptySearchResultsText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsNoResultsFoundVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGamesFilteredList((ObservableArrayList<GameModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptySearchResultsText(MutableLiveData<java.lang.String> VmEmptySearchResultsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoResultsFoundVisible(MutableLiveData<java.lang.Boolean> VmIsNoResultsFoundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGamesFilteredList(ObservableArrayList<GameModel> VmGamesFilteredList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> vmEmptySearchResultsText = null;
        java.lang.String vmEmptySearchResultsTextGetValue = null;
        MutableLiveData<java.lang.Boolean> vmIsNoResultsFoundVisible = null;
        java.lang.Boolean vmIsNoResultsFoundVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoResultsFoundVisibleGetValue = false;
        ObservableArrayList<GameModel> vmGamesFilteredList = null;
        int vmGridSpanCount = 0;
        Function1<java.lang.String, Unit> vmSetSearchGame = null;
        SanManuelSearchGamesVM vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.emptySearchResultsText
                        vmEmptySearchResultsText = vm.getEmptySearchResultsText();
                    }
                    updateLiveDataRegistration(0, vmEmptySearchResultsText);


                    if (vmEmptySearchResultsText != null) {
                        vmEmptySearchResultsTextGetValue = vmEmptySearchResultsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isNoResultsFoundVisible
                        vmIsNoResultsFoundVisible = vm.isNoResultsFoundVisible();
                    }
                    updateLiveDataRegistration(1, vmIsNoResultsFoundVisible);


                    if (vmIsNoResultsFoundVisible != null) {
                        vmIsNoResultsFoundVisibleGetValue = vmIsNoResultsFoundVisible.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoResultsFoundVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoResultsFoundVisibleGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.gamesFilteredList
                        vmGamesFilteredList = vm.getGamesFilteredList();
                        // read vm.gridSpanCount
                        vmGridSpanCount = vm.getGridSpanCount();
                    }
                    updateRegistration(2, vmGamesFilteredList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.setSearchGame
                        vmSetSearchGame = vm.getSetSearchGame();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            EditTextBindingKt.addTextChangeListener(this.edtTextSearch, vmSetSearchGame);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmEmptySearchResultsTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIsNoResultsFoundVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerViewBindingsKt.bindViewModel(this.recyclerGamesList, vm, vmGamesFilteredList, R.layout.item_search_game, null, null, null, vmGridSpanCount, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        SanManuelSearchGamesVM vm = mVm;
        // The close click is ignored while no vm is bound.
        if (vm != null) {
            vm.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.emptySearchResultsText
        flag 1 (0x2L): vm.isNoResultsFoundVisible
        flag 2 (0x4L): vm.gamesFilteredList
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
