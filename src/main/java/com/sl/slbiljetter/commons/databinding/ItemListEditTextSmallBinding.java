/*
 * Declares the typed binding for the item_list_edit_text_small layout. It exposes a
 * TextInputLayout, a TextInputEditText, a start icon and a right-hand text view, together with one
 * bindable ListSmallEditTextItemViewModel. Its static inflate and bind methods create or attach
 * the binding through ViewDataBinding using the default binding component, and a subclass supplies
 * setSmallItemTextViewModel.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItemViewModel;

public abstract class ItemListEditTextSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout leftTitle;

  @NonNull
  public final TextInputEditText leftTitle2;

  @NonNull
  public final ImageView listSmallStartIcon;

  @NonNull
  public final TextView rightTitle;

  @Bindable
  protected ListSmallEditTextItemViewModel mSmallItemTextViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemListEditTextSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout leftTitle, TextInputEditText leftTitle2, ImageView listSmallStartIcon,
      TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitle = leftTitle;
    this.leftTitle2 = leftTitle2;
    this.listSmallStartIcon = listSmallStartIcon;
    this.rightTitle = rightTitle;
  }

  public abstract void setSmallItemTextViewModel(
      @Nullable ListSmallEditTextItemViewModel smallItemTextViewModel);

  @Nullable
  public ListSmallEditTextItemViewModel getSmallItemTextViewModel() {
    return mSmallItemTextViewModel;
  }

  @NonNull
  public static ItemListEditTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEditTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; a null root with false
    // returns an unattached view.
    return ViewDataBinding.<ItemListEditTextSmallBinding>inflateInternal(inflater, R.layout.item_list_edit_text_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEditTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEditTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<ItemListEditTextSmallBinding>inflateInternal(inflater, R.layout.item_list_edit_text_small, null, false, component);
  }

  public static ItemListEditTextSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEditTextSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; bind looks up the binding by that layout
    // id.
    return (ItemListEditTextSmallBinding)bind(component, view, R.layout.item_list_edit_text_small);
  }
}
