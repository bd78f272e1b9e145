/*
 * Holds the payment provider page's web view and view-model variable, and gives static ways to get
 * a binding for its layout. The inflate overloads build the view hierarchy from the layout
 * resource and return its binding. bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component on.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.R;

/**
 * Base binding of the activity_payment_provider_web_view layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ActivityPaymentProviderWebViewBinding extends ViewDataBinding {
  /**
   * The web view from the layout, supplied by the subclass constructor and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final android.webkit.WebView paymentProviderWebview;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel mViewModel;

  /**
   * ViewDataBinding sizes its table of observed fields from the local field count.
   */
  protected ActivityPaymentProviderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView paymentProviderWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentProviderWebview = paymentProviderWebview;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, attaching to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ActivityPaymentProviderWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_provider_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentProviderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add
    // it.
    return ViewDataBinding.<ActivityPaymentProviderWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_provider_web_view, null, false, component);
  }

  public static ActivityPaymentProviderWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentProviderWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout; the cast assumes the view came
    // from it.
    return (ActivityPaymentProviderWebViewBinding)bind(component, view, R.layout.activity_payment_provider_web_view);
  }
}
