/*
 * Holds references to the views of the item_saved_card layout, which are a start icon, a
 * remove-card button and a text view, plus the SavedCardItemViewModel shown in them. The static
 * inflate and bind methods return a binding for that layout id through ViewDataBinding, and
 * setSavedCardItemViewModel, implemented in ItemSavedCardBindingImpl, supplies the data.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItemViewModel;

public abstract class ItemSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final Button removeCardButton;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setter and returned as is by getSavedCardItemViewModel, so it may be
   * null.
   */
  @Bindable
  protected SavedCardItemViewModel mSavedCardItemViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no LiveData.
   */
  protected ItemSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, Button removeCardButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.removeCardButton = removeCardButton;
    this.text = text;
  }

  /**
   * The implementation stores the model and schedules a rebind; the row's text is read from it
   * only during binding.
   */
  public abstract void setSavedCardItemViewModel(
      @Nullable SavedCardItemViewModel savedCardItemViewModel);

  @Nullable
  public SavedCardItemViewModel getSavedCardItemViewModel() {
    return mSavedCardItemViewModel;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, null, false, component);
  }

  public static ItemSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedCardBinding)bind(component, view, R.layout.item_saved_card);
  }
}
