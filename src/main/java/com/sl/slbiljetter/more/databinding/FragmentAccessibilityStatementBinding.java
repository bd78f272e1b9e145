/*
 * Declares the data binding for the accessibility-statement fragment layout. It exposes the
 * layout's WebView and two bindable variables: the screen's view model and a toolbar navigation
 * listener. Callers create the binding through the inflate overloads or attach it to an existing
 * view with bind, and every overload resolves through ViewDataBinding with the same layout
 * resource. Both setters are abstract. The concrete subclass stores each value, marks it dirty and
 * requests a rebind, while the getters here return the last value set.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.accessibilitystatement.AccessibilityStatementViewModel;

public abstract class FragmentAccessibilityStatementBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps at index 3.
   */
  @NonNull
  public final WebView accessibilityStatementWebview;

  /**
   * Null until setViewModel is called. The toolbar's content description is read from it during
   * binding.
   */
  @Bindable
  protected AccessibilityStatementViewModel mViewModel;

  /**
   * Passed on to the included toolbar binding whenever it changes.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  protected FragmentAccessibilityStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView accessibilityStatementWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityStatementWebview = accessibilityStatementWebview;
  }

  public abstract void setViewModel(@Nullable AccessibilityStatementViewModel viewModel);

  @Nullable
  public AccessibilityStatementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentAccessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads that are not deprecated use the default binding component from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessibilityStatementBinding>inflateInternal(inflater, R.layout.fragment_accessibility_statement, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccessibilityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessibilityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAccessibilityStatementBinding>inflateInternal(inflater, R.layout.fragment_accessibility_statement, null, false, component);
  }

  @NonNull
  public static FragmentAccessibilityStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessibilityStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of this layout. The cast relies on bind resolving the
    // binding for that layout id.
    return (FragmentAccessibilityStatementBinding)bind(component, view, R.layout.fragment_accessibility_statement);
  }
}
