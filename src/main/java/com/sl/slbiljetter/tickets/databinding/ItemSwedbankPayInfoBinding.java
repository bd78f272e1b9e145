/*
 * Declares the typed binding for the item_swedbank_pay_info layout: public fields for its
 * sub-heading text and logo image, a bindable SwedbankPayInfoItemViewModel, and static factories
 * that inflate or bind that layout. Factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItemViewModel;

public abstract class ItemSwedbankPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView swedbankLogo;

  /**
   * Written by the subclass's setter, which also marks the binding dirty; the getter only returns
   * it.
   */
  @Bindable
  protected SwedbankPayInfoItemViewModel mSwedbankPayInfoItemViewModel;

  /**
   * Receives the views the subclass found in the inflated layout and stores them as final fields.
   */
  protected ItemSwedbankPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subHeading, ImageView swedbankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subHeading = subHeading;
    this.swedbankLogo = swedbankLogo;
  }

  public abstract void setSwedbankPayInfoItemViewModel(
      @Nullable SwedbankPayInfoItemViewModel swedbankPayInfoItemViewModel);

  @Nullable
  public SwedbankPayInfoItemViewModel getSwedbankPayInfoItemViewModel() {
    return mSwedbankPayInfoItemViewModel;
  }

  @NonNull
  public static ItemSwedbankPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwedbankPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwedbankPayInfoBinding>inflateInternal(inflater, R.layout.item_swedbank_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwedbankPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwedbankPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemSwedbankPayInfoBinding>inflateInternal(inflater, R.layout.item_swedbank_pay_info, null, false, component);
  }

  public static ItemSwedbankPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwedbankPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_swedbank_pay_info layout.
    return (ItemSwedbankPayInfoBinding)bind(component, view, R.layout.item_swedbank_pay_info);
  }
}
