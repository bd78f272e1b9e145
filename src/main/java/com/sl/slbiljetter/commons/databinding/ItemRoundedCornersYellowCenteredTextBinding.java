/*
 * Declares the binding type for the yellow centered rounded-corner text item: it holds the bound
 * TextView and the current RoundedCornersYellowCenteredTextItemViewModel, and leaves the setter to
 * a subclass. Every static inflate and bind method resolves to the layout
 * item_rounded_corners_yellow_centered_text. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItemViewModel;

public abstract class ItemRoundedCornersYellowCenteredTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected RoundedCornersYellowCenteredTextItemViewModel mRoundedCornersYellowCenteredTextItemViewModel;

  protected ItemRoundedCornersYellowCenteredTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * In ItemRoundedCornersYellowCenteredTextBindingImpl this stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setRoundedCornersYellowCenteredTextItemViewModel(
      @Nullable RoundedCornersYellowCenteredTextItemViewModel roundedCornersYellowCenteredTextItemViewModel);

  @Nullable
  public RoundedCornersYellowCenteredTextItemViewModel getRoundedCornersYellowCenteredTextItemViewModel(
      ) {
    return mRoundedCornersYellowCenteredTextItemViewModel;
  }

  @NonNull
  public static ItemRoundedCornersYellowCenteredTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedCornersYellowCenteredTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is typed by the explicit type argument. With attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemRoundedCornersYellowCenteredTextBinding>inflateInternal(inflater, R.layout.item_rounded_corners_yellow_centered_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundedCornersYellowCenteredTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedCornersYellowCenteredTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemRoundedCornersYellowCenteredTextBinding>inflateInternal(inflater, R.layout.item_rounded_corners_yellow_centered_text, null, false, component);
  }

  public static ItemRoundedCornersYellowCenteredTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundedCornersYellowCenteredTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (ItemRoundedCornersYellowCenteredTextBinding)bind(component, view, R.layout.item_rounded_corners_yellow_centered_text);
  }
}
