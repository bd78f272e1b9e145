/*
 * Declares the typed binding for the component_ticket_footer layout. It exposes seven child views,
 * two images, four text views and a button, plus a nullable TicketFooterViewModel variable whose
 * setter a subclass implements. The static inflate and bind overloads resolve to ViewDataBinding
 * with this layout's id, using the default binding component when none is supplied. The deprecated
 * overloads differ only in taking the component as an Object.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel;

public abstract class ComponentTicketFooterBinding extends ViewDataBinding {
  @Bindable
  protected TicketFooterViewModel mViewModel;

  public final ImageView icon;

  public final TextView info;

  @NonNull
  public final TextView infoTitle;

  public final TextView priceInfoTitle;

  public final Button showAllTickets;

  public final ImageView stack;

  public final TextView travellerCategory;

  /**
   * Each view reference is final and assigned once here, so a binding always points at the views
   * of the tree it was created for.
   */
  protected ComponentTicketFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView info, TextView infoTitle, TextView priceInfoTitle,
      Button showAllTickets, ImageView stack, TextView travellerCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.infoTitle = infoTitle;
    this.priceInfoTitle = priceInfoTitle;
    this.showAllTickets = showAllTickets;
    this.stack = stack;
    this.travellerCategory = travellerCategory;
  }

  /**
   * Left abstract, so how the model is stored and when views refresh depends on the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable TicketFooterViewModel viewModel);

  @Nullable
  public TicketFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null until something registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is only measured against root's layout params and not added
    // to it.
    return ViewDataBinding.<ComponentTicketFooterBinding>inflateInternal(inflater, R.layout.component_ticket_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTicketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, which the caller must place into a hierarchy.
    return ViewDataBinding.<ComponentTicketFooterBinding>inflateInternal(inflater, R.layout.component_ticket_footer, null, false, component);
  }

  public static ComponentTicketFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static ComponentTicketFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from component_ticket_footer, since the result is cast to this binding
    // type.
    return (ComponentTicketFooterBinding)bind(component, view, R.layout.component_ticket_footer);
  }
}
