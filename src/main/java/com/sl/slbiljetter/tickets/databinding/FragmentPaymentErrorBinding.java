/*
 * Declares the typed handle for the fragment_payment_error layout: an image view field, a nullable
 * PaymentErrorViewModel reference and static factories that inflate or bind the layout. The
 * component-free versions use DataBindingUtil's default component and delegate to the deprecated
 * variants.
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
 * Base binding of the fragment_payment_error layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentPaymentErrorBinding extends ViewDataBinding {
  /**
   * Final and non-null, fixed in the constructor.
   */
  @NonNull
  public final android.widget.ImageView paymentErrorBarberShopAnimation;

  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentPaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView paymentErrorBarberShopAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentErrorBarberShopAnimation = paymentErrorBarberShopAnimation;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty and queues a rebind.
   */
  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_payment_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_payment_error, null, false, component);
  }

  public static FragmentPaymentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from fragment_payment_error.
    return (FragmentPaymentErrorBinding)bind(component, view, R.layout.fragment_payment_error);
  }
}
