/*
 * Abstract binding for the leaderboard's floating view. It exposes a nested
 * ItemLeaderboardPlayerBinding for the player row and an AppCompatTextView. It has two variables,
 * a LeaderboardVM and a nullable Integer anchorViewId. Their setters are abstract, and the getters
 * return whatever a subclass stored. Every inflate and bind overload uses
 * R.layout.layout_leaderboard_floating_view, and the short forms add the default component.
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
 * Binding for layout_leaderboard_floating_view: the floating player row or text shown over the
 * leaderboard.
 */
public abstract class LayoutLeaderboardFloatingViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBinding layoutFloatingPlayer;
    /**
     * The player row is a nested binding, so the row's own fields and variables are reached
     * through layoutFloatingPlayer.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtViewFloating;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM mVm;
    /**
     * Boxed, so it can be null when nothing has been set, not just hold a number.
     */
    @Bindable
    protected java.lang.Integer mAnchorViewId;

    protected LayoutLeaderboardFloatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBinding layoutFloatingPlayer
        , androidx.appcompat.widget.AppCompatTextView txtViewFloating
        ) {
        // The view fields are assigned once here and are final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFloatingPlayer = layoutFloatingPlayer;
        this.txtViewFloating = txtViewFloating;
    }

    /**
     * Accepts null; getVm returns the stored value unchanged.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM getVm() {
        return mVm;
    }

    /**
     * Null is accepted and returned unchanged by getAnchorViewId.
     */
    public abstract void setAnchorViewId(@Nullable java.lang.Integer anchorViewId);

    @Nullable
    public java.lang.Integer getAnchorViewId() {
        return mAnchorViewId;
    }

    @NonNull
    public static LayoutLeaderboardFloatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLeaderboardFloatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the floating view layout with its nested player row, attaching it to root only
        // if attachToRoot is true.
        return ViewDataBinding.<LayoutLeaderboardFloatingViewBinding>inflateInternal(inflater, R.layout.layout_leaderboard_floating_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLeaderboardFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLeaderboardFloatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the view is returned detached.
        return ViewDataBinding.<LayoutLeaderboardFloatingViewBinding>inflateInternal(inflater, R.layout.layout_leaderboard_floating_view, null, false, component);
    }

    public static LayoutLeaderboardFloatingViewBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLeaderboardFloatingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs a view that was inflated from this layout.
        return (LayoutLeaderboardFloatingViewBinding)bind(component, view, R.layout.layout_leaderboard_floating_view);
    }
}
