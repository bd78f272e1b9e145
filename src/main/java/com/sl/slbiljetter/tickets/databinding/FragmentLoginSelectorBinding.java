/*
 * Gives typed access to the fragment_login_selector layout. It exposes two buttons, an info
 * TextView and the nested binding of an included row. Two bindable slots hold a
 * ToolbarListener.Navigation and a LoginSelectorViewModel; concrete subclasses implement both
 * setters, and the getters read the fields directly. The inflate and bind factories pass this
 * layout's id to ViewDataBinding helpers, using the default binding component when none is given.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel;

public abstract class FragmentLoginSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button bankidOtherDeviceButton;

  @NonNull
  public final Button bankidThisDeviceButton;

  @NonNull
  public final TextView infoText;

  /**
   * Holds a nested binding object for an included layout, not a View; the row's own views are
   * reached through it.
   */
  @NonNull
  public final ItemIconTitleIconBinding termsAndServiceInfoButton;

  /**
   * Stays null until setToolbarNavigationListener stores a value.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected LoginSelectorViewModel mViewModel;

  /**
   * Receives views already located by the subclass, including the nested binding for the terms
   * row.
   */
  protected FragmentLoginSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bankidOtherDeviceButton, Button bankidThisDeviceButton,
      TextView infoText, ItemIconTitleIconBinding termsAndServiceInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankidOtherDeviceButton = bankidOtherDeviceButton;
    this.bankidThisDeviceButton = bankidThisDeviceButton;
    this.infoText = infoText;
    this.termsAndServiceInfoButton = termsAndServiceInfoButton;
  }

  /**
   * Implementations store the listener in mToolbarNavigationListener, and null is accepted.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable LoginSelectorViewModel viewModel);

  @Nullable
  public LoginSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSelectorBinding>inflateInternal(inflater, R.layout.fragment_login_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentLoginSelectorBinding>inflateInternal(inflater, R.layout.fragment_login_selector, null, false, component);
  }

  @NonNull
  public static FragmentLoginSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_login_selector tree; the result is cast to this
    // type.
    return (FragmentLoginSelectorBinding)bind(component, view, R.layout.fragment_login_selector);
  }
}
