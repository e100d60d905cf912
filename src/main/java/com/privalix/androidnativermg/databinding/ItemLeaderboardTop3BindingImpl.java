/*
 * Fills the top-three leaderboard block by splitting one LeaderboardTop3Model into three player
 * items and handing each one to a nested player binding. The nested bindings are registered as
 * contained bindings and observed as local fields 0 to 2. Invalidation, pending-binding checks and
 * the lifecycle owner are all passed on to them. executeBindings pushes new players only when the
 * item changed or everything was invalidated, then always runs the nested bindings in the same
 * pass, so the whole block updates together.
 */
package com.privalix.androidnativermg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privalix.androidnativermg.R;

public class ItemLeaderboardTop3BindingImpl extends ItemLeaderboardTop3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes three copies of the player layout, whose bindings fill slots
        // 1 to 3 of a four-element bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_leaderboard_top_player", "item_leaderboard_top_player", "item_leaderboard_top_player"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_leaderboard_top_player, R.layout.item_leaderboard_top_player, R.layout.item_leaderboard_top_player});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaderboardTop3BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardTop3BindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // A local field count of 3 gives one field per nested binding. Slot 2 is wired to
        // layoutRootFirst, slot 1 to layoutRootSecond and slot 3 to layoutRootThird.
        super(bindingComponent, root, 3
            , (ItemLeaderboardTopPlayerBinding) bindings[2]
            , (ItemLeaderboardTopPlayerBinding) bindings[1]
            , (ItemLeaderboardTopPlayerBinding) bindings[3]
            );
        // Registering each nested binding as contained lets its changes reach onFieldChange and
        // ties its rebinding to this one.
        setContainedBinding(this.layoutRootFirst);
        setContainedBinding(this.layoutRootSecond);
        setContainedBinding(this.layoutRootThird);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views and not
        // only the items passed down to them.
        layoutRootSecond.invalidateAll();
        layoutRootFirst.invalidateAll();
        layoutRootThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, because executeBindings runs
        // those bindings.
        if (layoutRootSecond.hasPendingBindings()) {
            return true;
        }
        if (layoutRootFirst.hasPendingBindings()) {
            return true;
        }
        if (layoutRootThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM) variable);
        }
        else if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.leaderboard.LeaderboardTop3Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: the vm bit 0x8 is never set, and executeBindings never reads it.
     */
    public void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM Vm) {
        this.mVm = Vm;
    }
    public void setItem(@Nullable com.privalix.modules.sim.data.model.leaderboard.LeaderboardTop3Model Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested bindings observe LiveData under the same lifecycle.
        layoutRootSecond.setLifecycleOwner(lifecycleOwner);
        layoutRootFirst.setLifecycleOwner(lifecycleOwner);
        layoutRootThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is the second, 1 the third and 2 the
        // first nested binding. Each sets its own bit for fieldId 0. The 0x30 mask in
        // executeBindings does not include those bits, and the nested bindings rebind themselves.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRootSecond((ItemLeaderboardTopPlayerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRootThird((ItemLeaderboardTopPlayerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRootFirst((ItemLeaderboardTopPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRootSecond(ItemLeaderboardTopPlayerBinding LayoutRootSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRootThird(ItemLeaderboardTopPlayerBinding LayoutRootThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRootFirst(ItemLeaderboardTopPlayerBinding LayoutRootFirst, int fieldId) {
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
        com.privalix.modules.sim.data.model.leaderboard.LeaderboardTop3Model item = mItem;
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel itemThird = null;
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel itemSecond = null;
        com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel itemFirst = null;

        // 0x30 means item or invalidateAll. With a null item, all three players stay null and are
        // still passed down as null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (item != null) {
                    // read item.third
                    itemThird = item.getThird();
                    // read item.second
                    itemSecond = item.getSecond();
                    // read item.first
                    itemFirst = item.getFirst();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: after setItem the 0x10 bit is set, so first, second and third go to their
            // nested bindings before the calls below run them.
            this.layoutRootFirst.setItem(itemFirst);
            this.layoutRootSecond.setItem(itemSecond);
            this.layoutRootThird.setItem(itemThird);
        }
        // The nested bindings run on every pass, whatever the mask holds, so changes they recorded
        // themselves are applied here.
        executeBindingsOn(layoutRootSecond);
        executeBindingsOn(layoutRootFirst);
        executeBindingsOn(layoutRootThird);
    }
    // dirty flag
    // flag mapping
    //   bit 0 = layout_root_second
    //   bit 1 = layout_root_third
    //   bit 2 = layout_root_first
    //   bit 3 = vm
    //   bit 4 = item
    //   bit 5 = invalidateAll
}
