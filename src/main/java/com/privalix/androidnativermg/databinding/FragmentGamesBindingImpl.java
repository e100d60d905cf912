/*
 * Keeps the games screen's views in step with a SanManuelGamesVM: promo pager and its container,
 * filter and games recycler lists, search icon tint and a loading progress bar. setVm and six
 * observed sources (three ObservableArrayLists and three LiveData registrations, two of them on
 * isLoadingGames) set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the view-model values behind the set
 * bits, and pushes them into the matching views. The search icon's clicks are forwarded through
 * _internalCallbackOnClick to the view model. setListener only stores its argument; nothing in
 * this class reads it back.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;

public class FragmentGamesBindingImpl extends FragmentGamesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is mapped only by its ID into slot 7 and receives no expression here.
        sViewsWithIds.put(R.id.tab_layout_promos, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public FragmentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8: 0 root CoordinatorLayout, 1 promo container, 2 view
        // pager, 3 filter list, 4 search icon, 5 games list, 6 progress bar, 7 tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tab layout is not cleared with the others because it is looked up only through
        // sViewsWithIds.
        this.imgSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerFilter.setTag(null);
        this.recyclerGamesList.setTag(null);
        this.viewPagerPromos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone triggers a full pass: every mask in executeBindings (0x141, 0x142,
                // 0x144, 0x148, 0x150, 0x160) includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 10 sets the view model and ID 7 sets the listener; any other ID returns
        // false.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM) variable);
        }
        else if (7 == variableId) {
            setListener((com.privalix.modules.sim.presentation.view.SocialLinksListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is in every read mask, so a new view model re-reads all lists and
            // LiveData and moves every observer slot over to the new sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.privalix.modules.sim.presentation.view.SocialLinksListener Listener) {
        // Only stores the value: no dirty bit, no property notification and no rebind follow, and
        // executeBindings never reads mListener.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 4 both observe isLoadingGames: slot 2 drives the games list's visibility and
        // slot 4 the progress bar's, each with its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGamesFilterList((androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.GameCategory>) object, fieldId);
            case 1 :
                return onChangeVmThumbnailList((androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem>) object, fieldId);
            case 2 :
                return onChangeVmIsLoadingGames((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsSearchEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsLoadingGames1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmGamesList((androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGamesFilterList(androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.GameCategory> VmGamesFilterList, int fieldId) {
        // Only field ID 0 marks bit 0; any other ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThumbnailList(androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> VmThumbnailList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingGames(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoadingGames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingGames1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoadingGames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGamesList(androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> VmGamesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes arriving mid-pass set bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        int vmIsSearchEnabledColorSwitchStateOnSearch = 0;
        androidx.databinding.ObservableArrayList<com.privalix.modules.sim.data.model.GameCategory> vmGamesFilterList = null;
        androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> vmGamesList = null;
        int vmGridSpanCount = 0;
        androidx.databinding.ObservableArrayList<com.privalix.modules.common.adapter.RecyclerItem> vmThumbnailList = null;
        int vmGamesFilterListLayoutItemFilterLobby = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSearchEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoadingGames1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoadingGames = null;
        java.lang.Boolean vmIsSearchEnabledValue = null;
        boolean vmIsSearchEnabledValueUnboxed = false;
        java.lang.Boolean vmIsLoadingGamesValue = null;
        boolean vmIsNotLoadingGames = false;
        java.lang.Boolean vmIsLoadingGames1Value = null;
        boolean vmIsLoadingGames1ValueUnboxed = false;
        boolean vmThumbnailListNotEmpty = false;

        // 0x17f covers bits 0 to 6 plus bit 8, every bit that leads to a read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is bits 0, 6 and 8: the filter list changed, the view model was replaced, or a
            // full rebind.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read @layout/item_filter_lobby
                    vmGamesFilterListLayoutItemFilterLobby = com.privalix.androidnativermg.R.layout.item_filter_lobby;


                    if (vm != null) {
                        // read vm.gamesFilterList
                        vmGamesFilterList = vm.getGamesFilterList();
                    }
                    // Moves slot 0's observer to the current filter list, or to none when it is
                    // null.
                    updateRegistration(0, vmGamesFilterList);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.thumbnailList
                        vmThumbnailList = vm.getThumbnailList();
                    }
                    updateRegistration(1, vmThumbnailList);


                    // read !vm.thumbnailList.isEmpty()
                    vmThumbnailListNotEmpty = !(vmThumbnailList != null ? vmThumbnailList.isEmpty() : false);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (vm != null) {
                        // read vm.isLoadingGames
                        vmIsLoadingGames = vm.isLoadingGames();
                    }
                    updateLiveDataRegistration(2, vmIsLoadingGames);


                    if (vmIsLoadingGames != null) {
                        // read vm.isLoadingGames.getValue()
                        vmIsLoadingGamesValue = vmIsLoadingGames.getValue();
                    }


                    // read !vm.isLoadingGames.getValue()
                    vmIsNotLoadingGames = androidx.databinding.ViewDataBinding.safeUnbox(
                        java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(
                            vmIsLoadingGamesValue)));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (vm != null) {
                        // read vm.isSearchEnabled
                        vmIsSearchEnabled = vm.isSearchEnabled();
                    }
                    updateLiveDataRegistration(3, vmIsSearchEnabled);


                    if (vmIsSearchEnabled != null) {
                        // read vm.isSearchEnabled.getValue()
                        vmIsSearchEnabledValue = vmIsSearchEnabled.getValue();
                    }
                    // A null search-enabled value unboxes to false.
                    vmIsSearchEnabledValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchEnabledValue);


                    // read @color/colorSwitchStateOnSearch
                    vmIsSearchEnabledColorSwitchStateOnSearch = com.privalix.androidnativermg.R.color.colorSwitchStateOnSearch;
            }
            // Bit 4 also observes isLoadingGames, but through its own slot, so the progress bar
            // can be updated apart from the games list's visibility.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (vm != null) {
                        // read vm.isLoadingGames
                        vmIsLoadingGames1 = vm.isLoadingGames();
                    }
                    updateLiveDataRegistration(4, vmIsLoadingGames1);


                    if (vmIsLoadingGames1 != null) {
                        // read vm.isLoadingGames.getValue()
                        vmIsLoadingGames1Value = vmIsLoadingGames1.getValue();
                    }
                    vmIsLoadingGames1ValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGames1Value);
            }
            // Span count and games list are read together; with no view model they stay 0 and
            // null.
            if ((dirtyFlags & 0x160L) != 0) {
                    if (vm != null) {
                        // read vm.gridSpanCount
                        vmGridSpanCount = vm.getGridSpanCount();
                        // read vm.gamesList
                        vmGamesList = vm.getGamesList();
                    }
                updateRegistration(5, vmGamesList);
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {

            air.com.gameaccount.sanmanuel.slots.binding.BindingUtilsKt.setImgTint(this.imgSearch, vmIsSearchEnabledColorSwitchStateOnSearch, vmIsSearchEnabledColorSwitchStateOnSearch, vmIsSearchEnabledValueUnboxed);
        }
        // Bit 8 is set only by invalidateAll or the all-ones starting value, so the click listener
        // is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imgSearch.setOnClickListener(mCallback129);
        }
        // The thumbnail list drives both the promo container's visibility and the view pager's
        // contents.
        if ((dirtyFlags & 0x142L) != 0) {

            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.mboundView1, vmThumbnailListNotEmpty);
            air.com.gameaccount.sanmanuel.slots.binding.ViewPager2BindingsKt.bindViewModel(this.viewPagerPromos, vm, vmThumbnailList, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The progress bar is shown exactly while the loading value unboxes to true.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.progressBar, vmIsLoadingGames1ValueUnboxed);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Filter items use the item_filter_lobby layout read in the 0x141 block.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerFilter, vm, vmGamesFilterList, vmGamesFilterListLayoutItemFilterLobby, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Shown when not loading, the opposite of the progress bar, because it uses the
            // negated value.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.recyclerGamesList, vmIsNotLoadingGames);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The grid span count comes from the view model and is 0 when none is set.
            com.privalix.modules.common.bindings.RecyclerViewBindingsKt.bindViewModel(this.recyclerGamesList, vm, vmGamesList, null, null, null, null, vmGridSpanCount, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM vm = mVm;
        // mVm is read once into a local; with no view model the search tap is ignored.
        if (vm != null) {
            vm.onSearchClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gamesFilterList
        flag 1 (0x2L): vm.thumbnailList
        flag 2 (0x4L): vm.isLoadingGames
        flag 3 (0x8L): vm.isSearchEnabled
        flag 4 (0x10L): vm.isLoadingGames
        flag 5 (0x20L): vm.gamesList
        flag 6 (0x40L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
