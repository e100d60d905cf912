/*
 * Binds a LeaderboardTimeLeftModel to a LinearLayout that holds three copies of one timer-box
 * layout, for days, hours and minutes. setTimeLeft sets bit 0x8 and requests a rebind.
 * executeBindings then reads the model's counts and visibility flags and passes them to the boxes,
 * while the fixed title strings are set only on a full invalidation. Each box is a contained
 * binding, so invalidation, the lifecycle owner and pending-binding checks are forwarded to all
 * three. The boxes execute only after this binding has pushed their values.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLeaderboardTimerBindingImpl extends LayoutLeaderboardTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout and 1, 2 and 3 are the days, hours and minutes
        // boxes, in the order the private constructor casts them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_leaderboard_timer_box", "layout_item_leaderboard_timer_box", "layout_item_leaderboard_timer_box"},
            new int[] {1, 2, 3},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_leaderboard_timer_box,
                com.privalix.androidnativermg.R.layout.layout_item_leaderboard_timer_box,
                com.privalix.androidnativermg.R.layout.layout_item_leaderboard_timer_box});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLeaderboardTimerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per box; onFieldChange numbers them in reverse order: 0 minutes,
        // 1 hours, 2 days.
        super(bindingComponent, root, 3
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[1]
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[2]
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[3]
            );
        // Contained boxes hand their rebind requests up to this binding and are run from its
        // executeBindings.
        setContainedBinding(this.layoutPromoTimerDays);
        setContainedBinding(this.layoutPromoTimerHours);
        setContainedBinding(this.layoutPromoTimerMinutes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, which the 0x1e, 0x18 and title checks all include, so the first
        // pass fills every box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        layoutPromoTimerDays.invalidateAll();
        layoutPromoTimerHours.invalidateAll();
        layoutPromoTimerMinutes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A box with its own pending work keeps this binding reporting pending too.
        if (layoutPromoTimerDays.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoTimerHours.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoTimerMinutes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setTimeLeft notifies with; any other id has no effect and returns
        // false.
        if (8 == variableId) {
            setTimeLeft((com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeLeft(@Nullable com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel TimeLeft) {
        this.mTimeLeft = TimeLeft;
        synchronized(this) {
            // 0x8 falls inside 0x18, so a new model refreshes amounts and visibility but leaves
            // the titles alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerDays.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerHours.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerMinutes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) from a box sets its bit, and no setter below
        // tests those bits, so they only lead to executeBindingsOn for the boxes.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPromoTimerMinutes((com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimerHours((com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPromoTimerDays((com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerMinutes(com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding LayoutPromoTimerMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerHours(com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding LayoutPromoTimerHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerDays(com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding LayoutPromoTimerDays, int fieldId) {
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
        // Snapshot and clear under the lock, so a setTimeLeft during binding schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel timeLeft = mTimeLeft;
        boolean timeLeftAreDaysVisible = false;
        int timeLeftDays = 0;
        boolean timeLeftAreHoursVisible = false;
        int timeLeftMinutesBox = 0;
        int timeLeftHours = 0;

        // 0x1e lets the box bits 0x2 and 0x4 into the outer block, but only 0x18 leads to any
        // read; after setTimeLeft alone, 0x8 & 0x1e and 0x8 & 0x18 are both non-zero.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model, all five values stay false or 0 and are still applied to
                    // the boxes.
                    if (timeLeft != null) {
                        // read timeLeft.getAreDaysVisible()
                        timeLeftAreDaysVisible = timeLeft.getAreDaysVisible();
                        // read timeLeft.getDays()
                        timeLeftDays = timeLeft.getDays();
                        // read timeLeft.getAreHoursVisible()
                        timeLeftAreHoursVisible = timeLeft.getAreHoursVisible();
                        // read timeLeft.getHours()
                        timeLeftHours = timeLeft.getHours();
                        // read timeLeft.getMinutesBox()
                        timeLeftMinutesBox = timeLeft.getMinutesBox();
                    }
            }
        }
        // Only the days and hours boxes get a visibility binding; the minutes box gets an amount
        // but its visibility is not set here.
        if ((dirtyFlags & 0x18L) != 0) {
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimerDays.getRoot(), timeLeftAreDaysVisible);
            this.layoutPromoTimerDays.setAmount(timeLeftDays);
            com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimerHours.getRoot(), timeLeftAreHoursVisible);
            this.layoutPromoTimerHours.setAmount(timeLeftHours);
            this.layoutPromoTimerMinutes.setAmount(timeLeftMinutesBox);
        }
        // The titles are constant string resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutPromoTimerDays.setTitle(com.privalix.androidnativermg.R.string.item_leaderboard_timer_days);
            this.layoutPromoTimerHours.setTitle(com.privalix.androidnativermg.R.string.item_leaderboard_timer_hours);
            this.layoutPromoTimerMinutes.setTitle(com.privalix.androidnativermg.R.string.item_leaderboard_timer_minutes);
        }
        // Each box runs its own pending updates after receiving its amount, title and visibility
        // in this pass.
        executeBindingsOn(layoutPromoTimerDays);
        executeBindingsOn(layoutPromoTimerHours);
        executeBindingsOn(layoutPromoTimerMinutes);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPromoTimerMinutes
        flag 1 (0x2L): layoutPromoTimerHours
        flag 2 (0x4L): layoutPromoTimerDays
        flag 3 (0x8L): timeLeft
        flag 4 (0x10L): null
    flag mapping end*/
}
