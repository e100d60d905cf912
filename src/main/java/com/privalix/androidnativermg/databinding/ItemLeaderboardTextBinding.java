/*
 * Declares the binding for the item_leaderboard_text row, which exposes no view fields and holds
 * two variables: a LeaderboardVM and a TextItemModel. The static inflate and bind methods all end
 * in ViewDataBinding with the item_leaderboard_text layout id, and the short overloads supply the
 * default binding component. The setters are abstract, so a subclass stores each value in mVm or
 * mItem and the getters read those fields back unchanged.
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
 * Binding for item_leaderboard_text: one text row of the leaderboard list.
 */
public abstract class ItemLeaderboardTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM mVm;
    @Bindable
    protected com.privalix.modules.sim.data.model.leaderboard.TextItemModel mItem;

    /**
     * With no views to pass, the constructor only forwards the component, the root and the
     * observable slot count.
     */
    protected ItemLeaderboardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.leaderboard.TextItemModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.leaderboard.TextItemModel getItem() {
        // Returns the stored field as it is; nothing here recomputes it.
        return mItem;
    }

    @NonNull
    public static ItemLeaderboardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged together with the layout id.
        return ViewDataBinding.<ItemLeaderboardTextBinding>inflateInternal(inflater, R.layout.item_leaderboard_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLeaderboardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLeaderboardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned root is detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ItemLeaderboardTextBinding>inflateInternal(inflater, R.layout.item_leaderboard_text, null, false, component);
    }

    public static ItemLeaderboardTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaderboardTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_leaderboard_text tree; the result is cast from the
        // base type.
        return (ItemLeaderboardTextBinding)bind(component, view, R.layout.item_leaderboard_text);
    }
}
