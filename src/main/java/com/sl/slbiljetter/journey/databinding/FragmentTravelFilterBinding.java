/*
 * Declares the typed binding for a layout with a filter text view, a RecyclerView and an
 * AppBarLayout, exposing those three views as final fields. It holds four bindable inputs: a
 * toolbar description, a view model, a navigation listener and a menu listener. Their getters read
 * the stored value, while the setters are left abstract for a concrete class that marks the value
 * dirty and schedules the rebind. Static inflate and bind methods build or attach an instance
 * through ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel;

@SuppressWarnings("unused")
public abstract class FragmentTravelFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterButton;

  @NonNull
  public final RecyclerView travelFilterList;

  @NonNull
  public final AppBarLayout travelfilterToolbar;

  /**
   * Each of these four fields is written only by its subclass setter. The getters therefore report
   * the last value set, or null before any set.
   */
  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected TravelFilterViewModel mTravelFilterViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  /**
   * Keeps the three views the subclass pulls from its binding array. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentTravelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterButton, RecyclerView travelFilterList,
      AppBarLayout travelfilterToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.travelFilterList = travelFilterList;
    this.travelfilterToolbar = travelfilterToolbar;
  }

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  /**
   * Abstract because setting the description must also mark it dirty and request a rebind, which
   * the concrete class does.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public TravelFilterViewModel getTravelFilterViewModel() {
    return mTravelFilterViewModel;
  }

  public abstract void setTravelFilterViewModel(@Nullable TravelFilterViewModel travelFilterViewModel);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  /**
   * attachToRoot decides whether the inflated root is added to root. If root is null, no parent
   * layout parameters apply.
   */
  @NonNull
  public static FragmentTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelFilterBinding>inflateInternal(inflater, R.layout.fragment_travel_filter, root, attachToRoot, component);
  }

  /**
   * Shorthand for the overload below with the default component. It returns a binding whose root
   * view has no parent.
   */
  @NonNull
  public static FragmentTravelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelFilterBinding>inflateInternal(inflater, R.layout.fragment_travel_filter, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component, and casts the result to
   * this type.
   */
  @NonNull
  public static FragmentTravelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelFilterBinding)bind(component, view, R.layout.fragment_travel_filter);
  }
}
