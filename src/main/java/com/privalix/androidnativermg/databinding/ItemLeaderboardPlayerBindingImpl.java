/*
 * Drives the leaderboard player row by recording what changed in a bit mask and, on the next
 * rebind, applying only the view updates those changes affect. setItem and setVm set their bits
 * and request a rebind. The current-player LiveData, reached through the view model, is observed
 * as local field 0 and sets its own bit when it emits. executeBindings takes a snapshot of the
 * mask and clears it under the lock, then reads the item fields, and reads the avatar from the
 * view model's LiveData only when the item is the current player. The avatar goes to imgAvatar;
 * background, rank, name, score and award visuals are refreshed only when the item changed or
 * everything was invalidated.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privalix.androidnativermg.R;

public class ItemLeaderboardPlayerBindingImpl extends ItemLeaderboardPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_rank_rewards, 9);
        sViewsWithIds.put(R.id.divider_start, 10);
        sViewsWithIds.put(R.id.divider_end, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views kept only privately, at slots 5 and 7. executeBindings passes them the same award
     * amount and free-spin values it gives the matching text views.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemLeaderboardPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the current-player
        // LiveData. Bindings-array slots are matched to the public view fields here, for example
        // slot 1 to txtRank and slot 4 to txtScore.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view. The root tag is then
        // set so that this binding can later be found from the root view.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAwardAmount.setTag(null);
        this.txtAwardSpins.setTag(null);
        this.txtName.setTag(null);
        this.txtRank.setTag(null);
        this.txtScore.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first rebind fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit. It replaces any pending bits instead of adding to
            // them, because every mask test in executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel) variable);
        }
        else if (10 == variableId) {
            setVm((com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before notifying and requesting, so a rebind that runs immediately
        // already sees the item as changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPlayer((androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentPlayer(androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel> VmCurrentPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so changes that arrive during this pass set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel item = mItem;
        com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm = mVm;
        java.lang.String itemRank = null;
        java.lang.String currentPlayerAvatar = null;
        boolean vmCurrentPlayerItemCurrent = false;
        int layerProfile = 0;
        java.lang.Double itemAwardAmount = null;
        java.lang.Integer itemAwardFreeSpins = null;
        java.lang.String itemName = null;
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel vmCurrentPlayerItem = null;
        androidx.lifecycle.MutableLiveData<com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel> vmCurrentPlayer = null;
        double itemScore = 0.0;

        // 0xf covers every input bit, so any change re-evaluates the avatar path, even one that
        // comes only from the current-player LiveData.
        if ((dirtyFlags & 0xfL) != 0) {
            layerProfile = R.drawable.layer_profile;
            // 0xa means item or invalidateAll. When the item is new (0x2) its fields are read.
            // When only the LiveData fired (0x1) they stay null, and the text bindings further
            // down are skipped.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.rank
                    itemRank = item.getRank();
                    // read item.awardAmount
                    itemAwardAmount = item.getAwardAmount();
                    // read item.awardFreeSpins
                    itemAwardFreeSpins = item.getAwardFreeSpins();
                    // read item.name
                    itemName = item.getName();
                    // read item.score
                    itemScore = item.getScore();
                }
            }
            // The current-player flag is read whenever any input changed, because it decides
            // whether the view model avatar is needed at all.
            if (item != null) {
                // read item.currentPlayer
                vmCurrentPlayerItemCurrent = item.isCurrentPlayer();
            }
            // Derived bits record which branch was taken: 0x20 when the item is the current
            // player, 0x10 otherwise. Only the 0x20 branch reads the view model.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmCurrentPlayerItemCurrent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.currentPlayer
                    vmCurrentPlayer = vm.getCurrentPlayer();
                }
            // Registering the LiveData as local field 0 sends its later emissions to
            // onFieldChange. Passing null removes that observation when the view model or its
            // LiveData is null.
            updateLiveDataRegistration(0, vmCurrentPlayer);

                if (vmCurrentPlayer != null) {
                    // read vm.currentPlayer.value
                    vmCurrentPlayerItem = vmCurrentPlayer.getValue();
                }


                if (vmCurrentPlayerItem != null) {
                    // read vm.currentPlayer.value.avatar
                    currentPlayerAvatar = vmCurrentPlayerItem.getAvatar();
                }
        }
        // Example: for a row whose item is not the current player, the avatar becomes null even if
        // the view model holds one. Only the current player's row receives the view model avatar
        // path.
        if ((dirtyFlags & 0xfL) != 0) {

                // read item.currentPlayer ? vm.currentPlayer.value.avatar : null
                currentPlayerAvatar = vmCurrentPlayerItemCurrent ? currentPlayerAvatar : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the drawable id together with the avatar path, which may be null. Whenever
            // this block runs, the id is R.drawable.layer_profile.
            com.privalix.modules.sim.presentation.binding.ImageViewBindingKt.setPath(this.imgAvatar, currentPlayerAvatar, layerProfile, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each adapter receives the rank and the current-player flag along with its value, so
            // rows with the same data can be styled differently. The award icons in slots 5 and 7
            // get the same values as their text views.
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerItemBackground(this.mboundView0, itemRank, vmCurrentPlayerItemCurrent);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerAwardAmount(this.mboundView5, itemRank, itemAwardAmount, vmCurrentPlayerItemCurrent);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerAwardFreeSpins(this.mboundView7, itemRank, itemAwardFreeSpins, vmCurrentPlayerItemCurrent);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerAwardAmount(this.txtAwardAmount, itemRank, itemAwardAmount, vmCurrentPlayerItemCurrent);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerAwardFreeSpins(this.txtAwardSpins, itemRank, itemAwardFreeSpins, vmCurrentPlayerItemCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setNameTextColor(this.txtName, itemRank, vmCurrentPlayerItemCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRank, itemRank);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setTextColor(this.txtRank, itemRank, vmCurrentPlayerItemCurrent);
            air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt.setPlayerItemScore(this.txtScore, itemRank, itemScore, vmCurrentPlayerItemCurrent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentPlayer
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): item.currentPlayer is false
        flag 5 (0x20L): item.currentPlayer is true
    flag mapping end*/
}
