/*
 * Abstract base for the payment selector item layout. It holds the bindable view model field and
 * offers static factories that either inflate the item layout or attach to a view that is already
 * inflated. Each short overload fills in the default binding component and forwards to a fuller,
 * deprecated overload. That overload calls the library's internal inflate or bind with the item
 * layout id. A subclass supplies the setter that marks the binding dirty.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItemViewModel;

public abstract class ItemPaymentSelectorBinding extends ViewDataBinding {
  @Bindable
  protected ChoosePaymentTypeItemViewModel mChoosePaymentTypeItemViewModel;

  protected ItemPaymentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoosePaymentTypeItemViewModel(@Nullable
      ChoosePaymentTypeItemViewModel choosePaymentTypeItemViewModel);

  @Nullable
  public ChoosePaymentTypeItemViewModel getChoosePaymentTypeItemViewModel() {
    return mChoosePaymentTypeItemViewModel;
  }

  @NonNull
  public static ItemPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentSelectorBinding>inflateInternal(inflater, R.layout.item_payment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the item root are not applied at inflation.
    return ViewDataBinding.<ItemPaymentSelectorBinding>inflateInternal(inflater, R.layout.item_payment_selector, null, false, component);
  }

  public static ItemPaymentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the payment selector layout for the returned binding to match this
    // type.
    return (ItemPaymentSelectorBinding)bind(component, view, R.layout.item_payment_selector);
  }
}
