/*
 * Base type for the credit card ad layout binding. It keeps final references to the layout's text,
 * image, button, container and delimiter views, along with the bindable viewModel field, and
 * provides inflate and bind factories for R.layout.fragment_travel_with_credit_card_ad. Storing a
 * view model and updating views is left to the abstract setViewModel.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel;

public abstract class FragmentTravelWithCreditCardAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView adHeading;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adInfoBody;

  @NonNull
  public final TextView adInfoHeading;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout containerDeparture;

  @NonNull
  public final View firstDelimiter;

  @NonNull
  public final Button readMoreButton;

  @NonNull
  public final View secondDelimiter;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected TravelWithCreditCardAdViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots; the view references are assigned
   * once here and never changed.
   */
  protected FragmentTravelWithCreditCardAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adHeading, ImageView adImage, TextView adInfoBody,
      TextView adInfoHeading, Button closeButton, ConstraintLayout containerDeparture,
      View firstDelimiter, Button readMoreButton, View secondDelimiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHeading = adHeading;
    this.adImage = adImage;
    this.adInfoBody = adInfoBody;
    this.adInfoHeading = adInfoHeading;
    this.closeButton = closeButton;
    this.containerDeparture = containerDeparture;
    this.firstDelimiter = firstDelimiter;
    this.readMoreButton = readMoreButton;
    this.secondDelimiter = secondDelimiter;
  }

  /**
   * The implementation must store the view model and trigger a rebind for the views to change.
   */
  public abstract void setViewModel(@Nullable TravelWithCreditCardAdViewModel viewModel);

  @Nullable
  public TravelWithCreditCardAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelWithCreditCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWithCreditCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; root supplies layout parameters
    // and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentTravelWithCreditCardAdBinding>inflateInternal(inflater, R.layout.fragment_travel_with_credit_card_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelWithCreditCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWithCreditCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot() to a container.
    return ViewDataBinding.<FragmentTravelWithCreditCardAdBinding>inflateInternal(inflater, R.layout.fragment_travel_with_credit_card_ad, null, false, component);
  }

  public static FragmentTravelWithCreditCardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelWithCreditCardAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout; the cast expects that
    // layout.
    return (FragmentTravelWithCreditCardAdBinding)bind(component, view, R.layout.fragment_travel_with_credit_card_ad);
  }
}
