/*
 * Declares the views of the promo dialog layout and the bound PromoDialogVM, and leaves setVm and
 * change tracking to a subclass. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_dialog_promo. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.privalix.androidnativermg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogPromoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardPromo;

    @NonNull
    public final android.widget.ImageView imgPromoBg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImgPromoBg;

    /**
     * The timer section is an included layout, so it is held as its own binding rather than as a
     * plain view.
     */
    @NonNull
    public final com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding layoutPromoTimer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView promoDialogContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView promoDialogCtaBtnContent;

    @NonNull
    public final android.widget.TextView txtTitle;

    @Bindable
    protected com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM mVm;

    protected FragmentDialogPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardPromo
        , android.widget.ImageView imgPromoBg
        , androidx.constraintlayout.widget.ConstraintLayout layoutImgPromoBg
        , com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBinding layoutPromoTimer
        , androidx.recyclerview.widget.RecyclerView promoDialogContent
        , androidx.recyclerview.widget.RecyclerView promoDialogCtaBtnContent
        , android.widget.TextView txtTitle
    ) {
        // _localFieldCount sizes the table of observed fields that a subclass registers against;
        // the views arrive already found, so the constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPromo = cardPromo;
        this.imgPromoBg = imgPromoBg;
        this.layoutImgPromoBg = layoutImgPromoBg;
        this.layoutPromoTimer = layoutPromoTimer;
        this.promoDialogContent = promoDialogContent;
        this.promoDialogCtaBtnContent = promoDialogCtaBtnContent;
        this.txtTitle = txtTitle;
    }
    /**
     * FragmentDialogPromoBindingImpl stores the value, sets dirty bit 0x20 and requests a rebind;
     * null is accepted.
     */
    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM vm);

    @Nullable
    public com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDialogPromoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the inflated layout is added to
        // root, and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogPromoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDialogPromoBinding)androidx.databinding.ViewDataBinding.<FragmentDialogPromoBinding>inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_dialog_promo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogPromoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogPromoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view's layout parameters from the XML are not applied until the
        // view is added to a parent.
        return (FragmentDialogPromoBinding)androidx.databinding.ViewDataBinding.<FragmentDialogPromoBinding>inflateInternal(inflater, com.privalix.androidnativermg.R.layout.fragment_dialog_promo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDialogPromoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogPromoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated fragment_dialog_promo layout; the
        // layout id is passed so the matching binding is produced.
        return (FragmentDialogPromoBinding)bind(bindingComponent, view, com.privalix.androidnativermg.R.layout.fragment_dialog_promo);
    }
}
