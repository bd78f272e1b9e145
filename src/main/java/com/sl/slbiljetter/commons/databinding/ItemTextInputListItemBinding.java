/*
 * Declares the abstract binding for layout item_text_input_list_item. It exposes three views, a
 * ConstraintLayout container, a TextInputLayout and a TextInputEditText, and holds one bindable
 * TextInputViewModel. The subclass constructor supplies the views, and the static inflate and bind
 * overloads create instances for R.layout.item_text_input_list_item, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.TextInputViewModel;

public abstract class ItemTextInputListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText itemTextInputEditText;

  @NonNull
  public final TextInputLayout itemTextInputEditTextLayout;

  @NonNull
  public final ConstraintLayout itemTextInputListItemContainer;

  @Bindable
  protected TextInputViewModel mTextInputViewModel;

  /**
   * The subclass passes the views in this order: edit text, its layout, then the container. The
   * fields are final and fixed for the binding's lifetime.
   */
  protected ItemTextInputListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText itemTextInputEditText, TextInputLayout itemTextInputEditTextLayout,
      ConstraintLayout itemTextInputListItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextInputEditText = itemTextInputEditText;
    this.itemTextInputEditTextLayout = itemTextInputEditTextLayout;
    this.itemTextInputListItemContainer = itemTextInputListItemContainer;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setTextInputViewModel(@Nullable TextInputViewModel textInputViewModel);

  @Nullable
  public TextInputViewModel getTextInputViewModel() {
    // Returns whatever was last set, including null.
    return mTextInputViewModel;
  }

  @NonNull
  public static ItemTextInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new tree; with attachToRoot true and a non-null root, LayoutInflater adds the
    // view to that parent.
    return ViewDataBinding.<ItemTextInputListItemBinding>inflateInternal(inflater, R.layout.item_text_input_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextInputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTextInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<ItemTextInputListItemBinding>inflateInternal(inflater, R.layout.item_text_input_list_item, null, false, component);
  }

  public static ItemTextInputListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemTextInputListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (ItemTextInputListItemBinding)bind(component, view, R.layout.item_text_input_list_item);
  }
}
