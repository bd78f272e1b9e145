/*
 * Declares the typed view holder for the purchase history layout, exposing its single RecyclerView
 * and two bindable variables: a toolbar description string and a toolbar navigation listener. The
 * inflate and bind factories resolve R.layout.fragment_purchase_history through ViewDataBinding.
 * Callers then pass values to the abstract setters, whose subclass implementation governs how each
 * change reaches the views.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView purchaseHistoryList;

  /**
   * Read back by the getter; only the abstract setter writes it, so any rebind after a change
   * depends on the subclass.
   */
  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots by it; the
   * RecyclerView arrives already located.
   */
  protected FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView purchaseHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseHistoryList = purchaseHistoryList;
  }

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

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed history layout; root and attachToRoot keep their LayoutInflater meaning,
    // and component may be null.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, null, false, component);
  }

  public static FragmentPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseHistoryBinding)bind(component, view, R.layout.fragment_purchase_history);
  }
}
