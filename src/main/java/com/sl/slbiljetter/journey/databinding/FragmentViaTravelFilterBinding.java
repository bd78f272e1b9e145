/*
 * Declares the data binding for the fragment_via_travel_filter layout, exposing nine of its views
 * and two bindable values: a TravelViaFilterViewModel and a toolbar navigation listener. The
 * toolbar here comes as an included ComponentToolbarBinding rather than a plain view, so its
 * title, menu and listeners are set through that binding's own setters. Value setters are abstract
 * and left to a subclass, and getters return the stored fields. The inflate and bind factories
 * follow the extra-time binding's pattern but use this layout's id.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel;

public abstract class FragmentViaTravelFilterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final FrameLayout containerSwipe;

  @NonNull
  public final ConstraintLayout containerVia;

  @NonNull
  public final ImageView imgClearText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView listNextDeparture;

  /**
   * This is a child binding, not a view: reach its views through getRoot() and give it values
   * through its setters.
   */
  @NonNull
  public final ComponentToolbarBinding toolbarVia;

  @NonNull
  public final EditText txtEditNextDeparture;

  /**
   * Same view-model type as the extra-time filter binding, but held under the variable name
   * viewModel.
   */
  @Bindable
  protected TravelViaFilterViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * Parameters arrive in the order a subclass passes them after mapping the layout, and each is
   * kept in a final field.
   */
  protected FragmentViaTravelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardEdit, CardView cardWrapper, FrameLayout containerSwipe,
      ConstraintLayout containerVia, ImageView imgClearText, ImageView imgSearch,
      RecyclerView listNextDeparture, ComponentToolbarBinding toolbarVia,
      EditText txtEditNextDeparture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.cardWrapper = cardWrapper;
    this.containerSwipe = containerSwipe;
    this.containerVia = containerVia;
    this.imgClearText = imgClearText;
    this.imgSearch = imgSearch;
    this.listNextDeparture = listNextDeparture;
    this.toolbarVia = toolbarVia;
    this.txtEditNextDeparture = txtEditNextDeparture;
  }

  /**
   * Abstract: a subclass decides how a new view model reaches the views, while getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable TravelViaFilterViewModel viewModel);

  @Nullable
  public TravelViaFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentViaTravelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<FragmentViaTravelFilterBinding>inflateInternal(inflater,
        R.layout.fragment_via_travel_filter, null, false, component);
  }

  @NonNull
  public static FragmentViaTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; root still supplies
    // layout parameters either way.
    return ViewDataBinding.<FragmentViaTravelFilterBinding>inflateInternal(inflater,
        R.layout.fragment_via_travel_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViaTravelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaTravelFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding; the cast assumes the view came from
    // fragment_via_travel_filter.
    return (FragmentViaTravelFilterBinding)bind(component, view, R.layout.fragment_via_travel_filter);
  }
}
