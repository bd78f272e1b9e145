/*
 * Defines the abstract binding for the ongoing travel card purchase layout. It holds final
 * references to that layout's views and the bound view model, which getViewModel returns. Its
 * static inflate and bind methods build an instance from
 * R.layout.fragment_travel_card_ongoing_purchase, either by inflating the layout or by binding an
 * existing view. A concrete subclass implements setViewModel and turns view model state into view
 * updates.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel;

public abstract class FragmentTravelCardOngoingPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addTravelCardManuallyCoordinator;

  @NonNull
  public final ImageView connectionIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * This is a nested binding for the included page header, not a plain view, so title and content
   * description are set through its own setters.
   */
  @NonNull
  public final ComponentPageHeaderBinding toolbar;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Stays null until setViewModel is called; the subclass writes it and its binding pass reads it.
   */
  @Bindable
  protected TravelCardOngoingPurchaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 6.
   */
  protected FragmentTravelCardOngoingPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addTravelCardManuallyCoordinator,
      ImageView connectionIcon, ImageView errorIcon, TextView errorMessage,
      ImageView loadingIcon, ImageView phoneIcon, ComponentPageHeaderBinding toolbar,
      TextView tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.connectionIcon = connectionIcon;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.loadingIcon = loadingIcon;
    this.phoneIcon = phoneIcon;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind, or the views will
   * not update.
   */
  public abstract void setViewModel(@Nullable TravelCardOngoingPurchaseViewModel viewModel);

  @Nullable
  public TravelCardOngoingPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelCardOngoingPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardOngoingPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id; when attachToRoot is false, root only supplies layout params
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentTravelCardOngoingPurchaseBinding>inflateInternal(inflater, R.layout.fragment_travel_card_ongoing_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelCardOngoingPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardOngoingPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentTravelCardOngoingPurchaseBinding>inflateInternal(inflater, R.layout.fragment_travel_card_ongoing_purchase, null, false, component);
  }

  @NonNull
  public static FragmentTravelCardOngoingPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardOngoingPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result of the base bind is cast to
    // this type.
    return (FragmentTravelCardOngoingPurchaseBinding)bind(component, view, R.layout.fragment_travel_card_ongoing_purchase);
  }
}
