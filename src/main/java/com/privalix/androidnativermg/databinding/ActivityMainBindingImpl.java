/*
 * Keeps a bit set of what changed, sets bits from setVm and from LiveData change callbacks, and in
 * executeBindings reads the view model's six LiveData values and pushes them to the views whose
 * bits are set. Each LiveData is registered as an observed field under its own index 0 to 5. A new
 * value calls onFieldChange, which sets the matching bit and, by returning true, asks for a
 * rebind. Bit 6 means the view model itself changed and bit 7 means everything is stale. Clicks go
 * through two listeners with source ids 1 and 2, which _internalCallbackOnClick dispatches to the
 * current view model.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_main to MainVM: the toolbar and bottom navigation follow vm.isBottomMenuVisible,
 * the toolbar shows the avatar, balance, level and fortune wheel text, the avatar opens the
 * account and the fortune wheel icon calls vm.onFortuneWheelClicked.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.privalix.androidnativermg.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so the includes table stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * The index given to each view must match the cast applied to bindings[index] in the private
     * constructor; index 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.animation_xp_star, 1);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.bottom_nav, 2);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.constraint_icon_toolbar_fortune_wheel, 3);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.content, 4);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.ic_coin_balance, 5);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_fortune_wheel_background, 6);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.img_user_avatar, 7);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.progress_bar_experience, 8);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.toolbar, 9);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_fortune_wheel_timer, 10);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_toolbar_balance, 11);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_xp_level, 12);
        sViewsWithIds.put(com.privalix.androidnativermg.R.id.txt_xp_progress, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots: the root plus the 13 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, one per local field id 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Only views with bound expressions or listeners carry a binding tag from the layout; once
        // they are found the tags are cleared, freeing each view's tag.
        this.bottomNav.setTag(null);
        this.constraintIconToolbarFortuneWheel.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.toolbar.setTag(null);
        this.txtFortuneWheelTimer.setTag(null);
        this.txtToolbarBalance.setTag(null);
        this.txtXpLevel.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on; the
        // listeners are created once and attached on the first full bind.
        mCallback2 = new com.privalix.androidnativermg.generated.callback.OnClickListener(this, 2);
        // Marks everything stale so the first pass sets both click listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7; every mask below includes it, so a full invalidation reruns
                // every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every flag write in this class takes.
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
        // 10 is BR.vm; any other variable id is ignored and reported as not set by returning
        // false.
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 makes every value block below rerun, since each mask includes 0x40, and each
            // block re-registers its LiveData against the new view model.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's vm property, by its BR id 10, see the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings registered a LiveData under, 0 to 5 in
        // flag order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBottomMenuVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAvatarUrlToolbar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalanceToolbar((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmPlayerExperienceLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFortuneWheelNextSpinText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShouldShowFortuneWheelText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBottomMenuVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBottomMenuVisible, int fieldId) {
        // fieldId 0 is BR._all, which is what a LiveData change reports; any other id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatarUrlToolbar(androidx.lifecycle.LiveData<java.lang.String> VmAvatarUrlToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalanceToolbar(androidx.lifecycle.LiveData<java.lang.Double> VmBalanceToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayerExperienceLevel(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlayerExperienceLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFortuneWheelNextSpinText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFortuneWheelNextSpinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowFortuneWheelText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldShowFortuneWheelText, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mVm into a local so the whole pass uses one view model even if setVm runs
        // meanwhile.
        air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBottomMenuVisible = null;
        java.lang.Boolean vmIsBottomMenuVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarUrlToolbar = null;
        java.lang.String vmAvatarUrlToolbarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> vmBalanceToolbar = null;
        java.lang.Double vmBalanceToolbarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlayerExperienceLevel = null;
        java.lang.String vmPlayerExperienceLevelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFortuneWheelNextSpinText = null;
        java.lang.String vmFortuneWheelNextSpinTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldShowFortuneWheelText = null;
        java.lang.Boolean vmShouldShowFortuneWheelTextGetValue = null;

        // Mask 0xc1 is flag 0 plus flags 6 and 7, so this block runs when isBottomMenuVisible
        // emits, when the view model is replaced, or on a full rebind. Each block below follows
        // the same pattern with its own low bit.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (vm != null) {
                // read vm.isBottomMenuVisible()
                vmIsBottomMenuVisible = vm.isBottomMenuVisible();
            }
            // Runs even with a null view model, because registering null drops the observer on the
            // previous LiveData, so an old view model no longer triggers rebinds.
            updateLiveDataRegistration(0, vmIsBottomMenuVisible);
            if (vmIsBottomMenuVisible != null) {
                // getValue may still be null before the LiveData holds a value; the view updates
                // below then receive that null or its unboxed default.
                vmIsBottomMenuVisibleGetValue = vmIsBottomMenuVisible.getValue();
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            if (vm != null) {
                // read vm.getAvatarUrlToolbar()
                vmAvatarUrlToolbar = vm.getAvatarUrlToolbar();
            }
            updateLiveDataRegistration(1, vmAvatarUrlToolbar);
            if (vmAvatarUrlToolbar != null) {
                vmAvatarUrlToolbarGetValue = vmAvatarUrlToolbar.getValue();
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            if (vm != null) {
                // read vm.getBalanceToolbar()
                vmBalanceToolbar = vm.getBalanceToolbar();
            }
            updateLiveDataRegistration(2, vmBalanceToolbar);
            if (vmBalanceToolbar != null) {
                vmBalanceToolbarGetValue = vmBalanceToolbar.getValue();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            if (vm != null) {
                // read vm.getPlayerExperienceLevel()
                vmPlayerExperienceLevel = vm.getPlayerExperienceLevel();
            }
            updateLiveDataRegistration(3, vmPlayerExperienceLevel);
            if (vmPlayerExperienceLevel != null) {
                vmPlayerExperienceLevelGetValue = vmPlayerExperienceLevel.getValue();
            }
        }

        // Mask 0xd0 adds flag 4; the fortune wheel text and its visibility come from separate
        // LiveData, so each change updates only its own property of txtFortuneWheelTimer.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (vm != null) {
                // read vm.getFortuneWheelNextSpinText()
                vmFortuneWheelNextSpinText = vm.getFortuneWheelNextSpinText();
            }
            updateLiveDataRegistration(4, vmFortuneWheelNextSpinText);
            if (vmFortuneWheelNextSpinText != null) {
                vmFortuneWheelNextSpinTextGetValue = vmFortuneWheelNextSpinText.getValue();
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            if (vm != null) {
                // read vm.getShouldShowFortuneWheelText()
                vmShouldShowFortuneWheelText = vm.getShouldShowFortuneWheelText();
            }
            updateLiveDataRegistration(5, vmShouldShowFortuneWheelText);
            if (vmShouldShowFortuneWheelText != null) {
                vmShouldShowFortuneWheelTextGetValue = vmShouldShowFortuneWheelText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full pass (flag 7) sets the click listeners; they read mVm when clicked, so
            // replacing the view model needs no new listeners.
            this.constraintIconToolbarFortuneWheel.setOnClickListener(mCallback2);
            this.imgUserAvatar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The toolbar and the bottom navigation show and hide together; a null value hides both.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.bottomNav, androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomMenuVisibleGetValue));
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.toolbar, androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomMenuVisibleGetValue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarUrlToolbarGetValue, com.privalix.androidnativermg.R.drawable.ic_avatar, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives the Double itself, unlike the visibility calls, so a missing balance
            // arrives as null rather than 0.
            air.com.gameaccount.sanmanuel.slots.binding.AccountBalanceBindingsKt.animateBalance(this.txtToolbarBalance, vmBalanceToolbarGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // setText leaves the view alone when the text is unchanged, so reruns do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtXpLevel, vmPlayerExperienceLevelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFortuneWheelTimer, vmFortuneWheelNextSpinTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null value is passed as false here, as it is for the toolbar.
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.txtFortuneWheelTimer, androidx.databinding.ViewDataBinding.safeUnbox(vmShouldShowFortuneWheelTextGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a click goes to whichever view model is bound then, and does
        // nothing while none is bound.
        air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainVM vm = mVm;
        switch(sourceId) {
            case 1: {
                // Source 1 is the avatar, which opens the account screen.
                if (vm != null) {
                    vm.navigateToAccount();
                }
                break;
            }
            case 2: {
                // Source 2 is the fortune wheel icon.
                if (vm != null) {
                    vm.onFortuneWheelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.isBottomMenuVisible
        flag 1 (0x2L): vm.AvatarUrlToolbar
        flag 2 (0x4L): vm.BalanceToolbar
        flag 3 (0x8L): vm.PlayerExperienceLevel
        flag 4 (0x10L): vm.FortuneWheelNextSpinText
        flag 5 (0x20L): vm.ShouldShowFortuneWheelText
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
