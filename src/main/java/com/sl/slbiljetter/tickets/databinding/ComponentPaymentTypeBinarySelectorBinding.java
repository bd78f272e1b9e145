/*
 * Declares the binding type for a two-option payment selector layout, with six views taken from
 * the layout and a bindable PaymentTypeSelectorComponentViewModel. Instances come from the static
 * inflate or bind methods, which go through the data binding library with
 * R.layout.component_payment_type_binary_selector. A concrete subclass supplies setViewModel and
 * the code that writes the views.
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

import com.google.android.material.card.MaterialCardView;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel;

/**
 * Kept abstract so callers depend only on these fields and accessors, while the binding pass lives
 * in the concrete subclass.
 */
public abstract class ComponentPaymentTypeBinarySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardSelectedIcon;

  @NonNull
  public final MaterialCardView cardSelector;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView swishIcon;

  @NonNull
  public final ImageView swishSelectedIcon;

  @NonNull
  public final MaterialCardView swishSelector;

  @Bindable
  protected PaymentTypeSelectorComponentViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already located in the inflated layout;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ComponentPaymentTypeBinarySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardSelectedIcon, MaterialCardView cardSelector,
      TextView cardTitle, ImageView swishIcon, ImageView swishSelectedIcon,
      MaterialCardView swishSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelectedIcon = cardSelectedIcon;
    this.cardSelector = cardSelector;
    this.cardTitle = cardTitle;
    this.swishIcon = swishIcon;
    this.swishSelectedIcon = swishSelectedIcon;
    this.swishSelector = swishSelector;
  }

  @Nullable
  public PaymentTypeSelectorComponentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewModel(
      @Nullable PaymentTypeSelectorComponentViewModel viewModel);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the new
   * views are added to root.
   */
  @NonNull
  public static ComponentPaymentTypeBinarySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentTypeBinarySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentTypeBinarySelectorBinding>inflateInternal(inflater, R.layout.component_payment_type_binary_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied and the
   * caller must attach the root view itself.
   */
  @NonNull
  public static ComponentPaymentTypeBinarySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaymentTypeBinarySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPaymentTypeBinarySelectorBinding>inflateInternal(inflater, R.layout.component_payment_type_binary_selector, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ComponentPaymentTypeBinarySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPaymentTypeBinarySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentPaymentTypeBinarySelectorBinding)bind(component, view, R.layout.component_payment_type_binary_selector);
  }
}
