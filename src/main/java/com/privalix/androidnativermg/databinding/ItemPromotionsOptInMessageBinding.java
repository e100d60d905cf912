/*
 * Declares the typed binding for the promo opt-in message list item layout. It exposes an error
 * icon, the error container and two error text views, plus two bindable variables: a PromoDialogVM
 * and an OptInMessageModel item. Every static inflate and bind overload loads or attaches the same
 * layout resource through the Android data binding library. setVm and setItem are abstract, so the
 * values reach the views only through the concrete subclass's binding pass.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.data.model.promo.OptInMessageModel;
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM;

@SuppressWarnings("unchecked")
public abstract class ItemPromotionsOptInMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgError;
    @NonNull
    public final ConstraintLayout layoutError;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtErrorHeading;
    /**
     * Null until a caller sets it; getVm returns whatever was last set.
     */
    @Bindable
    protected PromoDialogVM mVm;
    /**
     * Null until a caller sets it; getItem returns whatever was last set.
     */
    @Bindable
    protected OptInMessageModel mItem;

    /**
     * Stores the views the concrete subclass passes in; the fields are final, so they cannot be
     * swapped after construction.
     */
    protected ItemPromotionsOptInMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imgError, ConstraintLayout layoutError,
            TextView txtError, TextView txtErrorHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgError = imgError;
        this.layoutError = layoutError;
        this.txtError = txtError;
        this.txtErrorHeading = txtErrorHeading;
    }

    public abstract void setVm(@Nullable PromoDialogVM vm);

    @Nullable
    public PromoDialogVM getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable OptInMessageModel item);

    @Nullable
    public OptInMessageModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPromotionsOptInMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsOptInMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromotionsOptInMessageBinding>inflateInternal(inflater, R.layout.item_promotions_opt_in_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromotionsOptInMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromotionsOptInMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is never attached, so the caller adds the root itself.
        return ViewDataBinding.<ItemPromotionsOptInMessageBinding>inflateInternal(inflater, R.layout.item_promotions_opt_in_message, null, false, component);
    }

    public static ItemPromotionsOptInMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromotionsOptInMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a view inflated from this layout for the cast to hold.
        return (ItemPromotionsOptInMessageBinding)bind(component, view, R.layout.item_promotions_opt_in_message);
    }
}
