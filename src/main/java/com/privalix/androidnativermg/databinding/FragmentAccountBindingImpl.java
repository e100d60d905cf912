/*
 * Binds the account screen's views to the view model in mVm. mapBindings fills a 23-slot view
 * array once. After that, each executeBindings pass copies LiveData values from the view model
 * into text, visibility, progress, image, list and balance views. A 16-bit dirty mask links the
 * parts: setVm, invalidateAll and the onChange handlers reached through onFieldChange each set a
 * bit, and executeBindings takes and clears the mask under the lock, then reruns only the branches
 * whose masks overlap it. Four click sources are forwarded back to the view model. Three included
 * reward-card bindings share the view model, lifecycle owner, invalidation and pending checks, and
 * run at the end of every pass.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.AccountBalanceBindingsKt;
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceModel;
import com.privalix.modules.common.bindings.RecyclerViewBindingsKt;
import com.privalix.modules.sim.data.model.AccountNavigationModel;
import com.privalix.modules.sim.presentation.binding.ImageViewBindingKt;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements OnClickListener.Listener {

    /**
     * Describes the included reward cards: slot 3 is the layout that hosts them, and the guest,
     * before and after card bindings land in slots 15, 16 and 17, in that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 18 to 22. This lets the
     * superclass constructor still receive the toolbar, title, background image, coin image and
     * barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 must equal the slot count passed to mapBindings; every index used in this class (0 to
        // 22) has to stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_reward_card_guest", "layout_reward_card_before", "layout_reward_card_after"},
            new int[] {15, 16, 17},
            new int[] {R.layout.layout_reward_card_guest,
                R.layout.layout_reward_card_before,
                R.layout.layout_reward_card_after});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.txt_title, 19);
        sViewsWithIds.put(R.id.bg_image_user, 20);
        sViewsWithIds.put(R.id.img_coin, 21);
        sViewsWithIds.put(R.id.barrier, 22);
    }
    /**
     * Root layout from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3, the parent of the three included reward cards.
     */
    @Nullable
    private final ConstraintLayout mboundView3;
    /**
     * Each click forwarder carries a source id that _internalCallbackOnClick switches on: 1 is the
     * back chevron, 2 the edit icon, 3 the upgrade link and 4 the logout button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated view tree once and returns the 23-slot array that the private
     * constructor unpacks into typed fields.
     */
    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 used by
        // onFieldChange and the registration calls. Each cast must agree with the view type at
        // that slot in the layout, or inflation throws ClassCastException.
        super(bindingComponent, root, 14
            , (Barrier) bindings[22]
            , (AppCompatImageView) bindings[20]
            , (MaterialButton) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LayoutRewardCardAfterBinding) bindings[17]
            , (LayoutRewardCardBeforeBinding) bindings[16]
            , (LayoutRewardCardGuestBinding) bindings[15]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[13]
            , (MaterialCardView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // mapBindings finds bound views through their tags, so the tags are cleared once the views
        // are captured.
        this.btnLogout.setTag(null);
        this.imgChevronLeft.setTag(null);
        this.imgEdit.setTag(null);
        this.imgUserAvatar.setTag(null);
        // Links each included card binding to this parent binding.
        setContainedBinding(this.layoutRewardAfter);
        setContainedBinding(this.layoutRewardBefore);
        setContainedBinding(this.layoutRewardGuest);
        // mboundView0 is set after the super call because it is declared in this class, not in the
        // base binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarExperience.setTag(null);
        this.recyclerAccount.setTag(null);
        this.txtCredits.setTag(null);
        this.txtCurrentXpLevel.setTag(null);
        this.txtLinkUpgrade.setTag(null);
        this.txtNextXpLevel.setTag(null);
        this.txtSpinsToNextLevel.setTag(null);
        this.txtUpgradeText.setTag(null);
        this.txtUserName.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // The field initializer of mDirtyFlags sets every bit, but this call replaces that with
        // bit 15 alone. Because every branch mask in executeBindings includes 0x8000, the first
        // pass still attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 15 is part of every branch mask in executeBindings,
                // so this one bit already reruns every branch and any earlier bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The cards are invalidated as well; their own passes run through the executeBindingsOn
        // calls at the end of the next executeBindings.
        layoutRewardGuest.invalidateAll();
        layoutRewardBefore.invalidateAll();
        layoutRewardAfter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and handlers use. The cards are then
        // asked in turn, and the first one with work pending makes the answer true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm. Any
        // other id returns false and changes nothing; a non-null value of another type throws
        // ClassCastException.
        if (10 == variableId) {
            setVm((SanManuelAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SanManuelAccountVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 14 marks the view model itself as replaced. Every vm-derived branch mask
            // includes 0x4000, so all LiveData are read again and re-registered. Passing null
            // unregisters them and resets the views to null, 0 or false values.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each card, so LiveData in the cards are observed under the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRewardGuest.setLifecycleOwner(lifecycleOwner);
        layoutRewardBefore.setLifecycleOwner(lifecycleOwner);
        layoutRewardAfter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration (0
        // to 13), and ids 3, 4 and 13 are reserved for the after, before and guest cards.
        // Returning true reports a change that needs a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlayerExperienceModel((MutableLiveData<PlayerExperienceModel>) object, fieldId);
            case 1 :
                return onChangeVmIsLogoutBtnVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBalance((MutableLiveData<Double>) object, fieldId);
            case 3 :
                return onChangeLayoutRewardAfter((LayoutRewardCardAfterBinding) object, fieldId);
            case 4 :
                return onChangeLayoutRewardBefore((LayoutRewardCardBeforeBinding) object, fieldId);
            case 5 :
                return onChangeVmAvatarImgUrl((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmShowPlayerExperience((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmUserName((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmCanEditAccount((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsLoyaltyCardLinked((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsGuestAccount((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmAccountList((ObservableArrayList<AccountNavigationModel>) object, fieldId);
            case 12 :
                return onChangeVmDisplayRewardCardBefore((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeLayoutRewardGuest((LayoutRewardCardGuestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlayerExperienceModel(MutableLiveData<PlayerExperienceModel> VmPlayerExperienceModel, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, sets this handler's bit
        // (0x1). Every onChange handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLogoutBtnVisible(LiveData<Boolean> VmIsLogoutBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(MutableLiveData<Double> VmBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRewardAfter(LayoutRewardCardAfterBinding LayoutRewardAfter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A card change sets 0x8, which no branch mask in executeBindings overlaps.
                    // Its only effect is a pass whose closing executeBindingsOn calls run the
                    // card.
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
    private boolean onChangeVmAvatarImgUrl(LiveData<String> VmAvatarImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlayerExperience(MutableLiveData<Boolean> VmShowPlayerExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(LiveData<String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanEditAccount(MutableLiveData<Boolean> VmCanEditAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoyaltyCardLinked(MutableLiveData<Boolean> VmIsLoyaltyCardLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGuestAccount(MutableLiveData<Boolean> VmIsGuestAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountList(ObservableArrayList<AccountNavigationModel> VmAccountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Reached through updateRegistration rather than a LiveData slot, so this
                    // fires when the ObservableArrayList itself reports a change.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayRewardCardBefore(LiveData<Boolean> VmDisplayRewardCardBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRewardGuest(LayoutRewardCardGuestBinding LayoutRewardGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 13 for the guest card; like bits 3 and 4, it drives only the cards' own
                    // passes.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; these are exactly what the views receive when vm or a
        // LiveData value is null.
        String vmAvatarImgUrlGetValue = null;
        // vm is read once, so every branch in this pass works with one view model even if setVm
        // runs at the same time.
        SanManuelAccountVM vm = mVm;
        MutableLiveData<PlayerExperienceModel> vmPlayerExperienceModel = null;
        int layoutAccountListItemL = 0;
        Double vmBalanceGetValue = null;
        Boolean vmIsGuestAccountGetValue = null;
        LiveData<Boolean> vmDisplayRewardCardBefore = null;
        Boolean vmIsLogoutBtnVisibleGetValue = null;
        String vmPlayerExperienceModelCurrentLevel = null;
        String vmPlayerExperienceModelMessage = null;
        LiveData<Boolean> vmIsLogoutBtnVisible = null;
        Boolean vmShowPlayerExperienceGetValue = null;
        String vmUserNameGetValue = null;
        String vmPlayerExperienceModelNextLevel = null;
        LiveData<String> vmAvatarImgUrl = null;
        MutableLiveData<Double> vmBalance = null;
        PlayerExperienceModel vmPlayerExperienceModelGetValue = null;
        int vmPlayerExperienceModelProgress = 0;
        Boolean vmDisplayRewardCardBeforeGetValue = null;
        boolean vmIsLogoutBtnVisibleGetValueInt0ViewVISIBLEVmIsLogoutBtnVisibleGetValueViewGONE = false;
        MutableLiveData<Boolean> vmShowPlayerExperience = null;
        Boolean vmCanEditAccountGetValue = null;
        Boolean vmIsLoyaltyCardLinkedGetValue = null;
        boolean vmIsLoyaltyCardLinkedGetValueInt0ViewVISIBLEVmIsLoyaltyCardLinkedGetValueViewGONE = false;
        LiveData<String> vmUserName = null;
        boolean vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE = false;
        ObservableArrayList<AccountNavigationModel> vmAccountList = null;
        MutableLiveData<Boolean> vmIsLoyaltyCardLinked = null;
        boolean vmDisplayRewardCardBeforeGetValueInt0ViewVISIBLEVmDisplayRewardCardBeforeGetValueViewGONE = false;
        MutableLiveData<Boolean> vmCanEditAccount = null;
        int layogutRewardCardAfterBindingItemLayoutDirtyFlags = 0;
        boolean vmCanEditAccountGetValueInt0ViewVISIBLEVmCanEditAccountGetValueViewGONE = false;
        MutableLiveData<Boolean> vmIsGuestAccount = null;
        boolean vmIsGuestAccountGetValueInt0ViewVISIBLEVmIsGuestAccountGetValueViewGONE = false;

        // 0xdfe7 is bits 0 to 2, 5 to 12, 14 and 15: every slot read from the view model plus the
        // vm and invalidate-all bits. It leaves out 3, 4 and 13 (the cards), so a card change
        // alone skips every read.
        if ((dirtyFlags & 0xdfe7L) != 0) {



                // Each block tests its own bit ORed with 0xc000, so it runs when its LiveData
                // changed, when vm was replaced, or after invalidateAll. For example, a balance
                // update sets only 0x4: 0x4 & 0xc001 is 0, so this block is skipped, while 0x4 &
                // 0xc004 is 4, so only the balance block runs.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (vm != null) {
                            // read vm.playerExperienceModel
                            vmPlayerExperienceModel = vm.getPlayerExperienceModel();
                        }
                    // Re-registering slot 0 moves the observer to the current LiveData. With a
                    // null vm it passes null, which drops the earlier observation.
                    updateLiveDataRegistration(0, vmPlayerExperienceModel);


                    if (vmPlayerExperienceModel != null) {
                        // read vm.playerExperienceModel.getValue()
                        vmPlayerExperienceModelGetValue = vmPlayerExperienceModel.getValue();
                    }


                    // With no experience model, progress stays 0 and the three texts stay null;
                    // those are the values written to the views further down.
                    if (vmPlayerExperienceModelGetValue != null) {
                        // read vm.playerExperienceModel.getValue().getMessage()
                        vmPlayerExperienceModelMessage = vmPlayerExperienceModelGetValue.getMessage();
                        // read vm.playerExperienceModel.getValue().getCurrentLevel()
                        vmPlayerExperienceModelCurrentLevel = vmPlayerExperienceModelGetValue.getCurrentLevel();
                        // read vm.playerExperienceModel.getValue().getNextLevel()
                        vmPlayerExperienceModelNextLevel = vmPlayerExperienceModelGetValue.getNextLevel();
                        // read vm.playerExperienceModel.getValue().getProgress()
                        vmPlayerExperienceModelProgress = vmPlayerExperienceModelGetValue.getProgress();
                    }
                }
                // Uses the same pattern as above, with slot 1 for isLogoutBtnVisible.
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (vm != null) {
                            // read vm.isLogoutBtnVisible
                            vmIsLogoutBtnVisible = vm.isLogoutBtnVisible();
                        }
                    updateLiveDataRegistration(1, vmIsLogoutBtnVisible);


                    if (vmIsLogoutBtnVisible != null) {
                        // read vm.isLogoutBtnVisible.getValue()
                        vmIsLogoutBtnVisibleGetValue = vmIsLogoutBtnVisible.getValue();
                    }


                    // read safeUnbox(vm.isLogoutBtnVisible.getValue())
                    vmIsLogoutBtnVisibleGetValueInt0ViewVISIBLEVmIsLogoutBtnVisibleGetValueViewGONE = ViewDataBinding.safeUnbox(vmIsLogoutBtnVisibleGetValue);
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (vm != null) {
                            // read vm.balance
                            vmBalance = vm.getBalance();
                        }
                    // Slot 2; the Double stays boxed, so animateBalance may receive null.
                    updateLiveDataRegistration(2, vmBalance);


                    if (vmBalance != null) {
                        // read vm.balance.getValue()
                        vmBalanceGetValue = vmBalance.getValue();
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (vm != null) {
                            // read vm.avatarImgUrl
                            vmAvatarImgUrl = vm.getAvatarImgUrl();
                        }
                    // Slot 5; the URL is read only when the avatar or the view model changed.
                    updateLiveDataRegistration(5, vmAvatarImgUrl);


                    if (vmAvatarImgUrl != null) {
                        // read vm.avatarImgUrl.getValue()
                        vmAvatarImgUrlGetValue = vmAvatarImgUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (vm != null) {
                            // read vm.showPlayerExperience
                            vmShowPlayerExperience = vm.getShowPlayerExperience();
                        }
                    updateLiveDataRegistration(6, vmShowPlayerExperience);


                    if (vmShowPlayerExperience != null) {
                        // read vm.showPlayerExperience.getValue()
                        vmShowPlayerExperienceGetValue = vmShowPlayerExperience.getValue();
                    }


                    // read safeUnbox(vm.showPlayerExperience.getValue())
                    vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE = ViewDataBinding.safeUnbox(vmShowPlayerExperienceGetValue);
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (vm != null) {
                            // read vm.userName
                            vmUserName = vm.getUserName();
                        }
                    updateLiveDataRegistration(7, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (vm != null) {
                            // read vm.canEditAccount
                            vmCanEditAccount = vm.getCanEditAccount();
                        }
                    updateLiveDataRegistration(8, vmCanEditAccount);


                    if (vmCanEditAccount != null) {
                        // read vm.canEditAccount.getValue()
                        vmCanEditAccountGetValue = vmCanEditAccount.getValue();
                    }


                    // read safeUnbox(vm.canEditAccount.getValue())
                    vmCanEditAccountGetValueInt0ViewVISIBLEVmCanEditAccountGetValueViewGONE = ViewDataBinding.safeUnbox(vmCanEditAccountGetValue);
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (vm != null) {
                            // read vm.isLoyaltyCardLinked
                            vmIsLoyaltyCardLinked = vm.isLoyaltyCardLinked();
                        }
                    updateLiveDataRegistration(9, vmIsLoyaltyCardLinked);


                    if (vmIsLoyaltyCardLinked != null) {
                        // read vm.isLoyaltyCardLinked.getValue()
                        vmIsLoyaltyCardLinkedGetValue = vmIsLoyaltyCardLinked.getValue();
                    }


                    // read safeUnbox(vm.isLoyaltyCardLinked.getValue())
                    vmIsLoyaltyCardLinkedGetValueInt0ViewVISIBLEVmIsLoyaltyCardLinkedGetValueViewGONE = ViewDataBinding.safeUnbox(vmIsLoyaltyCardLinkedGetValue);
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (vm != null) {
                            // read vm.isGuestAccount
                            vmIsGuestAccount = vm.isGuestAccount();
                        }
                    updateLiveDataRegistration(10, vmIsGuestAccount);


                    if (vmIsGuestAccount != null) {
                        // read vm.isGuestAccount.getValue()
                        vmIsGuestAccountGetValue = vmIsGuestAccount.getValue();
                    }


                    // read safeUnbox(vm.isGuestAccount.getValue())
                    vmIsGuestAccountGetValueInt0ViewVISIBLEVmIsGuestAccountGetValueViewGONE = ViewDataBinding.safeUnbox(vmIsGuestAccountGetValue);
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (vm != null) {
                            // read vm.accountList
                            vmAccountList = vm.getAccountList();
                        }
                    // The list is an ObservableArrayList rather than LiveData, so it uses
                    // updateRegistration on slot 11. Only the list reference is taken here; its
                    // items are not read.
                    updateRegistration(11, vmAccountList);
                }
                // 0xd000 is bits 12, 14 and 15; the mask looks different only because bit 12 falls
                // in the top digit.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (vm != null) {
                            // read vm.displayRewardCardBefore
                            vmDisplayRewardCardBefore = vm.getDisplayRewardCardBefore();
                        }
                    updateLiveDataRegistration(12, vmDisplayRewardCardBefore);


                    if (vmDisplayRewardCardBefore != null) {
                        // read vm.displayRewardCardBefore.getValue()
                        vmDisplayRewardCardBeforeGetValue = vmDisplayRewardCardBefore.getValue();
                    }


                    // read safeUnbox(vm.displayRewardCardBefore.getValue())
                    vmDisplayRewardCardBeforeGetValueInt0ViewVISIBLEVmDisplayRewardCardBeforeGetValueViewGONE = ViewDataBinding.safeUnbox(vmDisplayRewardCardBeforeGetValue);
                }
        }


        // The item layout id is assigned only when the list branch below will use it.
        if ((dirtyFlags & 0xc800L) != 0) {

                // item layout of the account list
                layoutAccountListItemL = R.layout.item_account;
        }
        // Assigned only when the avatar branch below will run, with the same mask.
        if ((dirtyFlags & 0xc020L) != 0) {

                // placeholder drawable for the avatar
                layogutRewardCardAfterBindingItemLayoutDirtyFlags = R.drawable.ic_user;
        }

        // Listeners are attached only when bit 15 is set, meaning the first pass and after
        // invalidateAll. setVm alone does not reattach them; the callbacks read mVm at click time,
        // so they follow a replaced view model anyway.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnLogout.setOnClickListener(mCallback4);
            this.imgChevronLeft.setOnClickListener(mCallback1);
            this.imgEdit.setOnClickListener(mCallback2);
            this.txtLinkUpgrade.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Gets the unboxed flag, so a null isLogoutBtnVisible value reaches setVisibility as
            // false.
            ViewBindingsKt.setVisibility(this.btnLogout, vmIsLogoutBtnVisibleGetValueInt0ViewVISIBLEVmIsLogoutBtnVisibleGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The edit icon follows canEditAccount in the same way.
            ViewBindingsKt.setVisibility(this.imgEdit, vmCanEditAccountGetValueInt0ViewVISIBLEVmCanEditAccountGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Passes the current URL (possibly null) and the ic_user drawable id; the last
            // argument is null.
            ImageViewBindingKt.setPath(this.imgUserAvatar, vmAvatarImgUrlGetValue, layogutRewardCardAfterBindingItemLayoutDirtyFlags, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Each card root has its own driver: the after card follows isLoyaltyCardLinked, the
            // before card displayRewardCardBefore and the guest card isGuestAccount, each in a
            // separate branch.
            ViewBindingsKt.setVisibility(this.layoutRewardAfter.getRoot(), vmIsLoyaltyCardLinkedGetValueInt0ViewVISIBLEVmIsLoyaltyCardLinkedGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // All three cards receive the same view model on vm change or invalidateAll, whichever
            // of them is visible.
            this.layoutRewardAfter.setContract(vm);
            this.layoutRewardBefore.setContract(vm);
            this.layoutRewardGuest.setContract(vm);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Tested with 0xd000 to match the branch that read displayRewardCardBefore.
            ViewBindingsKt.setVisibility(this.layoutRewardBefore.getRoot(), vmDisplayRewardCardBeforeGetValueInt0ViewVISIBLEVmDisplayRewardCardBeforeGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            ViewBindingsKt.setVisibility(this.layoutRewardGuest.getRoot(), vmIsGuestAccountGetValueInt0ViewVISIBLEVmIsGuestAccountGetValueViewGONE);
            // The guest card and both upgrade views take one shared value from isGuestAccount, so
            // in this code they always change together.
            ViewBindingsKt.setVisibility(this.txtLinkUpgrade, vmIsGuestAccountGetValueInt0ViewVISIBLEVmIsGuestAccountGetValueViewGONE);
            ViewBindingsKt.setVisibility(this.txtUpgradeText, vmIsGuestAccountGetValueInt0ViewVISIBLEVmIsGuestAccountGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Progress and the three level texts are written from one model snapshot; with a null
            // model they become 0 and null.
            this.progressBarExperience.setProgress(vmPlayerExperienceModelProgress);
            this.txtCurrentXpLevel.setText(vmPlayerExperienceModelCurrentLevel);
            this.txtNextXpLevel.setText(vmPlayerExperienceModelNextLevel);
            this.txtSpinsToNextLevel.setText(vmPlayerExperienceModelMessage);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // showPlayerExperience controls the four experience views as a group, apart from the
            // content written just above.
            ViewBindingsKt.setVisibility(this.progressBarExperience, vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE);
            ViewBindingsKt.setVisibility(this.txtCurrentXpLevel, vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE);
            ViewBindingsKt.setVisibility(this.txtNextXpLevel, vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE);
            ViewBindingsKt.setVisibility(this.txtSpinsToNextLevel, vmShowPlayerExperienceGetValueInt0ViewVISIBLEVmShowPlayerExperienceGetValueViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Binds the recycler to vm, the list and the item_account layout; the last five
            // arguments are passed as null.
            RecyclerViewBindingsKt.bindViewModel(this.recyclerAccount, vm, vmAccountList, layoutAccountListItemL, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Balance goes through animateBalance, not a plain setText, with the boxed Double read
            // above.
            AccountBalanceBindingsKt.animateBalance(this.txtCredits, vmBalanceGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The library adapter leaves the view alone when the new text equals the current text.
            TextViewBindingAdapter.setText(this.txtUserName, vmUserNameGetValue);
        }
        // The cards run last on every pass, whatever bits were set, so the contract given to them
        // above reaches their views in the same pass.
        executeBindingsOn(layoutRewardGuest);
        executeBindingsOn(layoutRewardBefore);
        executeBindingsOn(layoutRewardAfter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                SanManuelAccountVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied to a local before the null check, so the call goes to the same
                // instance that was checked. With no view model the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 belongs to imgChevronLeft.
                    vm.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                SanManuelAccountVM vm = mVm;



                // Uses the same local copy and null check as source 1.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 belongs to imgEdit.
                    vm.onEditProfileClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                SanManuelAccountVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Uses the same local copy and null check as source 1.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 belongs to txtLinkUpgrade, which is shown together with the guest
                    // card.
                    vm.onUpgradeAccountClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                SanManuelAccountVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Uses the same local copy and null check as source 1.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4 belongs to btnLogout.
                    vm.onLogoutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.playerExperienceModel
        flag 1 (0x2L): vm.isLogoutBtnVisible
        flag 2 (0x4L): vm.balance
        flag 3 (0x8L): layoutRewardAfter
        flag 4 (0x10L): layoutRewardBefore
        flag 5 (0x20L): vm.avatarImgUrl
        flag 6 (0x40L): vm.showPlayerExperience
        flag 7 (0x80L): vm.userName
        flag 8 (0x100L): vm.canEditAccount
        flag 9 (0x200L): vm.isLoyaltyCardLinked
        flag 10 (0x400L): vm.isGuestAccount
        flag 11 (0x800L): vm.accountList
        flag 12 (0x1000L): vm.displayRewardCardBefore
        flag 13 (0x2000L): layoutRewardGuest
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
