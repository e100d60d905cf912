/*
 * Binds the download dialog layout to a DownloadAppVM held in mVm. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_dialog_download_app
 * layout, and fills in DataBindingUtil's default component when the caller gives none. setVm is
 * abstract, so the instance these factories return applies the model to the views.
 */
package com.privalix.androidnativermg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;
import com.privalix.androidnativermg.ui.dialog.download.DownloadAppVM;

public abstract class FragmentDialogDownloadAppBinding extends ViewDataBinding {
  @Bindable
  protected DownloadAppVM mVm;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 1, for the
   * progress text LiveData.
   */
  protected FragmentDialogDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DownloadAppVM vm);

  @Nullable
  public DownloadAppVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentDialogDownloadAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_download_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentDialogDownloadAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_download_app, null, false, component);
  }

  public static FragmentDialogDownloadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_dialog_download_app, since bind looks up
    // the binding by that layout id.
    return (FragmentDialogDownloadAppBinding)bind(component, view, R.layout.fragment_dialog_download_app);
  }
}
