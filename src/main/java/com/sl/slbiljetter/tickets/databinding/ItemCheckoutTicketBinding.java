/*
 * Declares typed handles for the checkout ticket item layout, whose header, body and footer are
 * nested bindings, along with the slot for its view model. A concrete subclass supplies
 * setCheckoutTicketItemViewModel. The static inflate and bind helpers resolve
 * R.layout.item_checkout_ticket through ViewDataBinding; the deprecated overloads take an explicit
 * binding component, and the others pass DataBindingUtil's default one.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItemViewModel;

public abstract class ItemCheckoutTicketBinding extends ViewDataBinding {
  @NonNull
  public final ComponentCheckoutTicketBodyBinding ticketBody;

  @NonNull
  public final ComponentCheckoutTicketFooterBinding ticketFooter;

  @NonNull
  public final ComponentCheckoutTicketHeaderBinding ticketHeader;

  /**
   * Holds the view model last passed to the subclass setter, or null until one is set. The
   * subclass reads it during each binding pass.
   */
  @Bindable
  protected CheckoutTicketItemViewModel mCheckoutTicketItemViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The implementation
   * passes 3, one for each nested binding.
   */
  protected ItemCheckoutTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentCheckoutTicketBodyBinding ticketBody,
      ComponentCheckoutTicketFooterBinding ticketFooter,
      ComponentCheckoutTicketHeaderBinding ticketHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketBody = ticketBody;
    this.ticketFooter = ticketFooter;
    this.ticketHeader = ticketHeader;
  }

  public abstract void setCheckoutTicketItemViewModel(
      @Nullable CheckoutTicketItemViewModel checkoutTicketItemViewModel);

  @Nullable
  public CheckoutTicketItemViewModel getCheckoutTicketItemViewModel() {
    return mCheckoutTicketItemViewModel;
  }

  @NonNull
  public static ItemCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCheckoutTicketBinding>inflateInternal(inflater, R.layout.item_checkout_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCheckoutTicketBinding>inflateInternal(inflater, R.layout.item_checkout_ticket, null, false, component);
  }

  public static ItemCheckoutTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_checkout_ticket.
    return (ItemCheckoutTicketBinding)bind(component, view, R.layout.item_checkout_ticket);
  }
}
