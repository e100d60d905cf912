/*
 * Abstract binding for a leaderboard timer box. It exposes no view fields, only two int variables,
 * amount and title. The setters are abstract, and the getters return the protected fields, so a
 * getter reports only what a subclass's setter stored. Every inflate and bind overload uses
 * R.layout.layout_item_leaderboard_timer_box, and the short forms supply the default binding
 * component.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for layout_item_leaderboard_timer_box: one amount and its title string resource.
 */
public abstract class LayoutItemLeaderboardTimerBoxBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected int mAmount;
    /**
     * As a primitive int, title cannot be null; it is 0 until a subclass stores another value.
     */
    @Bindable
    protected int mTitle;

    protected LayoutItemLeaderboardTimerBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // A subclass chooses the local field count, which controls how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Updating the view is left to the subclass, so getAmount returns only what that subclass
     * stored in mAmount.
     */
    public abstract void setAmount(int amount);

    public int getAmount() {
        return mAmount;
    }

    public abstract void setTitle(int title);

    public int getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutItemLeaderboardTimerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemLeaderboardTimerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the timer box layout and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutItemLeaderboardTimerBoxBinding>inflateInternal(inflater, R.layout.layout_item_leaderboard_timer_box, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemLeaderboardTimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemLeaderboardTimerBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back detached because no parent is given.
        return ViewDataBinding.<LayoutItemLeaderboardTimerBoxBinding>inflateInternal(inflater, R.layout.layout_item_leaderboard_timer_box, null, false, component);
    }

    public static LayoutItemLeaderboardTimerBoxBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemLeaderboardTimerBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (LayoutItemLeaderboardTimerBoxBinding)bind(component, view, R.layout.layout_item_leaderboard_timer_box);
    }
}
