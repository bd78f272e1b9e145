/*
 * Declares the view handles and static factories for the item_title_and_expandable_info layout.
 * Every inflate or bind overload passes that layout id to ViewDataBinding, and what comes back is
 * an ItemTitleAndExpandableInfoBindingImpl, which fills the four view fields and keeps them in
 * step with the view model. Callers hand over a TitleAndExpandableInfoItemViewModel through the
 * abstract setter, and the subclass reads the protected field on each refresh and on each click.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemTitleAndExpandableInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleAndExpandableInfoExtendableInfo;

  @NonNull
  public final ImageView titleAndExpandableInfoIconEnd;

  @NonNull
  public final TextView titleAndExpandableInfoTitle;

  /**
   * Null until the setter runs. The subclass reads it on every rebind and click, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected TitleAndExpandableInfoItemViewModel mTitleAndExpandableInfoItemViewModel;

  /**
   * The view arguments come already resolved from the inflated tree. _localFieldCount tells the
   * base class how many observable sources this layout may track.
   */
  protected ItemTitleAndExpandableInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleAndExpandableInfoExtendableInfo,
      ImageView titleAndExpandableInfoIconEnd, TextView titleAndExpandableInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleAndExpandableInfoExtendableInfo = titleAndExpandableInfoExtendableInfo;
    this.titleAndExpandableInfoIconEnd = titleAndExpandableInfoIconEnd;
    this.titleAndExpandableInfoTitle = titleAndExpandableInfoTitle;
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty and requests a rebind so the
   * views pick up the new model.
   */
  public abstract void setTitleAndExpandableInfoItemViewModel(
      @Nullable TitleAndExpandableInfoItemViewModel titleAndExpandableInfoItemViewModel);

  @Nullable
  public TitleAndExpandableInfoItemViewModel getTitleAndExpandableInfoItemViewModel() {
    return mTitleAndExpandableInfoItemViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Root may be null, as it is in
   * the one-argument overload.
   */
  @NonNull
  public static ItemTitleAndExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overloads without a component reach this one with DataBindingUtil's
   * default component, so this layout id is the one link between this class and its XML.
   */
  @NonNull
  @Deprecated
  public static ItemTitleAndExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleAndExpandableInfoBinding>inflateInternal(inflater, R.layout.item_title_and_expandable_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleAndExpandableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAndExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that a parent would supply are not applied to the
    // root view.
    return ViewDataBinding.<ItemTitleAndExpandableInfoBinding>inflateInternal(inflater, R.layout.item_title_and_expandable_info, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout, such as a recycled item view,
   * instead of inflating again.
   */
  @NonNull
  public static ItemTitleAndExpandableInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAndExpandableInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTitleAndExpandableInfoBinding)bind(component, view, R.layout.item_title_and_expandable_info);
  }
}
