/*
 * Holds the loading view, toolbar and WebView from the fragment_web_promos layout together with a
 * bindable PromosWebVM. Static factories inflate that layout or bind an existing view and return
 * this type; a concrete subclass implements setVm, and getVm returns the stored field.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.core.loading.LoadingView;
import com.privalix.modules.sim.presentation.viewmodel.PromosWebVM;

public abstract class FragmentWebPromosBinding extends ViewDataBinding {

    @Bindable
    protected PromosWebVM mVm;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final WebView webView;
    /**
     * The three views come from the concrete subclass and never change after construction.
     */
    protected FragmentWebPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingView loadingView, LinearLayout toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable PromosWebVM vm);

    @Nullable
    public PromosWebVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWebPromosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebPromosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_web_promos; the two-argument forms use no parent and do not
        // attach.
        return ViewDataBinding.<FragmentWebPromosBinding>inflateInternal(inflater, R.layout.fragment_web_promos, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebPromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebPromosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebPromosBinding>inflateInternal(inflater, R.layout.fragment_web_promos, null, false, component);
    }
    @NonNull
    public static FragmentWebPromosBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebPromosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that belongs to fragment_web_promos.
        return (FragmentWebPromosBinding)bind(component, view, R.layout.fragment_web_promos);
    }
}
