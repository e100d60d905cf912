/*
 * Holds typed references to the views of the leaderboard ranking dialog layout, together with the
 * LeaderboardDialogVM bound to them. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view tree that already exists. Every path ends in the data
 * binding library's inflateInternal or bind, which returns an instance of a concrete subclass.
 * That subclass implements setVm and pushes the view model's values into the views held here.
 */
package com.privalix.androidnativermg.databinding;

import air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.R;

/**
 * Each public view field is final and set once in the constructor, so a binding always points at
 * the same view objects for its whole life. Inflating again produces a new binding with new views
 * rather than updating this one.
 */
public abstract class FragmentDialogLeaderboardRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardContainer;

  @NonNull
  public final AppCompatButton btnRankingAction;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final ImageView imgRankNumberBackground;

  @NonNull
  public final TextView txtAwardAmount;

  @NonNull
  public final TextView txtAwardFreeSpins;

  @NonNull
  public final TextView txtAwardsWon;

  @NonNull
  public final TextView txtMainHeader;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRankNumberSymbol;

  @NonNull
  public final TextView txtSignUpDescription;

  @NonNull
  public final TextView txtTopWinners;

  /**
   * Read by getVm and written by the subclass in setVm. It is null until a view model is set, and
   * it can become null again because setVm accepts null, so readers must check it.
   */
  @Bindable
  protected LeaderboardDialogVM mVm;

  /**
   * _localFieldCount is passed to the base class, which sizes its set of observed-value slots from
   * it. The views are stored exactly as given with no checks, so each argument must be the
   * matching view from the layout.
   */
  protected FragmentDialogLeaderboardRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awardContainer, AppCompatButton btnRankingAction,
      AppCompatImageButton imgBtnClose, ImageView imgRankNumberBackground, TextView txtAwardAmount,
      TextView txtAwardFreeSpins, TextView txtAwardsWon, TextView txtMainHeader, TextView txtRank,
      TextView txtRankNumberSymbol, TextView txtSignUpDescription, TextView txtTopWinners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardContainer = awardContainer;
    this.btnRankingAction = btnRankingAction;
    this.imgBtnClose = imgBtnClose;
    this.imgRankNumberBackground = imgRankNumberBackground;
    this.txtAwardAmount = txtAwardAmount;
    this.txtAwardFreeSpins = txtAwardFreeSpins;
    this.txtAwardsWon = txtAwardsWon;
    this.txtMainHeader = txtMainHeader;
    this.txtRank = txtRank;
    this.txtRankNumberSymbol = txtRankNumberSymbol;
    this.txtSignUpDescription = txtSignUpDescription;
    this.txtTopWinners = txtTopWinners;
  }

  public abstract void setVm(@Nullable LeaderboardDialogVM vm);

  @Nullable
  public LeaderboardDialogVM getVm() {
    return mVm;
  }

  /**
   * Same as the two-argument form with the default binding component, so the result has no parent
   * and is not attached.
   */
  @NonNull
  public static FragmentDialogLeaderboardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. The default binding component
   * is used.
   */
  @NonNull
  public static FragmentDialogLeaderboardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate forms inflate the same layout resource, and component is handed to the
   * library unchanged. The three-argument form passes root and attachToRoot through as given.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLeaderboardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLeaderboardRankingBinding>inflateInternal(inflater, R.layout.fragment_dialog_leaderboard_ranking, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLeaderboardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLeaderboardRankingBinding>inflateInternal(inflater, R.layout.fragment_dialog_leaderboard_ranking, null, false, component);
  }

  /**
   * view should be the root of a tree built from this same layout, because the two-argument form
   * casts the library's result to this type.
   */
  public static FragmentDialogLeaderboardRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLeaderboardRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogLeaderboardRankingBinding)bind(component, view, R.layout.fragment_dialog_leaderboard_ranking);
  }
}
