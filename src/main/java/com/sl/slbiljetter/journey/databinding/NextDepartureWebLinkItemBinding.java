/*
 * Exposes typed references to the three views of the next-departure web link item layout, along
 * with static ways to create a binding for it. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and pass it to their sibling overload. That
 * sibling hands the layout id next_departure_web_link_item to ViewDataBinding, which builds the
 * concrete subclass. The subclass resolves the views and supplies them to the protected
 * constructor.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;

public abstract class NextDepartureWebLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWebLinkContainer;

  @NonNull
  public final ImageView itemWebLinkIconEnd;

  @NonNull
  public final TextView itemWebLinkTextLabel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the binding tracks; the subclass shown passes zero.
   */
  protected NextDepartureWebLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWebLinkContainer, ImageView itemWebLinkIconEnd, TextView itemWebLinkTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWebLinkContainer = itemWebLinkContainer;
    this.itemWebLinkIconEnd = itemWebLinkIconEnd;
    this.itemWebLinkTextLabel = itemWebLinkTextLabel;
  }

  @NonNull
  public static NextDepartureWebLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; with it false, root only supplies layout parameters, if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_web_link_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static NextDepartureWebLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<NextDepartureWebLinkItemBinding>inflateInternal(inflater, R.layout.next_departure_web_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static NextDepartureWebLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_web_link_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static NextDepartureWebLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<NextDepartureWebLinkItemBinding>inflateInternal(inflater, R.layout.next_departure_web_link_item, null, false, component);
  }

  public static NextDepartureWebLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NextDepartureWebLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast holds as long
    // as view is the root of this layout.
    return (NextDepartureWebLinkItemBinding)bind(component, view, R.layout.next_departure_web_link_item);
  }
}
