/*
 * Binds a LeaderboardTimeLeftModel onto a LinearLayout that holds three included timer boxes,
 * pushing each box's amount, visibility and string-resource title into the child bindings. Setters
 * and child change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, updates what the bits cover, then
 * runs the three child bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on all three children, so the children
 * follow the parent's state.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLeaderboardTimerBindingXhdpiImpl extends LayoutLeaderboardTimerBinding  {

    /**
     * Four binding slots, where the view in slot 0 contains three copies of
     * layout_item_leaderboard_timer_box whose bindings land in slots 1, 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone in this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public LayoutLeaderboardTimerBindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, the same size given to sIncludes, and the
        // private constructor reads every slot from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardTimerBindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per child box, matching cases 0 to 2 in
        // onFieldChange. The three child bindings are passed by position, so their order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[1]
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[2]
            , (com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBinding) bindings[3]
            );
        // Marking each child as contained routes a rebind requested by the child through this
        // parent binding.
        setContainedBinding(this.layoutPromoTimerDays);
        setContainedBinding(this.layoutPromoTimerHours);
        setContainedBinding(this.layoutPromoTimerMinutes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the root view during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Runs after every field is set, so the first bind sees the child bindings; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full refresh, because both masks tested in
                // executeBindings, 0x18 and 0x10, contain that bit, so amounts, visibility and
                // titles are all rewritten.
                mDirtyFlags = 0x10L;
        }
        layoutPromoTimerDays.invalidateAll();
        layoutPromoTimerHours.invalidateAll();
        layoutPromoTimerMinutes.invalidateAll();
        // The children are invalidated first so that the one rebind requested here also refreshes
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock; the children are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 8, the same id setTimeLeft notifies, belongs to this layout; any other
        // id returns false so the caller can tell the variable was not consumed.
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
        // A null model is accepted; executeBindings then leaves every amount at 0 and both
        // visibility flags false.
        this.mTimeLeft = TimeLeft;
        synchronized(this) {
            // With bit 0x8 alone executeBindings updates amounts and visibility but skips the
            // titles, since 0x8 & 0x10 is zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to all three children keeps them on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerDays.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerHours.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerMinutes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the minutes box, 1 the hours box and 2 the days box, as in the flag
        // mapping below; any other id reports no change.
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
        // Only fieldId 0 counts as a change; other ids return false and set nothing. Bits 0x1, 0x2
        // and 0x4 fall outside both masks tested in executeBindings, so a rebind caused by them
        // only reaches the executeBindingsOn calls at its end.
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
        // Same rule as the minutes and hours handlers, marking bit 0x4.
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: both boxes are passed as hidden and every
        // amount is 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreDaysVisible = false;
        int daysTitle = 0;
        int timeLeftMinutesAmount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreHoursVisible = false;
        int minutesTitle = 0;
        int timeLeftDaysAmount = 0;
        int hoursTitle = 0;
        int timeLeftHoursAmount = 0;
        com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel timeLeft = mTimeLeft;

        // Mask 0x18 covers the model bit and the full-refresh bit; for example flags 0x8 give 0x8
        // & 0x18 = 0x8, so the model is read.
        if ((dirtyFlags & 0x18L) != 0) {

                if (timeLeft != null) {
                    // read timeLeft.areDaysVisible
                    androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreDaysVisible = timeLeft.getAreDaysVisible();
                    // read timeLeft.minutesBox
                    timeLeftMinutesAmount = timeLeft.getMinutesBox();
                    // read timeLeft.areHoursVisible
                    androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreHoursVisible = timeLeft.getAreHoursVisible();
                    // read timeLeft.days
                    timeLeftDaysAmount = timeLeft.getDays();
                    // read timeLeft.hours
                    timeLeftHoursAmount = timeLeft.getHours();
                }
        }
        // The titles are string resource ids, not text, and they only change on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @string/item_leaderboard_timer_days
            daysTitle = com.privalix.androidnativermg.R.string.item_leaderboard_timer_days;
            // read @string/item_leaderboard_timer_minutes
            minutesTitle = com.privalix.androidnativermg.R.string.item_leaderboard_timer_minutes;
            // read @string/item_leaderboard_timer_hours
            hoursTitle = com.privalix.androidnativermg.R.string.item_leaderboard_timer_hours;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                {
                    // Only the days and hours boxes get a visibility binding; this method never
                    // changes the visibility of the minutes box.
                    com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimerDays.getRoot(), androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreDaysVisible);
                }
                this.layoutPromoTimerDays.setAmount(timeLeftDaysAmount);
                {
                    com.privalix.modules.sim.presentation.binding.ViewBindingsKt.setVisibility(this.layoutPromoTimerHours.getRoot(), androidxDatabindingViewDataBindingSafeUnboxTimeLeftAreHoursVisible);
                }
                this.layoutPromoTimerHours.setAmount(timeLeftHoursAmount);
                this.layoutPromoTimerMinutes.setAmount(timeLeftMinutesAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            {
                this.layoutPromoTimerDays.setTitle(daysTitle);
                this.layoutPromoTimerHours.setTitle(hoursTitle);
                this.layoutPromoTimerMinutes.setTitle(minutesTitle);
            }
        }
        // Running the children here, after their setters, makes the new amounts and titles reach
        // their views in this same pass.
        executeBindingsOn(layoutPromoTimerDays);
        executeBindingsOn(layoutPromoTimerHours);
        executeBindingsOn(layoutPromoTimerMinutes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPromoTimerMinutes
        flag 1 (0x2L): layoutPromoTimerHours
        flag 2 (0x4L): layoutPromoTimerDays
        flag 3 (0x8L): timeLeft
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
