/*
 * Binds the more_tickets_fragment layout by exposing its coordinator and recycler view and holding
 * two bindable variables, the toolbar navigation listener and the view model. The setters are
 * abstract, so a subclass decides how a new value triggers rebinding, and the getters return the
 * protected fields unchanged. Every inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the matching component-taking overload. That overload
 * then calls ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets.MoreTicketsViewModel;

public abstract class MoreTicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout addTravelCardManuallyCoordinator;

  @NonNull
  public final RecyclerView moteTicketsRecyclerView;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected MoreTicketsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the slots a subclass uses to register
   * observable fields.
   */
  protected MoreTicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout addTravelCardManuallyCoordinator, RecyclerView moteTicketsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and set only here, so they keep pointing at the views passed in
    // for the binding's lifetime.
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.moteTicketsRecyclerView = moteTicketsRecyclerView;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable MoreTicketsViewModel viewModel);

  @Nullable
  public MoreTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoreTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MoreTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreTicketsFragmentBinding>inflateInternal(inflater, R.layout.more_tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is never attached and its layout parameters come
    // from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MoreTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreTicketsFragmentBinding>inflateInternal(inflater, R.layout.more_tickets_fragment, null, false, component);
  }

  public static MoreTicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MoreTicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from more_tickets_fragment; bind looks up the binding
    // class by that layout id.
    return (MoreTicketsFragmentBinding)bind(component, view, R.layout.more_tickets_fragment);
  }
}
