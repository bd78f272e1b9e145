/*
 * This is the typed handle for the item_icon_title_subtitle layout. It exposes an icon, a subtitle
 * text, a title text and a plain view, plus a bindable view model that a subclass fills through
 * setIconTitleSubtitleViewModel. All inflate and bind overloads use that one layout id and cast
 * the result to this type. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel;

public abstract class ItemIconTitleSubtitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leftSubTitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final View view;

  /**
   * The field is protected so the subclass setter can assign it. getIconTitleSubtitleViewModel
   * returns it unchanged, which is null until set.
   */
  @Bindable
  protected IconTitleSubtitleItemViewModel mIconTitleSubtitleViewModel;

  /**
   * The views come from the subclass after it has mapped the layout. They are stored in the order
   * given, so each argument must be the matching view.
   */
  protected ItemIconTitleSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView leftSubTitle, TextView leftTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftSubTitle = leftSubTitle;
    this.leftTitle = leftTitle;
    this.view = view;
  }

  public abstract void setIconTitleSubtitleViewModel(
      @Nullable IconTitleSubtitleItemViewModel iconTitleSubtitleViewModel);

  @Nullable
  public IconTitleSubtitleItemViewModel getIconTitleSubtitleViewModel() {
    return mIconTitleSubtitleViewModel;
  }

  @NonNull
  public static ItemIconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. Otherwise root is still handed on to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_icon_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attach, so this overload never adds the row to a
    // view group.
    return ViewDataBinding.<ItemIconTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_icon_title_subtitle, null, false, component);
  }

  @NonNull
  public static ItemIconTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleSubtitleBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast expects a view inflated from item_icon_title_subtitle. A view from another layout
    // does not produce this binding type.
    return (ItemIconTitleSubtitleBinding)bind(component, view, R.layout.item_icon_title_subtitle);
  }
}
