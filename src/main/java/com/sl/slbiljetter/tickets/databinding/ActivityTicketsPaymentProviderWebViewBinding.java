/*
 * Declares the typed handle for the activity_tickets_payment_provider_web_view layout. It holds a
 * WebView field and a nullable PaymentProviderWebViewViewModel reference, and offers static
 * factories that inflate or bind that layout. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding with
 * this layout's id. A concrete subclass supplies the view through the constructor and implements
 * setViewModel.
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
 * Base binding of the activity_tickets_payment_provider_web_view layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ActivityTicketsPaymentProviderWebViewBinding extends ViewDataBinding {
  /**
   * This field is final and non-null, set once in the constructor from the view the subclass found
   * in the inflated layout.
   */
  @NonNull
  public final android.webkit.WebView paymentProviderWebview;

  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, and it goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityTicketsPaymentProviderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView paymentProviderWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentProviderWebview = paymentProviderWebview;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketsPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketsPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached even when root is given.
    return ViewDataBinding.<ActivityTicketsPaymentProviderWebViewBinding>inflateInternal(inflater, R.layout.activity_tickets_payment_provider_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketsPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketsPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTicketsPaymentProviderWebViewBinding>inflateInternal(inflater, R.layout.activity_tickets_payment_provider_web_view, null, false, component);
  }

  public static ActivityTicketsPaymentProviderWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketsPaymentProviderWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from this layout.
    return (ActivityTicketsPaymentProviderWebViewBinding)bind(component, view, R.layout.activity_tickets_payment_provider_web_view);
  }
}
