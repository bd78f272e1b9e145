/*
 * Declares the typed binding for the order-history layout: the purchase list, the included
 * toolbar, and three bindable variables whose setters FragmentOrderHistoryBindingImpl supplies.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the fragment_order_history layout; the shorter forms pass DataBindingUtil's default component.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.purchasehistory.OrderHistoryViewModel;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView purchaseHistoryList;

  @NonNull
  public final ComponentToolbarBinding toolbarPurchaseHistory;

  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected OrderHistoryViewModel mViewModel;

  /**
   * The subclass passes the observed-field count and the two views it pulled out of the layout.
   * Both view fields are final and are set once here.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView purchaseHistoryList, ComponentToolbarBinding toolbarPurchaseHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseHistoryList = purchaseHistoryList;
    this.toolbarPurchaseHistory = toolbarPurchaseHistory;
  }

  /**
   * Implemented by the subclass; the getter below only returns the stored field.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root is returned unattached.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_order_history layout; the result is cast to this
    // type.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
