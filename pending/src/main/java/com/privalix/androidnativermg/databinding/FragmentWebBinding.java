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
 * Binding for fragment_web: a web view and its loading view, bound to BaseWebVM.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.androidnativermg.view.loading.LoadingView loadingView;
    @NonNull
    public final android.webkit.WebView webView;

    // variables
    @Bindable
    protected com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM mVm;

    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.androidnativermg.view.loading.LoadingView loadingView
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public abstract void setVm(@Nullable com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM vm);

    @Nullable
    public com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
