/*
 * Declares the typed view fields and the view-model slot for the component_stepper_details layout,
 * and provides static entry points that inflate or bind that layout. Every inflate and bind path
 * hands R.layout.component_stepper_details to ViewDataBinding and casts the result to this type.
 * Subclasses implement setViewModel, while getViewModel returns the mViewModel field they store.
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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel;

public abstract class ComponentStepperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAdult;

  @NonNull
  public final MaterialButton addDiscounted;

  @NonNull
  public final TextView adultCounter;

  @NonNull
  public final View adultCounterFrame;

  @NonNull
  public final TextView adultLabel;

  @NonNull
  public final TextView adultPriceLabel;

  @NonNull
  public final TextView discountedCounter;

  @NonNull
  public final View discountedCounterFrame;

  @NonNull
  public final TextView discountedLabel;

  @NonNull
  public final TextView discountedPriceLabel;

  @NonNull
  public final MaterialButton subtractAdult;

  @NonNull
  public final MaterialButton subtractDiscounted;

  /**
   * Protected so the implementation can write it; stays null until a view model is set.
   */
  @Bindable
  protected TravelCardProductViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the views
   * arrive already looked up and are stored as given.
   */
  protected ComponentStepperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAdult, MaterialButton addDiscounted, TextView adultCounter,
      View adultCounterFrame, TextView adultLabel, TextView adultPriceLabel, TextView discountedCounter,
      View discountedCounterFrame, TextView discountedLabel, TextView discountedPriceLabel,
      MaterialButton subtractAdult, MaterialButton subtractDiscounted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdult = addAdult;
    this.addDiscounted = addDiscounted;
    this.adultCounter = adultCounter;
    this.adultCounterFrame = adultCounterFrame;
    this.adultLabel = adultLabel;
    this.adultPriceLabel = adultPriceLabel;
    this.discountedCounter = discountedCounter;
    this.discountedCounterFrame = discountedCounterFrame;
    this.discountedLabel = discountedLabel;
    this.discountedPriceLabel = discountedPriceLabel;
    this.subtractAdult = subtractAdult;
    this.subtractDiscounted = subtractDiscounted;
  }

  public abstract void setViewModel(@Nullable TravelCardProductViewModel viewModel);

  @Nullable
  public TravelCardProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, the new view is not
   * added to root and the caller must add it.
   */
  @NonNull
  public static ComponentStepperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id, so the binding always targets component_stepper_details.
   */
  @NonNull
  @Deprecated
  public static ComponentStepperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentStepperDetailsBinding>inflateInternal(inflater, R.layout.component_stepper_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view starts without a parent.
   */
  @NonNull
  public static ComponentStepperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStepperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentStepperDetailsBinding>inflateInternal(inflater, R.layout.component_stepper_details, null, false, component);
  }

  /**
   * The layout id passed is fixed, so the view must come from component_stepper_details for the
   * cast to this type to hold.
   */
  @NonNull
  public static ComponentStepperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStepperDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentStepperDetailsBinding)bind(component, view, R.layout.component_stepper_details);
  }
}
