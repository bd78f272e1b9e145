/*
 * Declares the typed view handles and bindable variables for the payment-method screen, plus the
 * static factories that create its binding. The ten view fields are final and are filled once by
 * the subclass constructor from the views mapped during inflation. The three variables are held in
 * protected fields whose setters are abstract, so the concrete binding can mark its own dirty bits
 * and schedule a rebind when any of them changes. Getters read the fields directly and trigger
 * nothing.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseMethodViewModel;

public abstract class FragmentPurchaseMethodBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierSwishButton;

  @NonNull
  public final View cardDivider2;

  @NonNull
  public final AppCompatTextView cardTextview;

  @NonNull
  public final RecyclerView cardsRecyclerview;

  @NonNull
  public final AppCompatTextView priceTextview;

  @NonNull
  public final MaterialButton swishButton;

  @NonNull
  public final View swishDivider;

  @NonNull
  public final TextView swishNotInstalledBody;

  @NonNull
  public final TextView swishNotInstalledTitle;

  @NonNull
  public final AppCompatTextView ticketsTextview;

  /**
   * Read by the subclass during each binding pass for the price and ticket texts and the
   * isSwishInstalled LiveData, and again by its click callback.
   */
  @Bindable
  protected PurchaseMethodViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  /**
   * The argument order must match the order in which the subclass passes its mapped views. The
   * local field count tells the base how many observation slots to reserve.
   */
  protected FragmentPurchaseMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSwishButton, View cardDivider2, AppCompatTextView cardTextview,
      RecyclerView cardsRecyclerview, AppCompatTextView priceTextview,
      MaterialButton swishButton, View swishDivider, TextView swishNotInstalledBody,
      TextView swishNotInstalledTitle, AppCompatTextView ticketsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSwishButton = barrierSwishButton;
    this.cardDivider2 = cardDivider2;
    this.cardTextview = cardTextview;
    this.cardsRecyclerview = cardsRecyclerview;
    this.priceTextview = priceTextview;
    this.swishButton = swishButton;
    this.swishDivider = swishDivider;
    this.swishNotInstalledBody = swishNotInstalledBody;
    this.swishNotInstalledTitle = swishNotInstalledTitle;
    this.ticketsTextview = ticketsTextview;
  }

  public abstract void setViewModel(@Nullable PurchaseMethodViewModel viewModel);

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  /**
   * Returns the last value given to setMenuListener, or null before any was set.
   */
  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  @Nullable
  public PurchaseMethodViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the overload that inflates with a null
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast relies
    // on this layout being mapped to a subclass of this type.
    return (FragmentPurchaseMethodBinding)inflateInternal(inflater, R.layout.fragment_purchase_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPurchaseMethodBinding)inflateInternal(inflater, R.layout.fragment_purchase_method, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id selects the binding class for this layout.
    return (FragmentPurchaseMethodBinding)bind(component, view, R.layout.fragment_purchase_method);
  }
}
