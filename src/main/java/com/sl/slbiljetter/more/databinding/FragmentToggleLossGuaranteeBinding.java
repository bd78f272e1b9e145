/*
 * Holds the loss guarantee toggle screen's views and variables: a material button, an included
 * toolbar binding, a toolbar navigation listener and a view model. The inflate overloads build the
 * hierarchy from the layout resource and return its binding. bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component. Both
 * setters are abstract, so a subclass decides how the values reach the views, while the getters
 * return the stored values, which are null until set.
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
 * Base binding of the fragment_toggle_loss_guarantee layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentToggleLossGuaranteeBinding extends ViewDataBinding {
  /**
   * The button from the layout, supplied by the subclass constructor and fixed afterwards.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton mobileBankIdButton;

  /**
   * A binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding toolbar;

  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel mViewModel;

  /**
   * ViewDataBinding sizes its table of observed fields from the local field count.
   */
  protected FragmentToggleLossGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton mobileBankIdButton,
      com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileBankIdButton = mobileBankIdButton;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToggleLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToggleLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentToggleLossGuaranteeBinding>inflateInternal(inflater, R.layout.fragment_toggle_loss_guarantee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToggleLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToggleLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentToggleLossGuaranteeBinding>inflateInternal(inflater, R.layout.fragment_toggle_loss_guarantee, null, false, component);
  }

  public static FragmentToggleLossGuaranteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToggleLossGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from fragment_toggle_loss_guarantee; the cast
    // assumes the view came from that layout.
    return (FragmentToggleLossGuaranteeBinding)bind(component, view, R.layout.fragment_toggle_loss_guarantee);
  }
}
