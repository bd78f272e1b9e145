/*
 * Declares the checkout ticket footer layout's icon and text views and a view-model slot, with
 * static factories that inflate or bind R.layout.component_checkout_ticket_footer and return this
 * type. The factories without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which call the library's inflateInternal or bind. A subclass supplies
 * setViewModel and decides how the model fills the two views.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel;

public abstract class ComponentCheckoutTicketFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Holds the last model passed to the subclass's setViewModel. getViewModel returns it, and it is
   * null before any model is set.
   */
  @Bindable
  protected CheckoutTicketFooterComponentViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; this constructor only stores them
   * alongside the base's observed-field count.
   */
  protected ComponentCheckoutTicketFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setViewModel(
      @Nullable CheckoutTicketFooterComponentViewModel viewModel);

  @Nullable
  public CheckoutTicketFooterComponentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentCheckoutTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ComponentCheckoutTicketFooterBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckoutTicketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ComponentCheckoutTicketFooterBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_footer, null, false, component);
  }

  @NonNull
  public static ComponentCheckoutTicketFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the footer layout, cast to this type.
    return (ComponentCheckoutTicketFooterBinding)bind(component, view, R.layout.component_checkout_ticket_footer);
  }
}
