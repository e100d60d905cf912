/*
 * Abstract binding for the password rule layout. It holds three indicator images and three texts,
 * which a subclass passes in after inflation. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_error_password, and every bind overload
 * ends in bind with that same layout; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The class declares no variables, so it exposes only view
 * fields.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Binding for layout_error_password: the length, letter and number indicators of the password
 * rules, which ErrorPasswordLayout sets.
 */
public abstract class LayoutErrorPasswordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIndicatorLength;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIndicatorLetter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIndicatorNumber;
    @NonNull
    public final android.widget.TextView txtLength;
    @NonNull
    public final android.widget.TextView txtLetter;
    @NonNull
    public final android.widget.TextView txtNumber;

    protected LayoutErrorPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgIndicatorLength
        , androidx.appcompat.widget.AppCompatImageView imgIndicatorLetter
        , androidx.appcompat.widget.AppCompatImageView imgIndicatorNumber
        , android.widget.TextView txtLength
        , android.widget.TextView txtLetter
        , android.widget.TextView txtNumber
        ) {
        // A subclass passes 0 here because the layout tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIndicatorLength = imgIndicatorLength;
        this.imgIndicatorLetter = imgIndicatorLetter;
        this.imgIndicatorNumber = imgIndicatorNumber;
        this.txtLength = txtLength;
        this.txtLetter = txtLetter;
        this.txtNumber = txtNumber;
    }

    @NonNull
    public static LayoutErrorPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that have no binding component use this form; it only adds the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutErrorPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Either LayoutErrorPasswordBindingImpl or LayoutErrorPasswordBindingXhdpiImpl in this
        // package can stand behind the returned type, so callers should use only the fields
        // declared here.
        return ViewDataBinding.<LayoutErrorPasswordBinding>inflateInternal(inflater, R.layout.layout_error_password, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutErrorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutErrorPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached, and LayoutInflater
        // does not apply any parent layout parameters to it.
        return ViewDataBinding.<LayoutErrorPasswordBinding>inflateInternal(inflater, R.layout.layout_error_password, null, false, component);
    }

    public static LayoutErrorPasswordBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type, whichever subclass bind produced.
        return (LayoutErrorPasswordBinding)bind(component, view, R.layout.layout_error_password);
    }
}
