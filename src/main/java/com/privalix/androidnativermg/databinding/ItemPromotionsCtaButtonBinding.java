/*
 * Declares the typed entry points for the call-to-action button layout of a promotion. It holds a
 * button model and the promo dialog's view model as bindable variables, and the generated subclass
 * implements their abstract setters to record changes and rebind. The inflate overloads that lack
 * a component take DataBindingUtil's default one, and they and the bind overloads then call the
 * library with R.layout.item_promotions_cta_button.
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
 * Binding for item_promotions_cta_button: one call-to-action button of a promotion.
 */
public abstract class ItemPromotionsCtaButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.privalix.modules.sim.data.model.promo.CtaButtonModel mItem;
    /**
     * The getter returns this field as stored, which is null until setVm is called.
     */
    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM mVm;

    /**
     * The generated subclass supplies the observer slot count that the base constructor receives.
     */
    protected ItemPromotionsCtaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.privalix.modules.sim.data.model.promo.CtaButtonModel item);

    @Nullable
    public com.privalix.modules.sim.data.model.promo.CtaButtonModel getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemPromotionsCtaButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsCtaButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionsCtaButtonBinding>inflateInternal(inflater, R.layout.item_promotions_cta_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionsCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsCtaButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionsCtaButtonBinding>inflateInternal(inflater, R.layout.item_promotions_cta_button, null, false, component);
    }

    /**
     * Meant for a view inflated from item_promotions_cta_button, since the overload below casts to
     * this type.
     */
    public static ItemPromotionsCtaButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromotionsCtaButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPromotionsCtaButtonBinding)bind(component, view, R.layout.item_promotions_cta_button);
    }
}
