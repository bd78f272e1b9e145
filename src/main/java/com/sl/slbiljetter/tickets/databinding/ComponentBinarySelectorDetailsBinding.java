/*
 * Declares the binding for the binary selector layout. It holds eight views, an adult card and a
 * discounted card each with icon, price and title, plus a nullable TravelCardProductViewModel. All
 * static inflate and bind methods resolve to the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default component. setViewModel is left abstract.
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
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel;

public abstract class ComponentBinarySelectorDetailsBinding extends ViewDataBinding {
  public final MaterialCardView adultCard;

  public final ImageView adultIcon;

  public final TextView adultPrice;

  public final TextView adultTitle;

  public final MaterialCardView discountedCard;

  public final ImageView discountedIcon;

  public final TextView discountedPrice;

  public final TextView discountedTitle;

  @Bindable
  protected TravelCardProductViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The eight views are stored as given and
   * exposed as public final fields.
   */
  protected ComponentBinarySelectorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView adultCard, ImageView adultIcon, TextView adultPrice,
      TextView adultTitle, MaterialCardView discountedCard, ImageView discountedIcon,
      TextView discountedPrice, TextView discountedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultCard = adultCard;
    this.adultIcon = adultIcon;
    this.adultPrice = adultPrice;
    this.adultTitle = adultTitle;
    this.discountedCard = discountedCard;
    this.discountedIcon = discountedIcon;
    this.discountedPrice = discountedPrice;
    this.discountedTitle = discountedTitle;
  }

  /**
   * getViewModel returns the protected mViewModel field as it stands, which is null until it is
   * assigned.
   */
  public abstract void setViewModel(@Nullable TravelCardProductViewModel viewModel);

  @Nullable
  public TravelCardProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component. The layout is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ComponentBinarySelectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBinarySelectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBinarySelectorDetailsBinding>inflateInternal(inflater, R.layout.component_binary_selector_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the component overload.
   */
  @NonNull
  public static ComponentBinarySelectorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBinarySelectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentBinarySelectorDetailsBinding>inflateInternal(inflater, R.layout.component_binary_selector_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated from component_binary_selector_details, using the
   * default component, instead of inflating a new one.
   */
  @NonNull
  public static ComponentBinarySelectorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBinarySelectorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentBinarySelectorDetailsBinding)bind(component, view, R.layout.component_binary_selector_details);
  }
}
