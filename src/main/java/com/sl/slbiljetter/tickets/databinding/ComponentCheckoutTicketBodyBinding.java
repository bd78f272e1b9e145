/*
 * Declares the view references and view-model slot for the checkout ticket body layout, plus
 * static factories that inflate or bind that layout and return it as this type. Each factory
 * without a component argument forwards to its component-taking twin with DataBindingUtil's
 * default component. Those twins call the library's inflateInternal or bind with
 * R.layout.component_checkout_ticket_body. A concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel;

public abstract class ComponentCheckoutTicketBodyBinding extends ViewDataBinding {
  @NonNull
  public final TextView lowerHeading;

  @NonNull
  public final TextView lowerInfo;

  @NonNull
  public final TextView priceSum;

  @NonNull
  public final TextView priceSumHeader;

  @NonNull
  public final TextView upperHeading;

  @NonNull
  public final TextView upperInfo;

  @Bindable
  protected CheckoutTicketBodyComponentViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base how many
   * observed fields to track.
   */
  protected ComponentCheckoutTicketBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lowerHeading, TextView lowerInfo, TextView priceSum,
      TextView priceSumHeader, TextView upperHeading, TextView upperInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lowerHeading = lowerHeading;
    this.lowerInfo = lowerInfo;
    this.priceSum = priceSum;
    this.priceSumHeader = priceSumHeader;
    this.upperHeading = upperHeading;
    this.upperInfo = upperInfo;
  }

  public abstract void setViewModel(@Nullable CheckoutTicketBodyComponentViewModel viewModel);

  @Nullable
  public CheckoutTicketBodyComponentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentCheckoutTicketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. With
    // attachToRoot false, the parent is used only for layout parameters.
    return ViewDataBinding.<ComponentCheckoutTicketBodyBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_body, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckoutTicketBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is detached and has no parent layout parameters.
    return ViewDataBinding.<ComponentCheckoutTicketBodyBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_body, null, false, component);
  }

  @NonNull
  public static ComponentCheckoutTicketBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCheckoutTicketBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ComponentCheckoutTicketBodyBinding)bind(component, view, R.layout.component_checkout_ticket_body);
  }
}
