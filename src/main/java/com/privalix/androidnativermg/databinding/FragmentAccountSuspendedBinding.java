/*
 * Gives typed access to the views of the fragment_account_suspended layout and to its
 * AccountSuspendedVM variable, and supplies the static calls that create such a binding. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overloads that take one. Those pass the layout id to ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated. The subclass implements setVm, while
 * getVm only reads the protected mVm field that setVm writes.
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
import com.privalix.modules.sim.presentation.viewmodel.AccountSuspendedVM;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAccountSuspendedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLiveAgent;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtText1;

  @Bindable
  protected AccountSuspendedVM mVm;

  /**
   * Receives views the subclass has already looked up, so each public field is final and assigned
   * once. _localFieldCount tells the base class how many observable sources the subclass may
   * register.
   */
  protected FragmentAccountSuspendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLiveAgent, AppCompatImageView imgWarning, TextView txtHeading,
      TextView txtText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveAgent = btnLiveAgent;
    this.imgWarning = imgWarning;
    this.txtHeading = txtHeading;
    this.txtText1 = txtText1;
  }

  public abstract void setVm(@Nullable AccountSuspendedVM vm);

  @Nullable
  public AccountSuspendedVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take layout params from it. With attachToRoot false,
    // the caller must add the returned view itself.
    return ViewDataBinding.<FragmentAccountSuspendedBinding>inflateInternal(inflater, R.layout.fragment_account_suspended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentAccountSuspendedBinding>inflateInternal(inflater, R.layout.fragment_account_suspended, null, false, component);
  }

  public static FragmentAccountSuspendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSuspendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from the fragment_account_suspended layout.
    return (FragmentAccountSuspendedBinding)bind(component, view, R.layout.fragment_account_suspended);
  }
}
