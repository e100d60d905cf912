/*
 * Keeps the leaderboard ranking dialog's views in step with a LeaderboardDialogVM by keeping one
 * bit per watched value in mDirtyFlags. Three routes mark bits: setVm marks the view model bit,
 * onFieldChange marks the bit of whichever LiveData changed, and invalidateAll marks the
 * full-refresh bit. The first two request a rebind right after marking, and invalidateAll requests
 * one too. executeBindings takes and clears the bits under the lock, then reads only the LiveData
 * whose own bit, the view model bit or the full-refresh bit is set. It re-registers observation on
 * those LiveData and writes their values into the views. Clicks on the close and action buttons
 * come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.generated.callback.OnClickListener;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

public class FragmentDialogLeaderboardRankingBindingImpl extends FragmentDialogLeaderboardRankingBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, and it is passed to mapBindings in that
     * form.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Each value is the slot
        // the view lands in within the bindings array, which is why slots 10, 11 and 12 become the
        // main header, the rank number background and the award container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_main_header, 10);
        sViewsWithIds.put(R.id.img_rank_number_background, 11);
        sViewsWithIds.put(R.id.award_container, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings fills a 13-slot array, indices 0 to 12, from the tagged views and from the id
     * map above.
     */
    public FragmentDialogLeaderboardRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLeaderboardRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, matching cases 0 to 8 in onFieldChange. The casts go
        // by slot: for example, slot 1 is the close button, slot 9 is the action button and slots
        // 2 to 8 are the text views.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag by which mapBindings located each of these views. The id-mapped views in
        // slots 10 to 12 are left as they are.
        this.btnRankingAction.setTag(null);
        this.imgBtnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAwardAmount.setTag(null);
        this.txtAwardFreeSpins.setTag(null);
        this.txtAwardsWon.setTag(null);
        this.txtRank.setTag(null);
        this.txtRankNumberSymbol.setTag(null);
        this.txtSignUpDescription.setTag(null);
        this.txtTopWinners.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Schedules the first full binding. Without this call, no rebind would be requested, so
        // the texts would stay unset and the click listeners unattached until something else
        // requested one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setVm((air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x200, which every read mask contains, so the next pass re-reads all nine LiveData
     * from the new view model and moves each observation to them. Passing null makes every text
     * null and feeds false to each visibility call.
     */
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAwardFreeSpinsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRankSymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAwardAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLeaderboardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAwardFreeSpins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsGuest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsAwardAmountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmRank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other field id is ignored and returns
     * false. The eight handlers below follow the same shape, each with its own bit from 0x2 to
     * 0x100.
     */
    private boolean onChangeVmIsAwardFreeSpinsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAwardFreeSpinsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRankSymbol(androidx.lifecycle.MutableLiveData<java.lang.String> VmRankSymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAwardAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAwardAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeaderboardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeaderboardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAwardFreeSpins(androidx.lifecycle.MutableLiveData<java.lang.String> VmAwardFreeSpins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGuest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAwardAmountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAwardAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRank(androidx.lifecycle.MutableLiveData<java.lang.String> VmRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same object even
        // if setVm runs at the same time.
        air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM vm = mVm;
        // These defaults stay in place when a value is not re-read. They never reach a view by
        // mistake, because each view write uses the same mask as the read that fills its value.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAwardFreeSpinsVisible = null;
        java.lang.Boolean vmIsAwardFreeSpinsVisibleGetValue = null;
        boolean vmIsAwardFreeSpinsVisibleGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmButtonText = null;
        java.lang.String vmButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRankSymbol = null;
        java.lang.String vmRankSymbolGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAwardAmount = null;
        java.lang.String vmAwardAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeaderboardTitle = null;
        java.lang.String vmLeaderboardTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAwardFreeSpins = null;
        java.lang.String vmAwardFreeSpinsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGuest = null;
        java.lang.Boolean vmIsGuestGetValue = null;
        boolean vmIsGuestGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAwardAmountVisible = null;
        java.lang.Boolean vmIsAwardAmountVisibleGetValue = null;
        boolean vmIsAwardAmountVisibleGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRank = null;
        java.lang.String vmRankGetValue = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400, so with none set nothing is read or
        // written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is that value's own bit plus 0x200 and 0x400. For example, 0x601 is 0x400
            // | 0x200 | 0x1, so free-spin visibility is re-read after invalidateAll, after a new
            // view model, or after that one LiveData changes, but not when any other value
            // changes.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.isAwardFreeSpinsVisible
                        vmIsAwardFreeSpinsVisible = vm.isAwardFreeSpinsVisible();
                    }
                    // Moves observation in slot 0 to the current LiveData, or drops it when there
                    // is none, so that later changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, vmIsAwardFreeSpinsVisible);


                    if (vmIsAwardFreeSpinsVisible != null) {
                        // read vm.isAwardFreeSpinsVisible.getValue()
                        vmIsAwardFreeSpinsVisibleGetValue = vmIsAwardFreeSpinsVisible.getValue();
                    }


                    // read safeUnbox(vm.isAwardFreeSpinsVisible.getValue())
                    vmIsAwardFreeSpinsVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAwardFreeSpinsVisibleGetValue);
            }
            // Button text is passed on exactly as read, null included, with no conversion. The
            // other text values below are handled the same way.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    updateLiveDataRegistration(1, vmButtonText);


                    if (vmButtonText != null) {
                        // read vm.buttonText.getValue()
                        vmButtonTextGetValue = vmButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.rankSymbol
                        vmRankSymbol = vm.getRankSymbol();
                    }
                    updateLiveDataRegistration(2, vmRankSymbol);


                    if (vmRankSymbol != null) {
                        // read vm.rankSymbol.getValue()
                        vmRankSymbolGetValue = vmRankSymbol.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.awardAmount
                        vmAwardAmount = vm.getAwardAmount();
                    }
                    updateLiveDataRegistration(3, vmAwardAmount);


                    if (vmAwardAmount != null) {
                        // read vm.awardAmount.getValue()
                        vmAwardAmountGetValue = vmAwardAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.leaderboardTitle
                        vmLeaderboardTitle = vm.getLeaderboardTitle();
                    }
                    updateLiveDataRegistration(4, vmLeaderboardTitle);


                    if (vmLeaderboardTitle != null) {
                        // read vm.leaderboardTitle.getValue()
                        vmLeaderboardTitleGetValue = vmLeaderboardTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.awardFreeSpins
                        vmAwardFreeSpins = vm.getAwardFreeSpins();
                    }
                    updateLiveDataRegistration(5, vmAwardFreeSpins);


                    if (vmAwardFreeSpins != null) {
                        // read vm.awardFreeSpins.getValue()
                        vmAwardFreeSpinsGetValue = vmAwardFreeSpins.getValue();
                    }
            }
            // isGuest is read with the same unboxing as the other booleans, so a guest state that
            // has not been set yet counts as false.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isGuest
                        vmIsGuest = vm.isGuest();
                    }
                    updateLiveDataRegistration(6, vmIsGuest);


                    if (vmIsGuest != null) {
                        // read vm.isGuest.getValue()
                        vmIsGuestGetValue = vmIsGuest.getValue();
                    }


                    // read safeUnbox(vm.isGuest.getValue())
                    vmIsGuestGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGuestGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.isAwardAmountVisible
                        vmIsAwardAmountVisible = vm.isAwardAmountVisible();
                    }
                    updateLiveDataRegistration(7, vmIsAwardAmountVisible);


                    if (vmIsAwardAmountVisible != null) {
                        // read vm.isAwardAmountVisible.getValue()
                        vmIsAwardAmountVisibleGetValue = vmIsAwardAmountVisible.getValue();
                    }


                    // read safeUnbox(vm.isAwardAmountVisible.getValue())
                    vmIsAwardAmountVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAwardAmountVisibleGetValue);
            }
            // Bit 0x100 in mask 0x700 belongs to the rank text. The rank symbol uses a separate
            // bit, 0x4, so the two update independently.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.rank
                        vmRank = vm.getRank();
                    }
                    updateLiveDataRegistration(8, vmRank);


                    if (vmRank != null) {
                        // read vm.rank.getValue()
                        vmRankGetValue = vmRank.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh, never on a view model change. They read
        // mVm at click time, so a new view model does not need them to be attached again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnRankingAction.setOnClickListener(mCallback143);
            this.imgBtnClose.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they are equal, so repeated passes with the same value do not touch
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRankingAction, vmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAwardAmount, vmAwardAmountGetValue);
        }
        // One value drives two views: the award amount and the awards-won label receive the same
        // boolean, so they always share the same visibility.
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBindingsKt.setVisibility(this.txtAwardAmount, vmIsAwardAmountVisibleGetValue1);
            ViewBindingsKt.setVisibility(this.txtAwardsWon, vmIsAwardAmountVisibleGetValue1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAwardFreeSpins, vmAwardFreeSpinsGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Only the free-spins text depends on this flag. The award container around it is
            // never changed by this binding.
            ViewBindingsKt.setVisibility(this.txtAwardFreeSpins, vmIsAwardFreeSpinsVisibleGetValue1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRank, vmRankGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRankNumberSymbol, vmRankSymbolGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The sign-up description follows isGuest, and its text is never set here.
            ViewBindingsKt.setVisibility(this.txtSignUpDescription, vmIsGuestGetValue1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The top-winners text receives the view model's leaderboard title. The main header in
            // slot 10 is never written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopWinners, vmLeaderboardTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        // Source id 1 is mCallback142 on imgBtnClose, which calls onCloseClicked. Source id 2 is
        // mCallback143 on btnRankingAction, which calls onButtonClicked. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onCloseClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAwardFreeSpinsVisible
        flag 1 (0x2L): vm.buttonText
        flag 2 (0x4L): vm.rankSymbol
        flag 3 (0x8L): vm.awardAmount
        flag 4 (0x10L): vm.leaderboardTitle
        flag 5 (0x20L): vm.awardFreeSpins
        flag 6 (0x40L): vm.isGuest
        flag 7 (0x80L): vm.isAwardAmountVisible
        flag 8 (0x100L): vm.rank
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
