/*
 * Binds a promotion timer layout made of a title TextView and four included box bindings for days,
 * hours, minutes and seconds. setItem and setIsFortuneWheel store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads the item's time left and timer
 * visibility, pushes each count and the shared visibility into the boxes, sets the title text, and
 * last runs the boxes' own pending bindings. invalidateAll marks this binding and all four boxes
 * for a full pass, which is the only pass that also gives the boxes their title strings. Lifecycle
 * owners and pending-state checks are passed through to the boxes.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.binding.ViewBindingsKt;

public class LayoutItemPromoTimerBindingImpl extends LayoutItemPromoTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root ConstraintLayout, 1 is the title TextView,
        // and 2 to 5 are the four includes of layout_item_promo_timer_box. The private constructor
        // passes these to the superclass in days, hours, minutes, seconds order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_item_promo_timer_box", "layout_item_promo_timer_box", "layout_item_promo_timer_box", "layout_item_promo_timer_box"},
            new int[] {2, 3, 4, 5},
            new int[] {com.privalix.androidnativermg.R.layout.layout_item_promo_timer_box,
                com.privalix.androidnativermg.R.layout.layout_item_promo_timer_box,
                com.privalix.androidnativermg.R.layout.layout_item_promo_timer_box,
                com.privalix.androidnativermg.R.layout.layout_item_promo_timer_box});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemPromoTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemPromoTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, one for each box binding that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) bindings[2]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) bindings[3]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) bindings[4]
            , (com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each box is registered as contained in this binding before the constructor ends with
        // invalidateAll.
        setContainedBinding(this.layoutPromoTimerDays);
        setContainedBinding(this.layoutPromoTimerHours);
        setContainedBinding(this.layoutPromoTimerMinutes);
        setContainedBinding(this.layoutPromoTimerSeconds);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPromoTimerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies inside both masks, 0x90 and 0xb0, used in executeBindings. A full pass
            // therefore rereads the item and the fortune-wheel flag, and it also assigns the box
            // titles, which no other bit does.
            mDirtyFlags = 0x80L;
        }
        // The boxes are invalidated as well, so their next pass rewrites both of their views.
        layoutPromoTimerDays.invalidateAll();
        layoutPromoTimerHours.invalidateAll();
        layoutPromoTimerMinutes.invalidateAll();
        layoutPromoTimerSeconds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any box counts as pending here, because this binding runs the boxes at
        // the end of its own executeBindings.
        if (layoutPromoTimerDays.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoTimerHours.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoTimerMinutes.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoTimerSeconds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each cast throws ClassCastException for a value of the wrong type; null is accepted for
        // all three variables.
        if (6 == variableId) {
            setItem((com.privalix.modules.sim.data.model.PromoTimerModel) variable);
        }
        else if (4 == variableId) {
            setIsFortuneWheel((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setIsOnLobby((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.privalix.modules.sim.data.model.PromoTimerModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsFortuneWheel(@Nullable java.lang.Boolean IsFortuneWheel) {
        this.mIsFortuneWheel = IsFortuneWheel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsOnLobby(@Nullable java.lang.Boolean IsOnLobby) {
        this.mIsOnLobby = IsOnLobby;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each box, so all five bindings share the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerDays.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerHours.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerMinutes.setLifecycleOwner(lifecycleOwner);
        layoutPromoTimerSeconds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the seconds, minutes, hours and days boxes, whose handlers
        // set bit 0x1, 0x2, 0x4 or 0x8 respectively. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPromoTimerSeconds((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPromoTimerMinutes((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPromoTimerHours((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPromoTimerDays((com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerSeconds(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding LayoutPromoTimerSeconds, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true. executeBindings never tests
        // this bit; it only makes mDirtyFlags non-zero, and the boxes are executed at the end of
        // every pass anyway.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerMinutes(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding LayoutPromoTimerMinutes, int fieldId) {
        // As with seconds, field id 0 sets this box's bit (0x2) and every other field id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerHours(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding LayoutPromoTimerHours, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPromoTimerDays(com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBinding LayoutPromoTimerDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit again for a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privalix.modules.sim.data.model.PromoTimerModel item = mItem;
        // These defaults are what reach the views when item or its timeLeft is null: every count
        // is 0 and visibility is false.
        int itemTimeLeftMinutes = 0;
        boolean itemIsTimerVisible = false;
        int itemTimeLeftSeconds = 0;
        java.lang.Boolean isFortuneWheel = mIsFortuneWheel;
        int itemTimeLeftHours = 0;
        int itemTimeLeftDays = 0;
        int itemPromoTimerDays = 0;
        int itemPromoTimerHours = 0;
        int itemPromoTimerMinutes = 0;
        int itemPromoTimerSeconds = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFortuneWheel = false;

        // 0xb0 covers item (0x10), isFortuneWheel (0x20) and invalidate all (0x80). The counts are
        // read only under 0x90, that is, when the item changed or on a full pass. Example: after
        // only setIsFortuneWheel, dirtyFlags is 0x20, so only isTimerVisible and the flag are read
        // and only the title text is updated below; the boxes keep their amounts.
        if ((dirtyFlags & 0xb0L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                // read item.timeLeft
                com.privalix.modules.sim.data.model.PromoTimeLeftModel itemTimeLeft = null;
                if (item != null) {
                    itemTimeLeft = item.getTimeLeft();
                }

                // A null timeLeft leaves all four counts at 0, while visibility is still read from
                // the item.
                if (itemTimeLeft != null) {
                    itemTimeLeftMinutes = itemTimeLeft.getMinutes();
                    itemTimeLeftSeconds = itemTimeLeft.getSeconds();
                    itemTimeLeftHours = itemTimeLeft.getHours();
                    itemTimeLeftDays = itemTimeLeft.getDays();
                }
            }
            // read item.isTimerVisible
            if (item != null) {
                itemIsTimerVisible = item.isTimerVisible();
            }
            // read safeUnbox(isFortuneWheel)
            androidxDatabindingViewDataBindingSafeUnboxIsFortuneWheel = androidx.databinding.ViewDataBinding.safeUnbox(isFortuneWheel);
        }
        // box titles are only assigned on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            itemPromoTimerHours = R.string.item_promo_timer_hours;
            itemPromoTimerDays = R.string.item_promo_timer_days;
            itemPromoTimerMinutes = R.string.item_promo_timer_minutes;
            itemPromoTimerSeconds = R.string.item_promo_timer_seconds;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Each box gets the same visibility and then its own count. setAmount only marks the
            // box dirty and requests its rebind; the box's views change when executeBindingsOn
            // runs below.
            ViewBindingsKt.setVisibility(this.layoutPromoTimerDays.getRoot(), itemIsTimerVisible);
            this.layoutPromoTimerDays.setAmount(itemTimeLeftDays);
            ViewBindingsKt.setVisibility(this.layoutPromoTimerHours.getRoot(), itemIsTimerVisible);
            this.layoutPromoTimerHours.setAmount(itemTimeLeftHours);
            ViewBindingsKt.setVisibility(this.layoutPromoTimerMinutes.getRoot(), itemIsTimerVisible);
            this.layoutPromoTimerMinutes.setAmount(itemTimeLeftMinutes);
            ViewBindingsKt.setVisibility(this.layoutPromoTimerSeconds.getRoot(), itemIsTimerVisible);
            this.layoutPromoTimerSeconds.setAmount(itemTimeLeftSeconds);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Each box receives a string resource id, which it later passes to TextView.setText.
            this.layoutPromoTimerDays.setTitle(itemPromoTimerDays);
            this.layoutPromoTimerHours.setTitle(itemPromoTimerHours);
            this.layoutPromoTimerMinutes.setTitle(itemPromoTimerMinutes);
            this.layoutPromoTimerSeconds.setTitle(itemPromoTimerSeconds);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // This runs for item, fortune-wheel and full passes using the values read above. With
            // a null item, the visibility argument is false.
            air.com.gameaccount.sanmanuel.slots.binding.PromoTimerBindingsKt.setPromotionTimerTitle(this.txtPromoTimerTitle, itemIsTimerVisible, androidxDatabindingViewDataBindingSafeUnboxIsFortuneWheel);
        }
        // These calls must follow the setAmount and setTitle calls above, so that the boxes' views
        // show the values pushed in this same pass.
        executeBindingsOn(layoutPromoTimerDays);
        executeBindingsOn(layoutPromoTimerHours);
        executeBindingsOn(layoutPromoTimerMinutes);
        executeBindingsOn(layoutPromoTimerSeconds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPromoTimerSeconds
        flag 1 (0x2L): layoutPromoTimerMinutes
        flag 2 (0x4L): layoutPromoTimerHours
        flag 3 (0x8L): layoutPromoTimerDays
        flag 4 (0x10L): item
        flag 5 (0x20L): isFortuneWheel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
