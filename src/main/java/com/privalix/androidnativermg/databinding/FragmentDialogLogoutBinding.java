/*
 * Holds typed references to the views of the logout prompt dialog layout and to the
 * LogoutPromptDialogVM bound to them. The static inflate overloads create the view tree from that
 * layout, and the bind overloads wrap an existing one. Each path reaches the data binding
 * library's inflateInternal or bind, and a concrete subclass supplies setVm and updates the views.
 */
package com.privalix.androidnativermg.databinding;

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
import com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM;
import com.google.android.material.button.MaterialButton;

/**
 * The five view fields are final and set only in the constructor. btnCancel is a MaterialButton
 * while btnLogout is an AppCompatButton, so code that touches them must use the matching type.
 */
public abstract class FragmentDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgUserAvatarLogout;

  @NonNull
  public final TextView txtLogoutPrompt;

  /**
   * Returned by getVm and written by the subclass in setVm. It may be null, because setVm accepts
   * null.
   */
  @Bindable
  protected LogoutPromptDialogVM mVm;

  /**
   * Stores the given views exactly as passed and hands _localFieldCount to the base class, which
   * sizes its observed-value slots from it.
   */
  protected FragmentDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, AppCompatButton btnLogout, AppCompatImageView imgClose,
      AppCompatImageView imgUserAvatarLogout, TextView txtLogoutPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.imgClose = imgClose;
    this.imgUserAvatarLogout = imgUserAvatarLogout;
    this.txtLogoutPrompt = txtLogoutPrompt;
  }

  /**
   * The subclass decides how a new view model, or null, reaches the views.
   */
  public abstract void setVm(@Nullable LogoutPromptDialogVM vm);

  @Nullable
  public LogoutPromptDialogVM getVm() {
    return mVm;
  }

  /**
   * Uses no parent, no attaching and the default binding component, so the caller must place the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate forms inflate the logout layout and hand component to the library
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, null, false, component);
  }

  /**
   * view should be the root of a tree made from the logout layout, because the two-argument form
   * casts the library's result to this type.
   */
  public static FragmentDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogLogoutBinding)bind(component, view, R.layout.fragment_dialog_logout);
  }
}
