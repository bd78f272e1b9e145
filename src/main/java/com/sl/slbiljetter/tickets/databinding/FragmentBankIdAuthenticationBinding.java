/*
 * Typed handle for the fragment_bank_id_authentication layout. It exposes the personal-number
 * TextInputLayout, keeps two bindable variables (a toolbar navigation listener and the view
 * model), and offers static inflate and bind entry points. Each overload without a component
 * argument forwards DataBindingUtil's default component. Every path ends in inflateInternal or
 * bind with the same layout id, which is how the concrete subclass that wires the views is
 * obtained. Setters are abstract so that subclass can mark the change and rebind; getters only
 * read the protected fields it writes.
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

import com.google.android.material.textfield.TextInputLayout;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.login.BankIdAuthenticationViewModel;

public abstract class FragmentBankIdAuthenticationBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the inflated layout in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final TextInputLayout bankidLoginPersonalNumberInputFieldContainer;

  /**
   * Written by the subclass's setter and returned unchanged by the getter below.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected BankIdAuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes to
   * ViewDataBinding untouched.
   */
  protected FragmentBankIdAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout bankidLoginPersonalNumberInputFieldContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankidLoginPersonalNumberInputFieldContainer = bankidLoginPersonalNumberInputFieldContainer;
  }

  /**
   * Implementations store the value and schedule a rebind; a null listener is accepted.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable BankIdAuthenticationViewModel viewModel);

  @Nullable
  public BankIdAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBankIdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed; the non-deprecated overload above supplies the default one
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBankIdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankIdAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_bank_id_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankIdAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBankIdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankIdAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_bank_id_authentication, null, false, component);
  }

  public static FragmentBankIdAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_bank_id_authentication, since that is the layout id handed to
   * bind.
   */
  @Deprecated
  public static FragmentBankIdAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBankIdAuthenticationBinding)bind(component, view, R.layout.fragment_bank_id_authentication);
  }
}
