/*
 * Declares the typed view binding for the purchase-start layout. It holds a product RecyclerView,
 * a ProgressBar and a nullable PurchaseStartViewModel variable. Callers get an instance through
 * the static inflate or bind methods, which all resolve to fragment_purchase_start and use the
 * default binding component unless one is passed. A concrete subclass supplies setViewModel and
 * the code that pushes model values into the two views.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseStartViewModel;

public abstract class FragmentPurchaseStartBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the inflated layout and fixed for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PurchaseStartViewModel mViewModel;

  protected FragmentPurchaseStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and schedule a rebind, not only store
   * it.
   */
  public abstract void setViewModel(@Nullable PurchaseStartViewModel viewModel);

  @Nullable
  public PurchaseStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default component in place of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_purchase_start under root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPurchaseStartBinding>inflateInternal(inflater, R.layout.fragment_purchase_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentPurchaseStartBinding>inflateInternal(inflater, R.layout.fragment_purchase_start, null, false, component);
  }

  public static FragmentPurchaseStartBinding bind(@NonNull View view) {
    // Uses the default component, like the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this type.
    return (FragmentPurchaseStartBinding)bind(component, view, R.layout.fragment_purchase_start);
  }
}
