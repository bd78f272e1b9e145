/*
 * Declares the typed view binding for the quick-purchase layout. It exposes the buy-other-tickets
 * MaterialButton and the CoordinatorLayout container, plus a nullable QuickPurchaseViewModel
 * variable. The static inflate and bind overloads all resolve to fragment_quick_purchase and fall
 * back to the default binding component when none is passed. A concrete subclass implements
 * setViewModel and binds the model to these and other views of the layout.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel;

public abstract class FragmentQuickPurchaseBinding extends ViewDataBinding {
  /**
   * Set once from the inflated layout by the subclass constructor; the button's click listener is
   * attached by the subclass, not here.
   */
  @NonNull
  public final MaterialButton buyOtherTicketsButton;

  /**
   * Passed to the constructor as a view, like the button, and kept final.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * Holds the model the subclass reads during binding and at click time; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected QuickPurchaseViewModel mViewModel;

  protected FragmentQuickPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyOtherTicketsButton, CoordinatorLayout coordinatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyOtherTicketsButton = buyOtherTicketsButton;
    this.coordinatorContainer = coordinatorContainer;
  }

  /**
   * Abstract so that the subclass can record the change in its dirty flags and request a rebind
   * along with storing the model.
   */
  public abstract void setViewModel(@Nullable QuickPurchaseViewModel viewModel);

  @Nullable
  public QuickPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_quick_purchase under root and attaches it only when attachToRoot is true,
    // returning the binding cast to this type.
    return ViewDataBinding.<FragmentQuickPurchaseBinding>inflateInternal(inflater, R.layout.fragment_quick_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is never attached to a container.
    return ViewDataBinding.<FragmentQuickPurchaseBinding>inflateInternal(inflater, R.layout.fragment_quick_purchase, null, false, component);
  }

  public static FragmentQuickPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs the base-class bind against this layout's id and casts the result to this binding type.
    return (FragmentQuickPurchaseBinding)bind(component, view, R.layout.fragment_quick_purchase);
  }
}
