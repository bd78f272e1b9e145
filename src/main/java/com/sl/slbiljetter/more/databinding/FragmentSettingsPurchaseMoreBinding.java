/*
 * Holds the purchase settings screen's views and variables: a recycler view, an included toolbar
 * binding, a view model, a toolbar description and a navigation listener. The inflate overloads
 * build the hierarchy from the layout resource and return its binding. bind wraps a view already
 * inflated from it, and the overloads without a component use DataBindingUtil's default component.
 * All three setters are abstract, so the concrete subclass decides when each value reaches the
 * views. Each getter returns the last stored value, which is null until set.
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

import com.sl.slbiljetter.more.R;

/**
 * Base binding of the fragment_settings_purchase_more layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentSettingsPurchaseMoreBinding extends ViewDataBinding {
  /**
   * The list view from the layout, fixed at construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingsPurchaseList;

  /**
   * A binding for the included toolbar layout rather than a plain view; the toolbar's title,
   * description and navigation listener are set through it.
   */
  @NonNull
  public final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding toolbar;

  @Bindable
  protected com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel mViewModel;

  /**
   * Null until setToolbarDescription is called; the subclass passes it to the toolbar as its
   * content description.
   */
  @Bindable
  protected java.lang.String mToolbarDescription;

  /**
   * Passed on to the toolbar binding by the subclass; may stay null.
   */
  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation mNavigationListener;

  /**
   * ViewDataBinding uses the local field count to size its table of observed fields.
   */
  protected FragmentSettingsPurchaseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView settingsPurchaseList,
      com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsPurchaseList = settingsPurchaseList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.more.ui.purchasesettings.PurchaseSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarDescription(@Nullable java.lang.String toolbarDescription);

  @Nullable
  public java.lang.String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation getNavigationListener() {
    return mNavigationListener;
  }

  @NonNull
  public static FragmentSettingsPurchaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPurchaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsPurchaseMoreBinding>inflateInternal(inflater, R.layout.fragment_settings_purchase_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPurchaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPurchaseMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSettingsPurchaseMoreBinding>inflateInternal(inflater, R.layout.fragment_settings_purchase_more, null, false, component);
  }

  public static FragmentSettingsPurchaseMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPurchaseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout; the cast assumes the view came
    // from fragment_settings_purchase_more.
    return (FragmentSettingsPurchaseMoreBinding)bind(component, view, R.layout.fragment_settings_purchase_more);
  }
}
