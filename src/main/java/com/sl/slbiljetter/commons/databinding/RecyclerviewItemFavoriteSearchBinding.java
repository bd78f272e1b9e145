/*
 * Holds the views of a favorite search row and the SearchableLocation they show. It creates that
 * holder by inflating the recyclerview_item_favorite_search layout or by binding a view already
 * inflated from it. All inflate and bind overloads reach the same layout id, and the forms without
 * a component fill in the app-wide default. The location is read-only here; changing it goes
 * through setLocation, which the concrete subclass overrides to mark the binding dirty and
 * schedule a rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation;

public abstract class RecyclerviewItemFavoriteSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout favSearchItemLayout;

  @NonNull
  public final TextView locationDescriptor;

  @NonNull
  public final TextView locationType;

  /**
   * Exposed to callers, but no bound data ever touches this view.
   */
  @NonNull
  public final View view3;

  /**
   * Written through setLocation so each change also schedules a rebind; assigning the field
   * directly would leave the row showing the old location.
   */
  @Bindable
  protected SearchableLocation mLocation;

  protected RecyclerviewItemFavoriteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout favSearchItemLayout, TextView locationDescriptor,
      TextView locationType, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favSearchItemLayout = favSearchItemLayout;
    this.locationDescriptor = locationDescriptor;
    this.locationType = locationType;
    this.view3 = view3;
  }

  public abstract void setLocation(@Nullable SearchableLocation location);

  @Nullable
  public SearchableLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater build layout params for it; attachToRoot decides
    // whether the row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewItemFavoriteSearchBinding>inflateInternal(inflater, R.layout.recyclerview_item_favorite_search, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row gets no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<RecyclerviewItemFavoriteSearchBinding>inflateInternal(inflater, R.layout.recyclerview_item_favorite_search, null, false, component);
  }

  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemFavoriteSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from recyclerview_item_favorite_search.
    return (RecyclerviewItemFavoriteSearchBinding)bind(component, view, R.layout.recyclerview_item_favorite_search);
  }
}
