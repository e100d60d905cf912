/*
 * Exposes the views of the fragment_about_us layout (a loading view, a toolbar card and a WebView)
 * as public final fields, and holds the AboutUsVM that the layout binds to. The static inflate
 * methods build that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view already inflated from it. Both return a subclass chosen by the data binding library, and
 * that subclass implements setVm. Callers read the view fields directly and pass the model in
 * through setVm.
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
 * Binding for fragment_about_us: the about-us web page, its toolbar and loading view, bound to
 * AboutUsVM.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.privalix.core.loading.LoadingView loadingView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView toolbar;
    @NonNull
    public final android.webkit.WebView webView;

    // variables
    @Bindable
    protected air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM mVm;

    /**
     * Called only by the generated subclass, which passes the views it found in the layout;
     * _localFieldCount is the number of observable slots that subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privalix.core.loading.LoadingView loadingView
        , com.google.android.material.card.MaterialCardView toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass; getVm below returns whatever was last stored in mVm, which is
     * null before any call.
     */
    public abstract void setVm(@Nullable air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM vm);

    @Nullable
    public air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument calls end in the deprecated four-argument form, supplying
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // view hierarchy and the caller must add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
    }

    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_about_us, the layout id passed
        // alongside it.
        return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
    }
}
