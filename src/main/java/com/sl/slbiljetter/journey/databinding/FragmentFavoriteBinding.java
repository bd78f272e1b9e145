/*
 * Declares the typed holder for the fragment_favorite layout: final references to nine of its
 * views, plus the two bindable variables, a FavoriteFragmentDataBindable data owner and a toolbar
 * navigation listener. The setters are abstract, so a subclass decides how a new value marks the
 * binding dirty and schedules a rebind. The getters only return the stored fields. Static inflate
 * and bind entry points either inflate R.layout.fragment_favorite or attach to an existing view
 * tree. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable;

@SuppressWarnings("unused")
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addressSearchEditEraseButton;

  @NonNull
  public final EditText addressSearchEditText;

  @NonNull
  public final RecyclerView favoritesAndAddressesRecyclerView;

  @NonNull
  public final TextView recentSearchesHeaderTextView;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final MaterialButton saveFavoriteButton;

  /**
   * No expression targets this container; the subclass finds it by its id, not by a binding tag.
   */
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final EditText userFriendlyNameEditText;

  @NonNull
  public final AppCompatImageButton userFriendlyNameEraseButton;

  /**
   * Supplies every LiveData the layout reads and receives its click callbacks; stays null until
   * setDataOwner runs, so getDataOwner can return null.
   */
  @Bindable
  protected FavoriteFragmentDataBindable mDataOwner;

  /**
   * Passed on to the included toolbar; kept apart from the data owner so replacing it does not
   * force the owner's values to be read again.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * _localFieldCount tells the base class how many observed value slots to track. The view
   * arguments are stored unchanged, in the order the subclass pulled them from its bindings array.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addressSearchEditEraseButton, EditText addressSearchEditText,
      RecyclerView favoritesAndAddressesRecyclerView, TextView recentSearchesHeaderTextView,
      MaterialButton removeButton, MaterialButton saveFavoriteButton, LinearLayout topContainer,
      EditText userFriendlyNameEditText, AppCompatImageButton userFriendlyNameEraseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSearchEditEraseButton = addressSearchEditEraseButton;
    this.addressSearchEditText = addressSearchEditText;
    this.favoritesAndAddressesRecyclerView = favoritesAndAddressesRecyclerView;
    this.recentSearchesHeaderTextView = recentSearchesHeaderTextView;
    this.removeButton = removeButton;
    this.saveFavoriteButton = saveFavoriteButton;
    this.topContainer = topContainer;
    this.userFriendlyNameEditText = userFriendlyNameEditText;
    this.userFriendlyNameEraseButton = userFriendlyNameEraseButton;
  }

  /**
   * In the shown subclass this stores the value, sets its own dirty bit and requests a rebind;
   * assigning the field directly would skip that refresh.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * A null owner is allowed: bound views then fall back to defaults and clicks do nothing.
   */
  public abstract void setDataOwner(@Nullable FavoriteFragmentDataBindable dataOwner);

  @Nullable
  public FavoriteFragmentDataBindable getDataOwner() {
    return mDataOwner;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_favorite instead of inflating a new one; view must
   * be that layout's root.
   */
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
