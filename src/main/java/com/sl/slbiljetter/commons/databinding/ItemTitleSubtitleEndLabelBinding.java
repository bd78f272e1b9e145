/*
 * Holds the label and title TextViews and the current TitleSubtitleEndLabelItemViewModel for the
 * item_title_subtitle_end_label layout, and leaves the setter to a subclass. The static inflate
 * and bind factories all create or look up the binding for that one layout id. The overloads
 * without a component pass DataBindingUtil's default component.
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
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel;

public abstract class ItemTitleSubtitleEndLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @Bindable
  protected TitleSubtitleEndLabelItemViewModel mTitleSubtitleEndLabelViewModel;

  /**
   * Receives views the subclass has already mapped from the layout. The count sets how many
   * observable fields the base class tracks.
   */
  protected ItemTitleSubtitleEndLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.title = title;
  }

  public abstract void setTitleSubtitleEndLabelViewModel(
      @Nullable TitleSubtitleEndLabelItemViewModel titleSubtitleEndLabelViewModel);

  @Nullable
  public TitleSubtitleEndLabelItemViewModel getTitleSubtitleEndLabelViewModel() {
    return mTitleSubtitleEndLabelViewModel;
  }

  @NonNull
  public static ItemTitleSubtitleEndLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemTitleSubtitleEndLabelBinding>inflateInternal(inflater, R.layout.item_title_subtitle_end_label, null, false, component);
  }

  @NonNull
  public static ItemTitleSubtitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSubtitleEndLabelBinding>inflateInternal(inflater, R.layout.item_title_subtitle_end_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSubtitleEndLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleEndLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on an existing view and casts the result
    // to this type.
    return (ItemTitleSubtitleEndLabelBinding)bind(component, view, R.layout.item_title_subtitle_end_label);
  }
}
