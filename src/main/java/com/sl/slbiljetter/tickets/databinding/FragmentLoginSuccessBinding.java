/*
 * Gives typed access to the fragment_login_success layout. It exposes no view fields of its own,
 * so callers reach views through getRoot, and its only state is the bindable LoginSuccessViewModel
 * slot. The inflate and bind factories pass this layout's id to ViewDataBinding helpers, using the
 * default binding component when none is supplied. Concrete subclasses implement setViewModel.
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

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.login.LoginSuccessViewModel;

public abstract class FragmentLoginSuccessBinding extends ViewDataBinding {
  @Bindable
  protected LoginSuccessViewModel mViewModel;

  /**
   * No views are passed in; the subclass supplies only the component, root and count of observed
   * fields.
   */
  protected FragmentLoginSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginSuccessViewModel viewModel);

  @Nullable
  public LoginSuccessViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentLoginSuccessBinding>inflateInternal(inflater, R.layout.fragment_login_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSuccessBinding>inflateInternal(inflater, R.layout.fragment_login_success, null, false, component);
  }

  @NonNull
  public static FragmentLoginSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_login_success tree; the result is cast to this
    // type.
    return (FragmentLoginSuccessBinding)bind(component, view, R.layout.fragment_login_success);
  }
}
