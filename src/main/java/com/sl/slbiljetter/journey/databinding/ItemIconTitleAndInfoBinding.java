/*
 * Holds typed references to the views of the item_icon_title_and_info layout and one bindable
 * IconTitleInfoItemViewModel, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, and the overloads without a component pass the default
 * DataBindingComponent. Callers store the view model through the abstract setter, which a subclass
 * implements, and read it back through the getter.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.ListViewSelectableTextView;
import com.sl.slbiljetter.journey.ui.recycler.items.IconTitleInfoItemViewModel;

public abstract class ItemIconTitleAndInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ListViewSelectableTextView iconTitleAndInfoDate;

  @NonNull
  public final ListViewSelectableTextView iconTitleAndInfoInfoText;

  @NonNull
  public final LinearLayout iconTitleAndInfoTexts;

  @NonNull
  public final ImageView iconTitleAndInfoTitleIcon;

  @NonNull
  public final ListViewSelectableTextView iconTitleAndInfoTitleText;

  /**
   * Backing field for the getter. The subclass setter writes it before scheduling a rebind, so it
   * stays null until a model is first set.
   */
  @Bindable
  protected IconTitleInfoItemViewModel mIconTitleInfoItemViewModel;

  /**
   * The subclass passes in views it has already resolved. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the base constructor must run before any field is
   * assigned.
   */
  protected ItemIconTitleAndInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ListViewSelectableTextView iconTitleAndInfoDate,
      ListViewSelectableTextView iconTitleAndInfoInfoText, LinearLayout iconTitleAndInfoTexts,
      ImageView iconTitleAndInfoTitleIcon, ListViewSelectableTextView iconTitleAndInfoTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconTitleAndInfoDate = iconTitleAndInfoDate;
    this.iconTitleAndInfoInfoText = iconTitleAndInfoInfoText;
    this.iconTitleAndInfoTexts = iconTitleAndInfoTexts;
    this.iconTitleAndInfoTitleIcon = iconTitleAndInfoTitleIcon;
    this.iconTitleAndInfoTitleText = iconTitleAndInfoTitleText;
  }

  public abstract void setIconTitleInfoItemViewModel(
      @Nullable IconTitleInfoItemViewModel iconTitleInfoItemViewModel);

  @Nullable
  public IconTitleInfoItemViewModel getIconTitleInfoItemViewModel() {
    return mIconTitleInfoItemViewModel;
  }

  @NonNull
  public static ItemIconTitleAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered process-wide,
    // and that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return ViewDataBinding.<ItemIconTitleAndInfoBinding>inflateInternal(inflater, R.layout.item_icon_title_and_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconTitleAndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemIconTitleAndInfoBinding>inflateInternal(inflater, R.layout.item_icon_title_and_info, null, false, component);
  }

  public static ItemIconTitleAndInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconTitleAndInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_icon_title_and_info, instead of inflating a new one.
    return (ItemIconTitleAndInfoBinding)bind(component, view, R.layout.item_icon_title_and_info);
  }
}
