/*
 * Abstract binding for the live agent layout. It exposes the toolbar and web view and holds two
 * bindable variables, a web file handler and the view model. The inflate and bind factories build
 * the concrete binding for fragment_live_agent through ViewDataBinding, and a subclass implements
 * the setters.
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
import com.privalix.core.webview.IWebFileHandler;
import com.privalix.modules.sim.presentation.viewmodel.webview.LiveAgentVM;

public abstract class FragmentLiveAgentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected IWebFileHandler mWebFileHandler;
    @Bindable
    protected LiveAgentVM mVm;

    /**
     * The local field count tells the base class how many observed properties the subclass
     * registers.
     */
    protected FragmentLiveAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Uses the default binding component and delegates to the overload that takes one explicitly.
     */
    public static FragmentLiveAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates fragment_live_agent and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return (FragmentLiveAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_agent, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentLiveAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the result is not attached anywhere.
        return (FragmentLiveAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_agent, null, false, _bindingComponent);
    }

    public static FragmentLiveAgentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveAgentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentLiveAgentBinding) bind(_bindingComponent, view, R.layout.fragment_live_agent);
    }

    /**
     * Implementations record a dirty bit and request a rebind, so the change appears on the next
     * binding pass.
     */
    public abstract void setWebFileHandler(@Nullable IWebFileHandler WebFileHandler);

    public abstract void setVm(@Nullable LiveAgentVM Vm);

    /**
     * Returns the stored field only; reading it triggers nothing.
     */
    public IWebFileHandler getWebFileHandler() {
        return mWebFileHandler;
    }

    public LiveAgentVM getVm() {
        return mVm;
    }
}
