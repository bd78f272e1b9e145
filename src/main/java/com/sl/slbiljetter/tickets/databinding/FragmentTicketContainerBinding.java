/*
 * Holds the ViewPager2 found in fragment_ticket_container and the TicketContainerViewModel
 * variable that FragmentTicketContainerBindingImpl writes into the views. Each inflate and bind
 * overload ends on R.layout.fragment_ticket_container, either through inflateInternal or the
 * library's bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

/**
 * Base binding of the fragment_ticket_container layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentTicketContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 ticketViewViewpager;

  /**
   * Stored by setViewModel in the subclass and read back by getViewModel, which returns null until
   * a model is set.
   */
  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel mViewModel;

  protected FragmentTicketContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 ticketViewViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pager comes from the subclass, which finds it in slot 1 of the mapped views.
    this.ticketViewViewpager = ticketViewViewpager;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container.TicketContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the layout id is fixed
    // to fragment_ticket_container.
    return ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, null, false, component);
  }

  public static FragmentTicketContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticket_container.
    return (FragmentTicketContainerBinding)bind(component, view, R.layout.fragment_ticket_container);
  }
}
