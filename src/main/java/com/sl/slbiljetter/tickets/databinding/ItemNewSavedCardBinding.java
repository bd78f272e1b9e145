/*
 * Gives typed access to the item_new_saved_card layout: a root FrameLayout, a MaterialCardView,
 * two text views, and one bound SavedCardItemViewModel. Instances come only from the static
 * inflate or bind factories, which hand this layout's resource id to the data binding base class.
 * The concrete subclass implements the setter, the selection-driven styling and the click
 * handling.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel;

public abstract class ItemNewSavedCardBinding extends ViewDataBinding {
  /**
   * Card whose stroke color and content description the subclass updates and on which it listens
   * for clicks.
   */
  @NonNull
  public final MaterialCardView cardItem;

  /**
   * Has an id but no binding expression, so the subclass maps it through its id table and never
   * changes it.
   */
  @NonNull
  public final TextView label;

  /**
   * Root view of the layout; in the subclass it occupies slot 0.
   */
  @NonNull
  public final FrameLayout newSavedCard;

  @NonNull
  public final TextView subLabel;

  /**
   * View model read on each rebind and on each card click. It is null until set.
   */
  @Bindable
  protected SavedCardItemViewModel mSavedCardItemViewModel;

  /**
   * _localFieldCount is 1 in the subclass, reserving one slot for the observed isSelected flow.
   */
  protected ItemNewSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardItem, TextView label, FrameLayout newSavedCard, TextView subLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.label = label;
    this.newSavedCard = newSavedCard;
    this.subLabel = subLabel;
  }

  /**
   * ItemNewSavedCardBindingImpl stores the value, sets bit 0x2 and requests a rebind.
   */
  public abstract void setSavedCardItemViewModel(
      @Nullable SavedCardItemViewModel savedCardItemViewModel);

  @Nullable
  public SavedCardItemViewModel getSavedCardItemViewModel() {
    return mSavedCardItemViewModel;
  }

  /**
   * Adds the view to root only when attachToRoot is true. Uses the default binding component.
   */
  @NonNull
  public static ItemNewSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSavedCardBinding>inflateInternal(inflater, R.layout.item_new_saved_card, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller must attach the result.
   */
  @NonNull
  public static ItemNewSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewSavedCardBinding>inflateInternal(inflater, R.layout.item_new_saved_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_new_saved_card layout.
   */
  @NonNull
  public static ItemNewSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewSavedCardBinding)bind(component, view, R.layout.item_new_saved_card);
  }
}
