/*
 * Exposes the views of the credit store bonus layout as typed fields and holds the
 * SanManuelCreditsVM bound to it. Instances come from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding so that the concrete binding is built. setVm is left to
 * that binding, which stores the view model in mVm and schedules a rebind. Until setVm is called,
 * mVm is null, the texts are bound to null and button clicks do nothing.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

public abstract class LayoutCreditStoreBonusBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTxt;

    @NonNull
    public final AppCompatButton btnCreditBonus;

    @NonNull
    public final AppCompatImageView imgCreditBonus;

    @NonNull
    public final TextView txtCreditBonusTitle;

    /**
     * Bound view model, read by the subclass when it binds texts and when the button is clicked.
     * It may be null until setVm runs.
     */
    @Bindable
    protected SanManuelCreditsVM mVm;

    protected LayoutCreditStoreBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView balanceTxt, AppCompatButton btnCreditBonus, AppCompatImageView imgCreditBonus,
            TextView txtCreditBonusTitle) {
        // The local field count goes to the base class so it can size its observer slots. The four
        // views arrive already looked up by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTxt = balanceTxt;
        this.btnCreditBonus = btnCreditBonus;
        this.imgCreditBonus = imgCreditBonus;
        this.txtCreditBonusTitle = txtCreditBonusTitle;
    }

    public abstract void setVm(@Nullable SanManuelCreditsVM vm);

    @Nullable
    public SanManuelCreditsVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutCreditStoreBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component set on DataBindingUtil, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCreditStoreBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutCreditStoreBonusBinding>inflateInternal(inflater, R.layout.layout_credit_store_bonus, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCreditStoreBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCreditStoreBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the inflated view is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<LayoutCreditStoreBonusBinding>inflateInternal(inflater, R.layout.layout_credit_store_bonus, null, false, component);
    }

    @NonNull
    public static LayoutCreditStoreBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCreditStoreBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_credit_store_bonus, because the cast relies on the
        // binding created for that layout id.
        return (LayoutCreditStoreBonusBinding)bind(component, view, R.layout.layout_credit_store_bonus);
    }
}
