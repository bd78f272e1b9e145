/*
 * Holds the container, the left title TextView and the checkbox for the item_toggle_list_item
 * layout, along with the current ToggleItemViewModel. The setter is left to a subclass. The static
 * inflate and bind factories create or look up the binding for that one layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.ToggleItemViewModel;

public abstract class ItemToggleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemToggleListItemContainer;

  @NonNull
  public final TextView itemToggleListItemLeftTitle;

  @NonNull
  public final AppCompatCheckBox itemToggleListItemToggle;

  @Bindable
  protected ToggleItemViewModel mToggleViewModel;

  /**
   * The three views arrive already mapped from the layout. The count tells the base class how many
   * observable fields it watches.
   */
  protected ItemToggleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemToggleListItemContainer, TextView itemToggleListItemLeftTitle,
      AppCompatCheckBox itemToggleListItemToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemToggleListItemContainer = itemToggleListItemContainer;
    this.itemToggleListItemLeftTitle = itemToggleListItemLeftTitle;
    this.itemToggleListItemToggle = itemToggleListItemToggle;
  }

  public abstract void setToggleViewModel(@Nullable ToggleItemViewModel toggleViewModel);

  @Nullable
  public ToggleItemViewModel getToggleViewModel() {
    return mToggleViewModel;
  }

  @NonNull
  public static ItemToggleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached with no parent layout
    // params.
    return ViewDataBinding.<ItemToggleListItemBinding>inflateInternal(inflater, R.layout.item_toggle_list_item, null, false, component);
  }

  @NonNull
  public static ItemToggleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToggleListItemBinding>inflateInternal(inflater, R.layout.item_toggle_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToggleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id on an already inflated view, cast to this type.
    return (ItemToggleListItemBinding)bind(component, view, R.layout.item_toggle_list_item);
  }
}
