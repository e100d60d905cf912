/*
 * Declares the abstract binding for the search games layout. It holds the search field, the close
 * and search images and the games list, plus the bindable view model, and leaves setVm to a
 * subclass. The inflate methods build R.layout.fragment_search_games and the bind methods wrap an
 * existing view, all through ViewDataBinding, falling back to the default binding component when
 * none is given.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.androidnativermg.R;

public abstract class FragmentSearchGamesBinding extends ViewDataBinding {
  public final EditText edtTextSearch;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgSearch;

  public final RecyclerView recyclerGamesList;

  /**
   * Protected so a subclass's setVm can store the view model; getVm returns whatever was stored
   * last, which is null before any set.
   */
  @Bindable
  protected SanManuelSearchGamesVM mVm;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the four views are stored exactly
   * as given, so the caller must pass them in this order.
   */
  protected FragmentSearchGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtTextSearch, AppCompatImageView imgClose, AppCompatImageView imgSearch,
      RecyclerView recyclerGamesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTextSearch = edtTextSearch;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.recyclerGamesList = recyclerGamesList;
  }

  public abstract void setVm(SanManuelSearchGamesVM vm);

  public SanManuelSearchGamesVM getVm() {
    return mVm;
  }

  public static FragmentSearchGamesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchGamesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root as its child.
    return ViewDataBinding.<FragmentSearchGamesBinding>inflateInternal(inflater, R.layout.fragment_search_games, root, attachToRoot, component);
  }

  public static FragmentSearchGamesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchGamesBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentSearchGamesBinding>inflateInternal(inflater, R.layout.fragment_search_games, null, false, component);
  }

  public static FragmentSearchGamesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchGamesBinding bind(View view, Object component) {
    // The result is cast to this type, so view must come from the fragment_search_games layout.
    return (FragmentSearchGamesBinding)bind(component, view, R.layout.fragment_search_games);
  }
}
