/*
 * Declares the data binding for the fragment_via_extra_time_filter layout. It holds the layout's
 * list and app bar views and four bindable values: toolbar description, view model, navigation
 * listener and menu listener. Setters are abstract, so a subclass decides how a new value reaches
 * the views, while each getter just returns the stored field. The static inflate and bind
 * factories all end in the library's inflateInternal or bind call with this layout's id, using the
 * default binding component when none is given.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelViaFilterViewModel;

public abstract class FragmentViaExtraTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView travelFilterList;

  @NonNull
  public final AppBarLayout viaExtraTimeToolbar;

  /**
   * Written only by the subclass setter; the getter returns it without triggering a rebind.
   */
  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected TravelViaFilterViewModel mTravelViaFilterViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  /**
   * The local field count tells the base class how many observable slots to track; the views
   * arrive already looked up, and these final fields are never reassigned.
   */
  protected FragmentViaExtraTimeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView travelFilterList, AppBarLayout viaExtraTimeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelFilterList = travelFilterList;
    this.viaExtraTimeToolbar = viaExtraTimeToolbar;
  }

  /**
   * Abstract: the implementing subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setTravelViaFilterViewModel(
      @Nullable TravelViaFilterViewModel travelViaFilterViewModel);

  @Nullable
  public TravelViaFilterViewModel getTravelViaFilterViewModel() {
    return mTravelViaFilterViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  @NonNull
  public static FragmentViaExtraTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaExtraTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentViaExtraTimeFilterBinding>inflateInternal(inflater,
        R.layout.fragment_via_extra_time_filter, null, false, component);
  }

  @NonNull
  public static FragmentViaExtraTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaExtraTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViaExtraTimeFilterBinding>inflateInternal(inflater,
        R.layout.fragment_via_extra_time_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViaExtraTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViaExtraTimeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding from the layout id; the cast assumes the view was inflated
    // from this layout.
    return (FragmentViaExtraTimeFilterBinding)bind(component, view, R.layout.fragment_via_extra_time_filter);
  }
}
