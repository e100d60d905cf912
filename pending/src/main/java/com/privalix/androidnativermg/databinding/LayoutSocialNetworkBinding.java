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
 * Binding for layout_social_network: the social links row whose buttons call the vm listener.
 */
public abstract class LayoutSocialNetworkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnFacebook;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnInstagram;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnTwitter;
    @NonNull
    public final android.widget.TextView txtConnect;

    // variables
    @Bindable
    protected com.privalix.modules.sim.presentation.view.SocialLinksListener mVm;

    protected LayoutSocialNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton btnFacebook
        , androidx.appcompat.widget.AppCompatImageButton btnInstagram
        , androidx.appcompat.widget.AppCompatImageButton btnTwitter
        , android.widget.TextView txtConnect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnTwitter = btnTwitter;
        this.txtConnect = txtConnect;
    }

    public abstract void setVm(@Nullable com.privalix.modules.sim.presentation.view.SocialLinksListener vm);

    @Nullable
    public com.privalix.modules.sim.presentation.view.SocialLinksListener getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSocialNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSocialNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSocialNetworkBinding>inflateInternal(inflater, R.layout.layout_social_network, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSocialNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSocialNetworkBinding>inflateInternal(inflater, R.layout.layout_social_network, null, false, component);
    }

    public static LayoutSocialNetworkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSocialNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSocialNetworkBinding)bind(component, view, R.layout.layout_social_network);
    }
}
