/*
 * Declares the bound views and view-model variables of the available-tickets layout, together with
 * static factories that create a binding for it. A caller gets an instance through inflate or
 * bind, then supplies the three view models through the abstract setters. The subclass stores each
 * value and flags the views that depend on it.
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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.AvailableTicketsViewModel;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel;

/**
 * The view fields hold views and the header include found in the layout; they are final and set
 * once by the constructor.
 */
public abstract class FragmentAvailableTicketsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buyTicketsButton;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final ComponentTicketHeaderBinding header;

  /**
   * Backing field returned by the getter below; only the subclass setter writes it.
   */
  @Bindable
  protected AvailableTicketsViewModel mAvailableTicketsViewModel;

  @Bindable
  protected TicketHeaderViewModel mTicketHeaderViewModel;

  @Bindable
  protected TicketFooterViewModel mTicketFooterViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register for change
   * tracking.
   */
  protected FragmentAvailableTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buyTicketsButton, CoordinatorLayout coordinatorContainer,
      ComponentTicketHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTicketsButton = buyTicketsButton;
    this.coordinatorContainer = coordinatorContainer;
    this.header = header;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind; the matching getter
   * only returns the stored field.
   */
  public abstract void setAvailableTicketsViewModel(
      @Nullable AvailableTicketsViewModel availableTicketsViewModel);

  @Nullable
  public AvailableTicketsViewModel getAvailableTicketsViewModel() {
    return mAvailableTicketsViewModel;
  }

  public abstract void setTicketHeaderViewModel(
      @Nullable TicketHeaderViewModel ticketHeaderViewModel);

  @Nullable
  public TicketHeaderViewModel getTicketHeaderViewModel() {
    return mTicketHeaderViewModel;
  }

  public abstract void setTicketFooterViewModel(
      @Nullable TicketFooterViewModel ticketFooterViewModel);

  @Nullable
  public TicketFooterViewModel getTicketFooterViewModel() {
    return mTicketFooterViewModel;
  }

  /**
   * Uses the default DataBindingComponent and inflates without a parent, so the view is not
   * attached to anything.
   */
  @NonNull
  public static FragmentAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAvailableTicketsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_available_tickets, null, false, component);
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAvailableTicketsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_available_tickets, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, which must come from fragment_available_tickets, using the default
   * component.
   */
  @NonNull
  public static FragmentAvailableTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for this view.
    return (FragmentAvailableTicketsBinding)bind(component, view, R.layout.fragment_available_tickets);
  }
}
