/*
 * Binds a leaderboard screen to its view model through the AndroidX data binding library and
 * records each pending change as one bit of a dirty-flag word. Setters and observer callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the flags under the lock,
 * re-reads only the view model properties whose bits are set, and re-registers observers on them.
 * It then pushes the values into the loading view, both recycler views, the timer text and the two
 * included layouts. Bit 9 (full rebind) is in every mask, and bit 8 (view model replaced) is in
 * every mask except the anchor-id one, so either bit refreshes nearly everything.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.LeaderboardTimerBindingsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privalix.androidnativermg.R;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.common.adapter.RecyclerItem;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel;
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus;
import com.privalix.modules.sim.data.model.LeaderboardTypeModel;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

import kotlin.jvm.functions.Function1;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are used: the root at slot 0 includes the floating view layout, stored
        // at slot 6, and slot 1 includes the timer layout, stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_leaderboard_floating_view"},
            new int[] {6},
            new int[] {R.layout.layout_leaderboard_floating_view});
        sIncludes.setIncludes(1, 
            new String[] {"layout_leaderboard_timer"},
            new int[] {5},
            new int[] {R.layout.layout_leaderboard_timer});
        // The divider and the swipe layout have ids but no binding expressions; they are only
        // looked up, into slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.swipe_to_refresh_leaderboard, 8);
    }
    // views
    @NonNull
    private final LayoutLeaderboardFloatingViewBinding floatingViewBinding;

    public FragmentLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree to fill a nine-element array, and the private
        // constructor casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed properties, matching local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (View) bindings[7]
            , (LayoutLeaderboardTimerBinding) bindings[5]
            , (LoadingView) bindings[0]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.loadingViewLeaderboard.setTag(null);
        this.recyclerFilter.setTag(null);
        this.recyclerLeaderboard.setTag(null);
        this.toolbarFilter.setTag(null);
        this.txtTimer.setTag(null);
        // Makes the included timer binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutCountdown);
        this.floatingViewBinding = (LayoutLeaderboardFloatingViewBinding) bindings[6];
        setContainedBinding(this.floatingViewBinding);
        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass to bind every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the full-rebind bit, so the next executeBindings re-reads and
                // reapplies every property; the children are invalidated as well because they keep
                // their own flags.
                mDirtyFlags = 0x200L;
        }
        layoutCountdown.invalidateAll();
        floatingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCountdown.hasPendingBindings()) {
            return true;
        }
        if (floatingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the vm variable, the same id setVm announces; any other id leaves the
        // binding unchanged and returns false.
        if (10 == variableId) {
            setVm((SanManuelLeaderboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelLeaderboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 makes the next pass re-read every property from the new view model and move
            // each observer onto the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCountdown.setLifecycleOwner(lifecycleOwner);
        this.floatingViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each handler sets bit 1 << slot; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((LiveData<LoadingState>) object, fieldId);
            case 1 :
                return onChangeVmTimerCountDown((MutableLiveData<LeaderboardTimeLeftModel>) object, fieldId);
            case 2 :
                return onChangeVmTimerStatus((MutableLiveData<LeaderboardTimerStatus>) object, fieldId);
            case 3 :
                return onChangeLayoutCountdown((LayoutLeaderboardTimerBinding) object, fieldId);
            case 4 :
                return onChangeVmLeaderboardTypes((ObservableArrayList<LeaderboardTypeModel>) object, fieldId);
            case 5 :
                return onChangeVmTimerCountDownVisibility((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLeaderboardRankings((ObservableArrayList<RecyclerItem>) object, fieldId);
            case 7 :
                return onChangeVmTimerStatusVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change notice, marks the property dirty; any other field id
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeVmIsLoading(LiveData<LoadingState> VmIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmTimerCountDown(MutableLiveData<LeaderboardTimeLeftModel> VmTimerCountDown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmTimerStatus(MutableLiveData<LeaderboardTimerStatus> VmTimerStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeLayoutCountdown(LayoutLeaderboardTimerBinding LayoutCountdown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmLeaderboardTypes(ObservableArrayList<LeaderboardTypeModel> VmLeaderboardTypes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmTimerCountDownVisibility(LiveData<Boolean> VmTimerCountDownVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmLeaderboardRankings(ObservableArrayList<RecyclerItem> VmLeaderboardRankings, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmTimerStatusVisibility(LiveData<Boolean> VmTimerStatusVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm that happens during the pass cannot mix values from two
        // view models.
        SanManuelLeaderboardVM Vm = mVm;
        LiveData<LoadingState> VmIsLoading = null;
        LoadingState VmIsLoadingGetValue = null;
        Function1 VmOnReloadClicked = null;
        MutableLiveData<LeaderboardTimeLeftModel> VmTimerCountDown = null;
        LeaderboardTimeLeftModel VmTimerCountDownGetValue = null;
        MutableLiveData<LeaderboardTimerStatus> VmTimerStatus = null;
        LeaderboardTimerStatus VmTimerStatusGetValue = null;
        ObservableArrayList<LeaderboardTypeModel> VmLeaderboardTypes = null;
        LiveData<Boolean> VmTimerCountDownVisibility = null;
        boolean VmTimerCountDownVisibilityGetValue = false;
        ObservableArrayList<RecyclerItem> VmLeaderboardRankings = null;
        LiveData<Boolean> VmTimerStatusVisibility = null;
        boolean VmTimerStatusVisibilityGetValue = false;

        int filterItemLayout = 0;
        int rankingsLayoutAnimation = 0;
        int anchorViewId = 0;

        // 0x3f7 covers bits 0 to 2 and 4 to 9.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // 0x301 is the isLoading bit plus the vm and full-rebind bits; for example, a LiveData
            // emission sets only 0x1, so only this read and the setState call below run.
            if ((dirtyFlags & 0x301L) != 0) {
                if (Vm != null) {
                    // read vm.isLoading()
                    VmIsLoading = Vm.isLoading();
                }
                // Moves the observer in slot 0 to the current LiveData; a null argument, when
                // there is no view model, drops the old observer.
                updateLiveDataRegistration(0, VmIsLoading);
                // The value is null when there is no view model or LiveData, and setState receives
                // that null.
                VmIsLoadingGetValue = VmIsLoading != null ? VmIsLoading.getValue() : null;
            }
            // The reload callback is not observable, so it is refreshed only when the view model
            // is replaced or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {
                if (Vm != null) {
                    // read vm.getOnReloadClicked()
                    VmOnReloadClicked = Vm.getOnReloadClicked();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (Vm != null) {
                    // read vm.timerCountDown
                    VmTimerCountDown = Vm.getTimerCountDown();
                }
                updateLiveDataRegistration(1, VmTimerCountDown);
                // read vm.timerCountDown.getValue()
                VmTimerCountDownGetValue = VmTimerCountDown != null ? VmTimerCountDown.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (Vm != null) {
                    VmTimerStatus = Vm.getTimerStatus();
                }
                updateLiveDataRegistration(2, VmTimerStatus);
                // read vm.timerStatus.getValue()
                VmTimerStatusGetValue = VmTimerStatus != null ? VmTimerStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (Vm != null) {
                    VmLeaderboardTypes = Vm.getLeaderboardTypes();
                }
                // List observers fire on element changes, so adding or removing leaderboard types
                // sets bit 4.
                updateRegistration(4, VmLeaderboardTypes);
                filterItemLayout = R.layout.item_leaderboard_type;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (Vm != null) {
                    // read vm.timerCountDownVisibility
                    VmTimerCountDownVisibility = Vm.getTimerCountDownVisibility();
                }
                updateLiveDataRegistration(5, VmTimerCountDownVisibility);
                // safeUnbox turns a null Boolean into false, so a missing value hides the
                // countdown.
                VmTimerCountDownVisibilityGetValue = ViewDataBinding.safeUnbox(VmTimerCountDownVisibility != null ? VmTimerCountDownVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (Vm != null) {
                    VmLeaderboardRankings = Vm.getLeaderboardRankings();
                }
                updateRegistration(6, VmLeaderboardRankings);
                rankingsLayoutAnimation = R.anim.anim_layout_down_to_up;
            }
            // 0x380 is the timer-status-visibility bit plus the vm and full-rebind bits.
            if ((dirtyFlags & 0x380L) != 0) {
                if (Vm != null) {
                    // read vm.timerStatusVisibility
                    VmTimerStatusVisibility = Vm.getTimerStatusVisibility();
                }
                updateLiveDataRegistration(7, VmTimerStatusVisibility);
                // read safeUnbox(vm.timerStatusVisibility.getValue())
                VmTimerStatusVisibilityGetValue = ViewDataBinding.safeUnbox(VmTimerStatusVisibility != null ? VmTimerStatusVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    // The anchor id is constant and is applied only on a full rebind.
                    anchorViewId = R.id.swipe_to_refresh_leaderboard;
            }
        }

        // Each view update below uses the same mask as the read that produced its value, so a view
        // is touched only when its input may have changed.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingsKt.setVisibility(this.layoutCountdown.getRoot(), VmTimerCountDownVisibilityGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.layoutCountdown.setTimeLeft(VmTimerCountDownGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            LoadingViewBindingsKt.setReloadClickAction(this.loadingViewLeaderboard, VmOnReloadClicked);
            // The floating view gets the view model only when it is replaced or on a full rebind;
            // its own observers handle later changes.
            this.floatingViewBinding.setVm(Vm);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            LoadingViewBindingsKt.setState(this.loadingViewLeaderboard, VmIsLoadingGetValue, null, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.floatingViewBinding.setAnchorViewId(anchorViewId);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The filter list is rebound when the types list changes or the view model is
            // replaced, using the item layout set above.
            RecyclerViewBindingsKt.bindViewModel(this.recyclerFilter, Vm, VmLeaderboardTypes, filterItemLayout, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The rankings list is rebound with the down-to-up layout animation whenever its list
            // or the view model changes.
            RecyclerViewBindingsKt.bindViewModel(this.recyclerLeaderboard, Vm, VmLeaderboardRankings, null, null, null, null, null, rankingsLayoutAnimation);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            LeaderboardTimerBindingsKt.setTimerTitle(this.txtTimer, VmTimerStatusGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingsKt.setVisibility(this.txtTimer, VmTimerStatusVisibilityGetValue);
        }
        // The child bindings run after this pass, so setTimeLeft, setVm and setAnchorViewId reach
        // their views in the same pass.
        executeBindingsOn(layoutCountdown);
        executeBindingsOn(floatingViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.timerCountDown
        flag 2 (0x4L): vm.timerStatus
        flag 3 (0x8L): layoutCountdown
        flag 4 (0x10L): vm.leaderboardTypes
        flag 5 (0x20L): vm.timerCountDownVisibility
        flag 6 (0x40L): vm.leaderboardRankings
        flag 7 (0x80L): vm.timerStatusVisibility
        flag 8 (0x100L): vm
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
