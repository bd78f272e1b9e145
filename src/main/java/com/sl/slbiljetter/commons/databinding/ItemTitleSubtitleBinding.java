/*
 * Exposes the two labels and the LinearLayout of the item_title_subtitle layout, along with the
 * TitleSubtitleItemViewModel they display. The inflate and bind factories all pass that layout id
 * to ViewDataBinding. The concrete subclass it returns implements the abstract setter and fills
 * the three view fields through the protected constructor.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemTitleSubtitleBinding extends ViewDataBinding {
  /**
   * One of the two text views of the row. The subclass writes view model values into it on rebind.
   */
  @NonNull
  public final TextView destinationLabel;

  /**
   * The row's LinearLayout, exposed so callers can reach the container itself.
   */
  @NonNull
  public final LinearLayout destinationListItemLayout;

  /**
   * The second text view of the row.
   */
  @NonNull
  public final TextView destinationTypeLabel;

  /**
   * Null until setTitleSubtitleViewModel runs. The getter returns it unchanged, and the subclass
   * reads it when it refreshes the views.
   */
  @Bindable
  protected TitleSubtitleItemViewModel mTitleSubtitleViewModel;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable sources it may track.
   */
  protected ItemTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView destinationLabel, LinearLayout destinationListItemLayout,
      TextView destinationTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationLabel = destinationLabel;
    this.destinationListItemLayout = destinationListItemLayout;
    this.destinationTypeLabel = destinationTypeLabel;
  }

  /**
   * The subclass stores the model and is responsible for marking the binding for a refresh.
   */
  public abstract void setTitleSubtitleViewModel(
      @Nullable TitleSubtitleItemViewModel titleSubtitleViewModel);

  @Nullable
  public TitleSubtitleItemViewModel getTitleSubtitleViewModel() {
    return mTitleSubtitleViewModel;
  }

  /**
   * Passing attachToRoot true adds the row to root. Root may be null.
   */
  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overloads without a component reach this one with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_title_subtitle, null, false, component);
  }

  /**
   * For a view tree already inflated from item_title_subtitle, for example a recycled row.
   */
  @NonNull
  public static ItemTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast relies on this layout id mapping to an ItemTitleSubtitleBinding.
   */
  @NonNull
  @Deprecated
  public static ItemTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleSubtitleBinding)bind(component, view, R.layout.item_title_subtitle);
  }
}
