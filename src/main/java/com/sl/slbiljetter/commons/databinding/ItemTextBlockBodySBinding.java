/*
 * Declares the abstract binding for layout item_text_block_body_s with one bindable variable, a
 * TextBlockBodySItemViewModel. Callers obtain instances through the static inflate and bind
 * factories. The factories all pass R.layout.item_text_block_body_s to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default component. The setter is abstract, so the subclass decides how a new
 * view model triggers a rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel;

public abstract class ItemTextBlockBodySBinding extends ViewDataBinding {
  @Bindable
  protected TextBlockBodySItemViewModel mTextBlockBodySItemViewModel;

  protected ItemTextBlockBodySBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTextBlockBodySItemViewModel(
      @Nullable TextBlockBodySItemViewModel textBlockBodySItemViewModel);

  @Nullable
  public TextBlockBodySItemViewModel getTextBlockBodySItemViewModel() {
    return mTextBlockBodySItemViewModel;
  }

  @NonNull
  public static ItemTextBlockBodySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextBlockBodySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new view tree; with attachToRoot true and a non-null root, LayoutInflater adds
    // the view to that parent.
    return ViewDataBinding.<ItemTextBlockBodySBinding>inflateInternal(inflater, R.layout.item_text_block_body_s, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBlockBodySBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextBlockBodySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemTextBlockBodySBinding>inflateInternal(inflater, R.layout.item_text_block_body_s, null, false, component);
  }

  public static ItemTextBlockBodySBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemTextBlockBodySBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ItemTextBlockBodySBinding)bind(component, view, R.layout.item_text_block_body_s);
  }
}
