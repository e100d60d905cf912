/*
 * Offers typed access to the promotion section layout. It keeps the title view as a public field
 * and a bindable section model whose abstract setter the generated subclass implements. The
 * inflate and bind overloads without a component use DataBindingUtil's default component, then
 * call the library with R.layout.item_promo_section.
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
 * Binding for item_promo_section: one row of the promotions list.
 */
public abstract class ItemPromoSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtPromoSection;

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.promo.PromoSectionModel mItem;

    /**
     * The subclass passes the text view here so that this class can expose it as txtPromoSection.
     */
    protected ItemPromoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtPromoSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPromoSection = txtPromoSection;
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.promo.PromoSectionModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.promo.PromoSectionModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPromoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoSectionBinding>inflateInternal(inflater, R.layout.item_promo_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoSectionBinding>inflateInternal(inflater, R.layout.item_promo_section, null, false, component);
    }

    /**
     * The view has to be the root of item_promo_section, since the result is cast to this type.
     */
    public static ItemPromoSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPromoSectionBinding)bind(component, view, R.layout.item_promo_section);
    }
}
