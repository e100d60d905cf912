/*
 * Binds a LeaderboardVM and an anchor view id to a floating leaderboard layout: a ConstraintLayout
 * root that holds an included player-row binding and a text view. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads only the LiveData values whose masks match, and pushes them into the views
 * through binding adapter functions before running the included binding. Taps on the included
 * row's root go through mCallback28 back into _internalCallbackOnClick, which forwards them to the
 * view model. The meaning of each flag bit is listed in the mapping at the end of the class.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

/**
 * Implements the listener interface so the shared OnClickListener instance can route clicks back
 * to this binding together with a source id.
 */
public class LayoutLeaderboardFloatingViewBindingImpl extends LayoutLeaderboardFloatingViewBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root ConstraintLayout, 1 the floating text view and 2 the
        // included player-row binding, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include tagged item_leaderboard_player sits inside root view 0 and is stored in slot
        // 2, so mapBindings binds it as an ItemLeaderboardPlayerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_leaderboard_player"},
            new int[] {2},
            new int[] {com.privalix.androidnativermg.R.layout.item_leaderboard_player});
        // No views are collected by id alone; the bound views come from the tag and include
        // tables.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only when flag 0x80 is set, so later rebinds
     * reuse the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLeaderboardFloatingViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills the three-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardFloatingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are tracked: the four LiveData registrations with ids 0, 1, 2 and 4,
        // plus the included binding at id 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is handed up here and the child is then run through executeBindingsOn.
        setContainedBinding(this.layoutFloatingPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViewFloating.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback28 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x80 set, and every mask in executeBindings includes it, so the first
        // pass binds everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x80 bit alone already selects every
                // branch, so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        layoutFloatingPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and then the included binding's, so a pending change in
            // either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFloatingPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 2 are the same ids that setVm and setAnchorViewId pass to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM) variable);
        }
        else if (2 == variableId) {
            setAnchorViewId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every value mask (0xa1, 0xa2, 0xe4, 0xb0 and 0xa0), so a new view
            // model re-reads all four LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAnchorViewId(@Nullable java.lang.Integer AnchorViewId) {
        this.mAnchorViewId = AnchorViewId;
        synchronized(this) {
            // 0x40 appears only in 0xe4, so a new anchor id re-runs just the floating-state block;
            // for example, 0x40 & 0xa1 is 0 while 0x40 & 0xe4 is 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observers follow the same lifecycle.
        layoutFloatingPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration (0, 1, 2 or 4), or
        // 3 for the included binding; each case sets only its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFloatingViewPlayerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFloatingPlayer((androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel>) object, fieldId);
            case 2 :
                return onChangeVmFloatingViewState((androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.FloatingViewState>) object, fieldId);
            case 3 :
                return onChangeLayoutFloatingPlayer((com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBinding) object, fieldId);
            case 4 :
                return onChangeVmIsFloatingViewTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFloatingViewPlayerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFloatingViewPlayerVisible, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFloatingPlayer(androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel> VmFloatingPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFloatingViewState(androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.FloatingViewState> VmFloatingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFloatingPlayer(com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBinding LayoutFloatingPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is left out of the 0xf7 check and is tested by no later mask, so this
                    // bit updates no view here; the included binding still runs through
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFloatingViewTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFloatingViewTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while the views are being
        // updated set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm = mVm;
        java.lang.Integer anchorViewId = mAnchorViewId;
        boolean vmIsFloatingViewPlayerVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFloatingViewPlayerVisible = null;
        boolean vmIsFloatingViewTextVisibleGetValue = false;
        int bgFloatingView = 0;
        int anchorViewIdUnboxed = 0;
        com.privalix.modules.sim.data.model.leaderboard.FloatingViewState vmFloatingViewStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.FloatingViewState> vmFloatingViewState = null;
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel vmFloatingPlayerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel> vmFloatingPlayer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFloatingViewTextVisible = null;

        // 0xf7 covers every bit except 0x8, the included binding's own change.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xa1 is 0x80 (full invalidation) | 0x20 (vm) | 0x1 (isFloatingViewPlayerVisible);
            // each later block uses the same pattern with its own bit.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isFloatingViewPlayerVisible()
                        vmIsFloatingViewPlayerVisible = vm.isFloatingViewPlayerVisible();
                    }
                    // Called even when vm is null so that a previously observed LiveData is
                    // unregistered; a null value then unboxes to false.
                    updateLiveDataRegistration(0, vmIsFloatingViewPlayerVisible);


                    // read vm.isFloatingViewPlayerVisible().getValue()
                    vmIsFloatingViewPlayerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFloatingViewPlayerVisible != null ? vmIsFloatingViewPlayerVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.getFloatingPlayer()
                        vmFloatingPlayer = vm.getFloatingPlayer();
                    }
                    updateLiveDataRegistration(1, vmFloatingPlayer);


                    if (vmFloatingPlayer != null) {
                        // read vm.getFloatingPlayer().getValue()
                        vmFloatingPlayerGetValue = vmFloatingPlayer.getValue();
                    }
            }
            // 0xe4 also contains 0x40 (anchorViewId) because setFloatingViewState takes both
            // values together.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (vm != null) {
                        // read vm.getFloatingViewState()
                        vmFloatingViewState = vm.getFloatingViewState();
                    }
                    updateLiveDataRegistration(2, vmFloatingViewState);


                    if (vmFloatingViewState != null) {
                        // read vm.getFloatingViewState().getValue()
                        vmFloatingViewStateGetValue = vmFloatingViewState.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.isFloatingViewTextVisible()
                        vmIsFloatingViewTextVisible = vm.isFloatingViewTextVisible();
                    }
                    updateLiveDataRegistration(4, vmIsFloatingViewTextVisible);


                    // read vm.isFloatingViewTextVisible().getValue()
                    vmIsFloatingViewTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFloatingViewTextVisible != null ? vmIsFloatingViewTextVisible.getValue() : null);
            }
        }
        // Uses the same 0xe4 mask as the state read, so all arguments to setFloatingViewState are
        // fresh; a null anchorViewId unboxes to 0.
        if ((dirtyFlags & 0xe4L) != 0) {
            bgFloatingView = R.drawable.bg_floating_view;
            anchorViewIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(anchorViewId);
        }
        // The listener instance never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutFloatingPlayer.getRoot().setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutFloatingPlayer.getRoot(), vmIsFloatingViewPlayerVisibleGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.layoutFloatingPlayer.setItem(vmFloatingPlayerGetValue);
        }
        // 0xa0 passes only on a new vm or a full invalidation, because the included binding gets
        // the view model object itself rather than a LiveData value.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutFloatingPlayer.setVm(vm);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            com.privalix.modules.sim.presentation.binding.LeaderboardFloatingViewBindingsKt.setFloatingViewState(this.mboundView0, anchorViewIdUnboxed, vmFloatingViewStateGetValue, bgFloatingView);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtViewFloating, vmIsFloatingViewTextVisibleGetValue);
        }
        // Runs the included binding's pending updates in this same pass, after its item, view
        // model and visibility have been set.
        executeBindingsOn(layoutFloatingPlayer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked because mCallback28 is the only listener created, with id 1; a
        // tap before any vm is set is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onFloatingViewPlayerClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isFloatingViewPlayerVisible
        flag 1 (0x2L): vm.floatingPlayer
        flag 2 (0x4L): vm.floatingViewState
        flag 3 (0x8L): layoutFloatingPlayer
        flag 4 (0x10L): vm.isFloatingViewTextVisible
        flag 5 (0x20L): vm
        flag 6 (0x40L): anchorViewId
        flag 7 (0x80L): null
    flag mapping end*/
}
