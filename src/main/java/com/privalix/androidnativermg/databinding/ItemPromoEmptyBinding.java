/*
 * Gives typed entry points to the empty promotion row layout. Its one bindable variable, an empty
 * promo model, has a getter here and an abstract setter that the generated subclass fills in. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and reach
 * the library with R.layout.item_promo_empty.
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
 * Binding for item_promo_empty: one row of the promotions list.
 */
public abstract class ItemPromoEmptyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.promo.EmptyPromoModel mItem;

    /**
     * The local field count is the number of observer slots the subclass asks for.
     */
    protected ItemPromoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.promo.EmptyPromoModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.promo.EmptyPromoModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPromoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoEmptyBinding>inflateInternal(inflater, R.layout.item_promo_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoEmptyBinding>inflateInternal(inflater, R.layout.item_promo_empty, null, false, component);
    }

    /**
     * The view must come from item_promo_empty for the cast in the overload below to hold.
     */
    public static ItemPromoEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPromoEmptyBinding)bind(component, view, R.layout.item_promo_empty);
    }
}
