/*
 * Declares the typed views and the LoginVM variable of layout_login_apple_back, plus static ways
 * to inflate that layout or bind an existing view. The views are fixed in the constructor, while
 * the view model lives in mVm and is set through the abstract setVm of a concrete subclass.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.modules.sim.presentation.viewmodel.LoginVM;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutLoginAppleBackBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnApple;

    @NonNull
    public final MaterialButton btnOtherWays;

    @NonNull
    public final AppCompatImageView imgUserAvatar;

    @NonNull
    public final TextView txtLoginTitle;

    @NonNull
    public final TextView txtSignUp2;

    @Bindable
    protected LoginVM mVm;

    /**
     * Views are passed by position and two pairs share a type, the two MaterialButtons and the two
     * TextViews, so an argument swapped in a subclass call would still compile but wire the wrong
     * view.
     */
    protected LayoutLoginAppleBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnApple
        , MaterialButton btnOtherWays
        , AppCompatImageView imgUserAvatar
        , TextView txtLoginTitle
        , TextView txtSignUp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApple = btnApple;
        this.btnOtherWays = btnOtherWays;
        this.imgUserAvatar = imgUserAvatar;
        this.txtLoginTitle = txtLoginTitle;
        this.txtSignUp2 = txtSignUp2;
    }
    public abstract void setVm(@Nullable LoginVM vm);

    @Nullable
    public LoginVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutLoginAppleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the layout id is fixed, so every overload inflates
        // layout_login_apple_back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginAppleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoginAppleBackBinding>inflateInternal(inflater, R.layout.layout_login_apple_back, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoginAppleBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginAppleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the view is inflated detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<LayoutLoginAppleBackBinding>inflateInternal(inflater, R.layout.layout_login_apple_back, null, false, component);
    }
    public static LayoutLoginAppleBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginAppleBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_login_apple_back; bind looks up the
        // binding for that layout id on the given view.
        return (LayoutLoginAppleBackBinding)bind(component, view, R.layout.layout_login_apple_back);
    }
}
