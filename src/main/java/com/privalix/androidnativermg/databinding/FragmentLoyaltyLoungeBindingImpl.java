/*
 * Binds the loyalty lounge screen to a SanManuelLoyaltyLoungeVM. It observes six of the view
 * model's values (five LiveData and one ObservableArrayList). From them it shows or hides the
 * three reward-card layouts and the reload container, drives the loading view, feeds the games
 * list to the RecyclerView, and forwards retry clicks to vm.onReloadClicked. Every change lands in
 * one long of dirty bits, which setVm, invalidateAll and the onChange handlers set under the
 * object lock. executeBindings later takes and clears that mask and updates only the views whose
 * bits are set. Four included layouts are invalidated, given the lifecycle owner and handed the
 * view model alongside this binding, then rebound at the end of each pass.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.core.extensions.LoadingViewBindingsKt;
import com.privalix.core.loading.InitialState;
import com.privalix.core.loading.LoadingState;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.GameModel;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

/**
 * Implements OnClickListener.Listener so the single click callback created in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class FragmentLoyaltyLoungeBindingImpl extends FragmentLoyaltyLoungeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; slots 5 to 8 hold layouts included under slot 1, the view
        // the constructor casts to LoadingView.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_reward_card_guest", "layout_reward_card_before", "layout_reward_card_after", "layout_social_network"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_reward_card_guest, R.layout.layout_reward_card_before, R.layout.layout_reward_card_after, R.layout.layout_social_network});
        // Views with an id but no binding expression get slots by id: barrier goes to slot 9 and
        // txtErrorMessage to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.txtErrorMessage, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback60;

    public FragmentLoyaltyLoungeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the 11-slot array described by sIncludes and sViewsWithIds,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyLoungeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable local fields, ids 0 to 9, match the cases in onFieldChange; the array
        // indices follow the slot numbers set in the static block.
        super(bindingComponent, root, 10
            , (Barrier) bindings[9]
            , (Button) bindings[4]
            , (LayoutRewardCardAfterBinding) bindings[7]
            , (LayoutRewardCardBeforeBinding) bindings[6]
            , (LayoutRewardCardGuestBinding) bindings[5]
            , (LayoutSocialNetworkBinding) bindings[8]
            , (LoadingView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[10]
            );
        // Clears the layout tags once the bound views are held in fields.
        this.btnErrorRetry.setTag(null);
        // Registers each included binding as contained in this one, so its rebinds are driven from
        // this binding's pass.
        setContainedBinding(this.layoutRewardAfter);
        setContainedBinding(this.layoutRewardBefore);
        setContainedBinding(this.layoutRewardGuest);
        setContainedBinding(this.layoutSocialMediaLinks);
        this.loadingViewLoyaltyLounger.setTag(null);
        // The root scroll view and slot 3 are kept as private fields here; executeBindings toggles
        // slot 3's visibility.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerGamesList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Seeds the dirty mask with the full-refresh bit, so the first executeBindings reads every
        // view model value and applies the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it. Bit 0x800 alone
                // matches every mask tested in executeBindings: 0x800 & 0xc01 and 0x800 & 0xd00
                // are both nonzero, so this one bit forces a complete rebind.
                mDirtyFlags = 0x800L;
        }
        // Included layouts keep their own dirty masks, so each is invalidated explicitly.
        layoutRewardGuest.invalidateAll();
        layoutRewardBefore.invalidateAll();
        layoutRewardAfter.invalidateAll();
        layoutSocialMediaLinks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each included binding; any one with
        // outstanding work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRewardGuest.hasPendingBindings()) {
            return true;
        }
        if (layoutRewardBefore.hasPendingBindings()) {
            return true;
        }
        if (layoutRewardAfter.hasPendingBindings()) {
            return true;
        }
        if (layoutSocialMediaLinks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setVm((SanManuelLoyaltyLoungeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelLoyaltyLoungeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 marks the view model as replaced. It is part of every mask in
            // executeBindings, so all values are re-read from the new instance and the included
            // layouts receive it too.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 10 changed, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions only update while a lifecycle owner is set, so the owner is
        // passed down to every included layout.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRewardGuest.setLifecycleOwner(lifecycleOwner);
        layoutRewardBefore.setLifecycleOwner(lifecycleOwner);
        layoutRewardAfter.setLifecycleOwner(lifecycleOwner);
        layoutSocialMediaLinks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by slot: slots 0, 1, 2, 5, 6 and 8 are view model values,
        // and 3, 4, 7 and 9 are included bindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoyaltyCardLinked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoyaltyLoungeGamesList((ObservableArrayList<GameModel>) object, fieldId);
            case 2 :
                return onChangeVmIsGuestAccount((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutRewardAfter((LayoutRewardCardAfterBinding) object, fieldId);
            case 4 :
                return onChangeLayoutRewardBefore((LayoutRewardCardBeforeBinding) object, fieldId);
            case 5 :
                return onChangeVmShouldShowReloadScreen((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmDisplayRewardCardBefore((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutRewardGuest((LayoutRewardCardGuestBinding) object, fieldId);
            case 8 :
                return onChangeVmGetLoadingState((MutableLiveData<LoadingState>) object, fieldId);
            case 9 :
                return onChangeLayoutSocialMediaLinks((LayoutSocialNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0 by ORing in its one bit from the flag mapping
     * and returning true; any other fieldId returns false.
     */
    private boolean onChangeVmIsLoyaltyCardLinked(MutableLiveData<Boolean> VmIsLoyaltyCardLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoyaltyLoungeGamesList(ObservableArrayList<GameModel> VmLoyaltyLoungeGamesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGuestAccount(MutableLiveData<Boolean> VmIsGuestAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for included bindings (0x8, 0x10, 0x80, 0x200) fall outside mask 0xd67, so they
     * only keep hasPendingBindings true. The next pass re-reads no view model value for them and
     * just runs executeBindingsOn for each child.
     */
    private boolean onChangeLayoutRewardAfter(LayoutRewardCardAfterBinding LayoutRewardAfter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRewardBefore(LayoutRewardCardBeforeBinding LayoutRewardBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowReloadScreen(MutableLiveData<Boolean> VmShouldShowReloadScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayRewardCardBefore(LiveData<Boolean> VmDisplayRewardCardBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRewardGuest(LayoutRewardCardGuestBinding LayoutRewardGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingState(MutableLiveData<LoadingState> VmGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSocialMediaLinks(LayoutSocialNetworkBinding LayoutSocialMediaLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the mask and clears it in one locked step, so a change arriving mid-pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when vm or a value is null: booleans are false, references are null, and
        // the layout id and span count are 0.
        boolean vmIsLoyaltyCardLinkedGetValue = false;
        MutableLiveData<LoadingState> vmGetLoadingState = null;
        MutableLiveData<Boolean> vmIsLoyaltyCardLinked = null;
        ObservableArrayList<GameModel> vmLoyaltyLoungeGamesList = null;
        boolean vmShouldShowReloadScreenGetValue = false;
        boolean vmIsGuestAccountGetValue = false;
        LiveData<Boolean> vmDisplayRewardCardBefore = null;
        LoadingState vmGetLoadingStateGetValue = null;
        SanManuelLoyaltyLoungeVM vm = mVm;
        int vmGamesListItemLayout = 0;
        int vmGridSpanCount = 0;
        MutableLiveData<Boolean> vmShouldShowReloadScreen = null;
        boolean vmDisplayRewardCardBeforeGetValue = false;
        MutableLiveData<Boolean> vmIsGuestAccount = null;

        // 0xd67 is the union of every view model value bit plus the vm bit (0x400) and full
        // refresh (0x800). Each block below re-reads one value when its own bit or either of those
        // is set. For example, a change to isGuestAccount sets 0x4, which intersects 0xc04 but
        // none of the other masks, so only that value is read.
        if ((dirtyFlags & 0xd67L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.isLoyaltyCardLinked
                        vmIsLoyaltyCardLinked = vm.isLoyaltyCardLinked();
                    }
                    // Points observer slot 0 at the current LiveData (null when vm is null), so
                    // later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmIsLoyaltyCardLinked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoyaltyCardLinked.getValue())
                    vmIsLoyaltyCardLinkedGetValue = ViewDataBinding.safeUnbox(vmIsLoyaltyCardLinked != null ? vmIsLoyaltyCardLinked.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.getLoyaltyLoungeGamesList()
                        vmLoyaltyLoungeGamesList = vm.getLoyaltyLoungeGamesList();
                        // read vm.getGridSpanCount()
                        vmGridSpanCount = vm.getGridSpanCount();
                    }
                    // Uses the plain registration because the games list is an
                    // ObservableArrayList, not LiveData; it is tracked in slot 1.
                    updateRegistration(1, vmLoyaltyLoungeGamesList);

                    // The item layout is constant and travels to bindViewModel with the list and
                    // span count.
                    vmGamesListItemLayout = R.layout.item_loyalty_lounge_game;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.isGuestAccount
                        vmIsGuestAccount = vm.isGuestAccount();
                    }
                    updateLiveDataRegistration(2, vmIsGuestAccount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGuestAccount.getValue())
                    vmIsGuestAccountGetValue = ViewDataBinding.safeUnbox(vmIsGuestAccount != null ? vmIsGuestAccount.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.getShouldShowReloadScreen()
                        vmShouldShowReloadScreen = vm.getShouldShowReloadScreen();
                    }
                    updateLiveDataRegistration(5, vmShouldShowReloadScreen);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShouldShowReloadScreen().getValue())
                    vmShouldShowReloadScreenGetValue = ViewDataBinding.safeUnbox(vmShouldShowReloadScreen != null ? vmShouldShowReloadScreen.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.getDisplayRewardCardBefore()
                        vmDisplayRewardCardBefore = vm.getDisplayRewardCardBefore();
                    }
                    updateLiveDataRegistration(6, vmDisplayRewardCardBefore);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getDisplayRewardCardBefore().getValue())
                    vmDisplayRewardCardBeforeGetValue = ViewDataBinding.safeUnbox(vmDisplayRewardCardBefore != null ? vmDisplayRewardCardBefore.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingState()
                        vmGetLoadingState = vm.getLoadingState();
                    }
                    // Slot 8 shares mask 0xd00 with no other value, so a loading-state change
                    // re-reads only this.
                    updateLiveDataRegistration(8, vmGetLoadingState);


                    // The loading state is not unboxed like the booleans, so a null LiveData or an
                    // unset value passes null on to setState.
                    if (vmGetLoadingState != null) {
                        // read vm.getLoadingState().getValue()
                        vmGetLoadingStateGetValue = vmGetLoadingState.getValue();
                    }
            }
        }
        // One-time setup: the retry listener and the loading view's initial Loading state are
        // applied only in a full-refresh pass, not on value changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnErrorRetry.setOnClickListener(mCallback60);
            LoadingViewBindingsKt.setInitialState(this.loadingViewLoyaltyLounger, InitialState.Loading);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // layoutRewardAfter's root follows isLoyaltyCardLinked; a null LiveData or unset value
            // unboxes to false.
            ViewBindingsKt.setVisibility(this.layoutRewardAfter.getRoot(), vmIsLoyaltyCardLinkedGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Mask 0xc00 holds only the vm and full-refresh bits, so the included layouts are
            // handed the view model only when it is replaced or everything is invalidated.
            this.layoutRewardAfter.setContract(vm);
            this.layoutRewardBefore.setContract(vm);
            this.layoutRewardGuest.setContract(vm);
            this.layoutSocialMediaLinks.setVm(vm);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // layoutRewardBefore's root follows displayRewardCardBefore, and layoutRewardGuest's
            // root below follows isGuestAccount, both defaulting to false.
            ViewBindingsKt.setVisibility(this.layoutRewardBefore.getRoot(), vmDisplayRewardCardBeforeGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            ViewBindingsKt.setVisibility(this.layoutRewardGuest.getRoot(), vmIsGuestAccountGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            LoadingViewBindingsKt.setState(this.loadingViewLoyaltyLounger, vmGetLoadingStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView3's visibility follows shouldShowReloadScreen.
            ViewBindingsKt.setVisibility(this.mboundView3, vmShouldShowReloadScreenGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // With vm null, the list argument is null and the span count is 0.
            RecyclerViewBindingsKt.bindViewModel(this.recyclerGamesList, vm, vmLoyaltyLoungeGamesList, vmGamesListItemLayout, null, null, null, vmGridSpanCount, null);
        }
        // Included bindings run their own pending work on every pass, whatever bits were set here,
        // after receiving the view model above.
        executeBindingsOn(layoutRewardGuest);
        executeBindingsOn(layoutRewardBefore);
        executeBindingsOn(layoutRewardAfter);
        executeBindingsOn(layoutSocialMediaLinks);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SanManuelLoyaltyLoungeVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback60 is the only callback created; a click with
        // no view model bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onReloadClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoyaltyCardLinked
        flag 1 (0x2L): vm.loyaltyLoungeGamesList
        flag 2 (0x4L): vm.isGuestAccount
        flag 3 (0x8L): layoutRewardAfter
        flag 4 (0x10L): layoutRewardBefore
        flag 5 (0x20L): vm.shouldShowReloadScreen
        flag 6 (0x40L): vm.displayRewardCardBefore
        flag 7 (0x80L): layoutRewardGuest
        flag 8 (0x100L): vm.loadingState
        flag 9 (0x200L): layoutSocialMediaLinks
        flag 10 (0x400L): vm
    flag mapping end*/
}
