/*
 * Declares the binding for the item_leaderboard_type layout, holding a LeaderboardTypeModel as
 * item and a LeaderboardVM as vm, and exposing no view fields. Its static factories either inflate
 * item_leaderboard_type or bind an existing view. Each delegates to ViewDataBinding with that
 * layout id, and the short forms use the default binding component. The abstract setters leave
 * storing and rebinding to a subclass, while the getters return mItem and mVm as they are.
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
 * Binding for item_leaderboard_type: one leaderboard type tab.
 */
public abstract class ItemLeaderboardTypeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.LeaderboardTypeModel mItem;
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM mVm;

    /**
     * Only the component, root and observable slot count are forwarded, since this layout has no
     * view fields.
     */
    protected ItemLeaderboardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.LeaderboardTypeModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.LeaderboardTypeModel getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the deprecated four-argument form does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLeaderboardTypeBinding>inflateInternal(inflater, R.layout.item_leaderboard_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a hierarchy.
        return ViewDataBinding.<ItemLeaderboardTypeBinding>inflateInternal(inflater, R.layout.item_leaderboard_type, null, false, component);
    }

    public static ItemLeaderboardTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaderboardTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_leaderboard_type tree; the result is cast from the
        // base type.
        return (ItemLeaderboardTypeBinding)bind(component, view, R.layout.item_leaderboard_type);
    }
}
