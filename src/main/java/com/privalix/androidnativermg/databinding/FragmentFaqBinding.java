/*
 * Base type for the FAQ screen binding: it holds the four named views of fragment_faq, a bindable
 * view-model field and static factories that inflate or bind that layout. A subclass supplies the
 * views through the protected constructor and implements setVm. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_faq. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContentHolder;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final MaterialCardView toolbar;
    @NonNull
    public final TextView txtGeneralFaqContent;
    /**
     * Written by the subclass's setVm and returned by getVm; it stays null until a view model is
     * set.
     */
    @Bindable
    protected SanManuelFaqVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate for change
     * tracking.
     */
    protected FragmentFaqBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout layoutContentHolder, LoadingView loadingView, MaterialCardView toolbar
        , TextView txtGeneralFaqContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentHolder = layoutContentHolder;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.txtGeneralFaqContent = txtGeneralFaqContent;
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which is marked deprecated, using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached to anything and receives no parent layout
        // params.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up an existing binding for view under the fragment_faq layout id and casts the
        // result to this type.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable SanManuelFaqVM vm);

    @Nullable
    public SanManuelFaqVM getVm() {
        return mVm;
    }
}
