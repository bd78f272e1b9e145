/*
 * Abstract base for the purchase confirmation row layout. It exposes the row's barrier, three text
 * views and two icon views as public fields, each assigned once in the constructor. It also keeps
 * the bindable view model for a subclass whose setter drives the binding. Static factories either
 * inflate the row layout or attach to a view that already exists. The short overloads add the
 * default binding component and forward to the deprecated overloads, which pass the row layout id
 * to the library.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel;

public abstract class ItemPurchaseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView subLabel;

  @Bindable
  protected PurchaseConfirmationItemViewModel mViewModel;

  protected ItemPurchaseConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, TextView label, ImageView leftIcon,
      ImageView rightIcon, TextView rightLabel, TextView subLabel) {
    // The local field count is passed on to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.label = label;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.subLabel = subLabel;
  }

  /**
   * The subclass implements this setter, so how a new model reaches the labels and icons depends
   * on that implementation.
   */
  public abstract void setViewModel(@Nullable PurchaseConfirmationItemViewModel viewModel);

  @Nullable
  public PurchaseConfirmationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.item_purchase_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the row's root are not applied at inflation.
    return ViewDataBinding.<ItemPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.item_purchase_confirmation, null, false, component);
  }

  public static ItemPurchaseConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the purchase confirmation layout for the cast to this type to hold.
    return (ItemPurchaseConfirmationBinding)bind(component, view, R.layout.item_purchase_confirmation);
  }
}
