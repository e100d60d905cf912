/*
 * Declares the typed binding for the game promo list item layout. It exposes the promo background
 * image and two bindable variables: a view model and a GamePromoModel item. Every static inflate
 * and bind overload resolves to the same layout resource through the Android data binding library.
 * setVm and setItem are left to the concrete subclass, which applies the values on its next
 * binding pass.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.GamePromoModel;
import com.privalix.modules.sim.view.ImageWithLoadingView;

@SuppressWarnings("unchecked")
public abstract class ItemPromotionsGamePromoBinding extends ViewDataBinding {
    @NonNull
    public final ImageWithLoadingView imgPromoBg;
    /**
     * Read by the concrete binding only when the card is clicked.
     */
    @Bindable
    protected SanManuelPromosVM mVm;
    /**
     * Supplies the id and image URL shown in imgPromoBg.
     */
    @Bindable
    protected GamePromoModel mItem;

    /**
     * _localFieldCount is zero in the concrete class, which observes neither variable.
     */
    protected ItemPromotionsGamePromoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageWithLoadingView imgPromoBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPromoBg = imgPromoBg;
    }

    public abstract void setVm(@Nullable SanManuelPromosVM vm);

    @Nullable
    public SanManuelPromosVM getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable GamePromoModel item);

    @Nullable
    public GamePromoModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPromotionsGamePromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsGamePromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionsGamePromoBinding>inflateInternal(inflater, R.layout.item_promotions_game_promo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionsGamePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsGamePromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is never attached, so the caller adds the root itself.
        return ViewDataBinding.<ItemPromotionsGamePromoBinding>inflateInternal(inflater, R.layout.item_promotions_game_promo, null, false, component);
    }

    public static ItemPromotionsGamePromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromotionsGamePromoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from this layout for the cast to hold.
        return (ItemPromotionsGamePromoBinding)bind(component, view, R.layout.item_promotions_game_promo);
    }
}
