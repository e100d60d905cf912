/*
 * Fills a top-player leaderboard row from a PlayerItemModel. setItem stores the model, ORs dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes
 * and clears the flags under the object lock. It reads the five model values once and passes them
 * to binding adapters that set the images, the crown animation, the texts and the row visibility.
 * No observer is registered on the model, so changes inside the same model object appear only
 * after another setItem or invalidateAll call.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.binding.LeaderboardRankingsBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public class ItemLeaderboardTopPlayerBindingImpl extends ItemLeaderboardTopPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_bg_top3 is found by id, at slot 9, because no expression binds it. The other
        // nine views are found through their layout binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg_top3, 9);
    }

    public ItemLeaderboardTopPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array. Slot 0 is the root layout, 1 the crown, 2 the rank
        // image, 3 the name, 4 the score, 5 the award image, 6 the award text, 7 the spins image,
        // 8 the spins text and 9 the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardTopPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field is observed, so zero slots are reserved. setItem never calls
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // This clears the lookup tags on the nine bound views. img_bg_top3 was found by id, so it
        // is left alone.
        this.imgAwardAmount.setTag(null);
        this.imgAwardSpins.setTag(null);
        this.imgRank.setTag(null);
        this.layoutRoot.setTag(null);
        this.lottieCrown.setTag(null);
        this.txtAward.setTag(null);
        this.txtName.setTag(null);
        this.txtScore.setTag(null);
        this.txtSpins.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so the views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. This does not matter here because
                // 0x2 falls inside the 0x3 mask, which refreshes every bound view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not yet consumed a change. The field
            // starts as all ones, so this is true even before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the item variable. Any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit from invalidateAll, so a queued full refresh is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable field was registered, so property change
        // callbacks never mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the same lock that setItem uses. A setItem
        // that lands during this pass then sets a fresh bit and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel mItem = this.mItem;
        java.lang.Integer itemAwardFreeSpins = null;
        java.lang.String itemRank = null;
        java.lang.String itemName = null;
        double itemScore = 0;
        java.lang.Double itemAwardAmount = null;

        // Mask 0x3 covers both the item bit (0x1) and the invalidate bit (0x2), so either one
        // refreshes all nine views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. For example,
                // setTop3ItemVisibility receives a score of 0.0, and the texts, rank and awards
                // receive null.
                if (mItem != null) {
                    // read item.awardFreeSpins
                    itemAwardFreeSpins = mItem.getAwardFreeSpins();
                    // read item.rank
                    itemRank = mItem.getRank();
                    // read item.name
                    itemName = mItem.getName();
                    // read item.score
                    itemScore = mItem.getScore();
                    // read item.awardAmount
                    itemAwardAmount = mItem.getAwardAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LeaderboardRankingsBindingsKt.setPlayerAwardAmount(this.imgAwardAmount, null, itemAwardAmount, false);
            LeaderboardRankingsBindingsKt.setPlayerAwardFreeSpins(this.imgAwardSpins, null, itemAwardFreeSpins, false);
            LeaderboardRankingsBindingsKt.setCrownImage(this.imgRank, itemRank);
            LeaderboardRankingsBindingsKt.setTop3ItemVisibility(this.layoutRoot, itemScore);
            LeaderboardRankingsBindingsKt.setPlayerCrown(this.lottieCrown, itemRank);
            LeaderboardRankingsBindingsKt.setTop3Award(this.txtAward, itemAwardAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
            LeaderboardRankingsBindingsKt.setTop3Score(this.txtScore, itemScore);
            LeaderboardRankingsBindingsKt.setTop3freeSpins(this.txtSpins, itemAwardFreeSpins);
        }
    }
    /**
     * Starts as all ones. Only bits 0x1 and 0x2 are ever tested, per the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
