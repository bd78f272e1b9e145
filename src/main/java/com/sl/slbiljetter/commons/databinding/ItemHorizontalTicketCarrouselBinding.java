/*
 * Declares the binding type for the item_horizontal_ticket_carrousel layout. It holds a
 * HorizontalCarouselItem variable named horizontalCarouselViewModel and provides inflate and bind
 * methods that pass R.layout.item_horizontal_ticket_carrousel to the data binding library. The
 * abstract setter is the route for changing the variable, because the subclass uses it to mark
 * itself dirty and request a rebind. The getter returns the stored item. No views are exposed as
 * fields.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

/**
 * Base binding of the item_horizontal_ticket_carrousel layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ItemHorizontalTicketCarrouselBinding extends ViewDataBinding {
  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem mHorizontalCarouselViewModel;

  protected ItemHorizontalTicketCarrouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and asks for a rebind, which is what puts the item's list
   * into the carousel.
   */
  public abstract void setHorizontalCarouselViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem horizontalCarouselViewModel);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem getHorizontalCarouselViewModel() {
    return mHorizontalCarouselViewModel;
  }

  @NonNull
  public static ItemHorizontalTicketCarrouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component, the default one set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalTicketCarrouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<ItemHorizontalTicketCarrouselBinding>inflateInternal(inflater, R.layout.item_horizontal_ticket_carrousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalTicketCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalTicketCarrouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null for root and false for attach leaves the new view detached for the caller to
    // place.
    return ViewDataBinding.<ItemHorizontalTicketCarrouselBinding>inflateInternal(inflater, R.layout.item_horizontal_ticket_carrousel, null, false, component);
  }

  public static ItemHorizontalTicketCarrouselBinding bind(@NonNull View view) {
    // Binds an existing view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalTicketCarrouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for view is cast to this type, so view must be the root of this
    // layout.
    return (ItemHorizontalTicketCarrouselBinding)bind(component, view, R.layout.item_horizontal_ticket_carrousel);
  }
}
