/*
 * Connects the fragment_confirm_purchase layout to Android data binding. The class holds a final
 * reference to each named view in that layout and three bindable variables: a confirm-purchase
 * view model and two toolbar listeners. Callers get an instance from the static inflate or bind
 * factories, which pass the layout id to ViewDataBinding for construction. Callers then set the
 * variables through the setters. The setters are abstract, so a concrete subclass stores each
 * variable and refreshes the views. The getters here only read back the protected fields that
 * subclass writes.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.ConfirmPurchaseViewModel;

/**
 * Each view field is final and marked non-null, so its reference is fixed at construction and
 * stays the same for the life of the binding.
 */
public abstract class FragmentConfirmPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Barrier confirmPurchaseBarrier;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView groupTicketInfoTextview;

  @NonNull
  public final AppCompatTextView numberOfAdults;

  @NonNull
  public final MaterialButton numberOfAdultsAddButton;

  @NonNull
  public final MaterialButton numberOfAdultsSubtractButton;

  @NonNull
  public final AppCompatTextView numberOfAdultsValueTextview;

  @NonNull
  public final AppCompatTextView numberOfAdultsValueTextview2;

  @NonNull
  public final AppCompatTextView numberOfDiscounted;

  @NonNull
  public final MaterialButton numberOfDiscountedAddButton;

  @NonNull
  public final MaterialButton numberOfDiscountedSubtractButton;

  @NonNull
  public final AppCompatTextView sum;

  @NonNull
  public final AppCompatTextView ticketType;

  @NonNull
  public final AppCompatTextView ticketTypeDescriptionText;

  /**
   * Stays null until setMenuListener is called. The three protected variables are written only by
   * the concrete setters, and the getters below read them back.
   */
  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected ConfirmPurchaseViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  protected FragmentConfirmPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier confirmPurchaseBarrier, MaterialButton continueButton,
      AppCompatTextView descriptionTextView, AppCompatTextView groupTicketInfoTextview,
      AppCompatTextView numberOfAdults, MaterialButton numberOfAdultsAddButton,
      MaterialButton numberOfAdultsSubtractButton,
      AppCompatTextView numberOfAdultsValueTextview,
      AppCompatTextView numberOfAdultsValueTextview2,
      AppCompatTextView numberOfDiscounted, MaterialButton numberOfDiscountedAddButton,
      MaterialButton numberOfDiscountedSubtractButton, AppCompatTextView sum,
      AppCompatTextView ticketType, AppCompatTextView ticketTypeDescriptionText) {
    // The superclass receives the binding component, root view and local field count before any
    // view field is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPurchaseBarrier = confirmPurchaseBarrier;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.groupTicketInfoTextview = groupTicketInfoTextview;
    this.numberOfAdults = numberOfAdults;
    this.numberOfAdultsAddButton = numberOfAdultsAddButton;
    this.numberOfAdultsSubtractButton = numberOfAdultsSubtractButton;
    this.numberOfAdultsValueTextview = numberOfAdultsValueTextview;
    this.numberOfAdultsValueTextview2 = numberOfAdultsValueTextview2;
    this.numberOfDiscounted = numberOfDiscounted;
    this.numberOfDiscountedAddButton = numberOfDiscountedAddButton;
    this.numberOfDiscountedSubtractButton = numberOfDiscountedSubtractButton;
    this.sum = sum;
    this.ticketType = ticketType;
    this.ticketTypeDescriptionText = ticketTypeDescriptionText;
  }

  /**
   * Abstract so the subclass can store the listener and update the views bound to it. A null
   * argument is allowed.
   */
  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setViewModel(@Nullable ConfirmPurchaseViewModel viewModel);

  @Nullable
  public ConfirmPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * Inflates with DataBindingUtil's default component. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. Every inflate overload ends in
   * inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPurchaseBinding>inflateInternal(inflater, R.layout.fragment_confirm_purchase, root, attachToRoot, component);
  }

  /**
   * Shorter form with no parent, again using the default component.
   */
  @NonNull
  public static FragmentConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach returns a detached root that has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmPurchaseBinding>inflateInternal(inflater, R.layout.fragment_confirm_purchase, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * hierarchy.
   */
  public static FragmentConfirmPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding binds the view as fragment_confirm_purchase, and
    // the result is cast to this type.
    return (FragmentConfirmPurchaseBinding)bind(component, view, R.layout.fragment_confirm_purchase);
  }
}
