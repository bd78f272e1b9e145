/*
 * Declares the typed binding for the item_left_label_sub_label_right_top_align_icon layout. It
 * holds the icon and the two text views found in that layout, plus two bindable variables: a view
 * model and a toolbar content description. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding using the default binding component. A subclass supplies the
 * abstract setters.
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

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconViewModel;

public abstract class ItemLeftLabelSubLabelRightTopAlignIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSwishEnabledIcon;

  @NonNull
  public final TextView rightSubtitleText;

  @NonNull
  public final TextView rightTitleText;

  @Bindable
  protected LeftLabelSubLabelRightTopAlignIconViewModel mLeftLabelSubLabelRightTopAlignIconViewModel;

  @Bindable
  protected String mToolbarContentDescription;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemLeftLabelSubLabelRightTopAlignIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemSwishEnabledIcon, TextView rightSubtitleText,
      TextView rightTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwishEnabledIcon = itemSwishEnabledIcon;
    this.rightSubtitleText = rightSubtitleText;
    this.rightTitleText = rightTitleText;
  }

  public abstract void setLeftLabelSubLabelRightTopAlignIconViewModel(
      @Nullable LeftLabelSubLabelRightTopAlignIconViewModel leftLabelSubLabelRightTopAlignIconViewModel);

  @Nullable
  public LeftLabelSubLabelRightTopAlignIconViewModel getLeftLabelSubLabelRightTopAlignIconViewModel(
      ) {
    return mLeftLabelSubLabelRightTopAlignIconViewModel;
  }

  public abstract void setToolbarContentDescription(@Nullable String toolbarContentDescription);

  @Nullable
  public String getToolbarContentDescription() {
    return mToolbarContentDescription;
  }

  @NonNull
  public static ItemLeftLabelSubLabelRightTopAlignIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftLabelSubLabelRightTopAlignIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<ItemLeftLabelSubLabelRightTopAlignIconBinding>inflateInternal(inflater, R.layout.item_left_label_sub_label_right_top_align_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftLabelSubLabelRightTopAlignIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftLabelSubLabelRightTopAlignIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ItemLeftLabelSubLabelRightTopAlignIconBinding>inflateInternal(inflater, R.layout.item_left_label_sub_label_right_top_align_icon, null, false, component);
  }

  public static ItemLeftLabelSubLabelRightTopAlignIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftLabelSubLabelRightTopAlignIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding by that
    // layout id.
    return (ItemLeftLabelSubLabelRightTopAlignIconBinding)bind(component, view, R.layout.item_left_label_sub_label_right_top_align_icon);
  }
}
