/*
 * Declares the typed binding for the leaderboard timer layout: public fields for the included day,
 * hour and minute box bindings, plus the bindable time-left model. Its static factories inflate or
 * bind R.layout.layout_leaderboard_timer through ViewDataBinding and cast the result to this type.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel;

public abstract class LayoutLeaderboardTimerBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setTimeLeft; the getter returns it as stored, which is null until
     * a model is set.
     */
    @Bindable
    protected LeaderboardTimeLeftModel mTimeLeft;
    public final LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerDays;
    public final LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerHours;
    public final LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerMinutes;

    /**
     * The subclass supplies the box bindings after mapping the inflated views, and
     * _localFieldCount sizes the change-listener slots.
     */
    protected LayoutLeaderboardTimerBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerDays,
            LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerHours,
            LayoutItemLeaderboardTimerBoxBinding layoutPromoTimerMinutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPromoTimerDays = layoutPromoTimerDays;
        this.layoutPromoTimerHours = layoutPromoTimerHours;
        this.layoutPromoTimerMinutes = layoutPromoTimerMinutes;
    }

    public abstract void setTimeLeft(LeaderboardTimeLeftModel TimeLeft);

    public LeaderboardTimeLeftModel getTimeLeft() {
        return mTimeLeft;
    }

    @NonNull
    public static LayoutLeaderboardTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use the other version of inflate() with a DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static LayoutLeaderboardTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLeaderboardTimerBinding>inflateInternal(inflater, R.layout.layout_leaderboard_timer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLeaderboardTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use the other version of inflate() with a DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static LayoutLeaderboardTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without parent layout params and left
        // detached.
        return ViewDataBinding.<LayoutLeaderboardTimerBinding>inflateInternal(inflater, R.layout.layout_leaderboard_timer, null, false, component);
    }

    public static LayoutLeaderboardTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use the other version of bind() with a DataBindingComponent
     */
    @Deprecated
    public static LayoutLeaderboardTimerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks up the binding by the layout id, so the cast holds only for a view inflated
        // from layout_leaderboard_timer.
        return (LayoutLeaderboardTimerBinding)bind(component, view, R.layout.layout_leaderboard_timer);
    }
}
