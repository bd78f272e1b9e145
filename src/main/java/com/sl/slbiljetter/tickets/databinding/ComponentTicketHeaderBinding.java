/*
 * Declares the ticket header binding: the four views of R.layout.component_ticket_header and a
 * bindable TicketHeaderViewModel. Every static inflate and bind overload passes
 * component_ticket_header to ViewDataBinding.inflateInternal or bind. A layout-specific subclass
 * fills in the view references and implements setViewModel.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel;

public abstract class ComponentTicketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftTicketViewBarberShopAnimation;

  @NonNull
  public final ImageView rightTicketViewBarberShopAnimation;

  @NonNull
  public final ImageView ticketTypeIcon;

  @NonNull
  public final TextView ticketTypeText;

  /**
   * Holds the model that the subclass's setViewModel stores; getViewModel returns this field.
   */
  @Bindable
  protected TicketHeaderViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its set of observed fields. The
   * implementation passes 5, one for each LiveData it watches.
   */
  protected ComponentTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTicketViewBarberShopAnimation, ImageView rightTicketViewBarberShopAnimation,
      ImageView ticketTypeIcon, TextView ticketTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTicketViewBarberShopAnimation = leftTicketViewBarberShopAnimation;
    this.rightTicketViewBarberShopAnimation = rightTicketViewBarberShopAnimation;
    this.ticketTypeIcon = ticketTypeIcon;
    this.ticketTypeText = ticketTypeText;
  }

  public abstract void setViewModel(@Nullable TicketHeaderViewModel viewModel);

  @Nullable
  public TicketHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentTicketHeaderBinding>inflateInternal(inflater, R.layout.component_ticket_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<ComponentTicketHeaderBinding>inflateInternal(inflater, R.layout.component_ticket_header, null, false, component);
  }

  public static ComponentTicketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTicketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding returned matches component_ticket_header; the result
    // is cast to this type.
    return (ComponentTicketHeaderBinding)bind(component, view, R.layout.component_ticket_header);
  }
}
