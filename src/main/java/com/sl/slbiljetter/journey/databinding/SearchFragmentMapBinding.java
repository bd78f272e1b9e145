/*
 * Holds typed references to the views of the search_fragment_map layout, plus a bindable
 * MainMapViewModel variable. The static inflate and bind factories pass
 * R.layout.search_fragment_map to ViewDataBinding, which builds the concrete subclass. That
 * subclass passes the found views to this constructor. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that does. getViewModel only
 * reads mViewModel, and the subclass implements setViewModel.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;

/**
 * Base binding of the search_fragment_map layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class SearchFragmentMapBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned exactly once in the constructor, so a binding
   * keeps pointing at the views it was built with.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favouritesList;

  @NonNull
  public final android.widget.ImageView mapCenterIcon;

  @NonNull
  public final com.google.android.material.button.MaterialButton psaContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchMapArrowRight;

  @NonNull
  public final android.view.View searchMapContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton searchMapDisturbances;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView searchMapMapFragment;

  @NonNull
  public final android.view.View searchMapMiddleImageThingy;

  @NonNull
  public final android.widget.ImageView searchMapMylocation;

  @NonNull
  public final android.view.View searchMapSearchDepartureButtonExtension;

  @NonNull
  public final android.widget.TextView searchMapSearchDepartureSelectButton;

  @NonNull
  public final android.view.View searchMapSearchTripButtonExtension;

  @NonNull
  public final android.widget.TextView searchMapSearchTripSelectButton;

  @NonNull
  public final androidx.cardview.widget.CardView searchMapTextContainer;

  @NonNull
  public final android.widget.TextView searchMapTextField;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier searchMapTextFieldPrefixBarrier;

  @NonNull
  public final android.widget.ImageView searchMapTextFieldPrefixIcon;

  @NonNull
  public final android.widget.TextView searchMapTextFieldPrefixText;

  /**
   * Nothing in this class writes this field, so getViewModel returns null until a subclass assigns
   * it.
   */
  @Bindable
  protected com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields, and each one is stored unchanged in
   * its matching field.
   */
  protected SearchFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView favouritesList,
      android.widget.ImageView mapCenterIcon,
      com.google.android.material.button.MaterialButton psaContainer,
      com.google.android.material.button.MaterialButton searchMapArrowRight,
      android.view.View searchMapContainer,
      androidx.appcompat.widget.AppCompatButton searchMapDisturbances,
      androidx.fragment.app.FragmentContainerView searchMapMapFragment,
      android.view.View searchMapMiddleImageThingy,
      android.widget.ImageView searchMapMylocation,
      android.view.View searchMapSearchDepartureButtonExtension,
      android.widget.TextView searchMapSearchDepartureSelectButton,
      android.view.View searchMapSearchTripButtonExtension,
      android.widget.TextView searchMapSearchTripSelectButton,
      androidx.cardview.widget.CardView searchMapTextContainer,
      android.widget.TextView searchMapTextField,
      androidx.constraintlayout.widget.Barrier searchMapTextFieldPrefixBarrier,
      android.widget.ImageView searchMapTextFieldPrefixIcon,
      android.widget.TextView searchMapTextFieldPrefixText) {
    // The root view, binding component and local field count go to ViewDataBinding before any view
    // reference is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.favouritesList = favouritesList;
    this.mapCenterIcon = mapCenterIcon;
    this.psaContainer = psaContainer;
    this.searchMapArrowRight = searchMapArrowRight;
    this.searchMapContainer = searchMapContainer;
    this.searchMapDisturbances = searchMapDisturbances;
    this.searchMapMapFragment = searchMapMapFragment;
    this.searchMapMiddleImageThingy = searchMapMiddleImageThingy;
    this.searchMapMylocation = searchMapMylocation;
    this.searchMapSearchDepartureButtonExtension = searchMapSearchDepartureButtonExtension;
    this.searchMapSearchDepartureSelectButton = searchMapSearchDepartureSelectButton;
    this.searchMapSearchTripButtonExtension = searchMapSearchTripButtonExtension;
    this.searchMapSearchTripSelectButton = searchMapSearchTripSelectButton;
    this.searchMapTextContainer = searchMapTextContainer;
    this.searchMapTextField = searchMapTextField;
    this.searchMapTextFieldPrefixBarrier = searchMapTextFieldPrefixBarrier;
    this.searchMapTextFieldPrefixIcon = searchMapTextFieldPrefixIcon;
    this.searchMapTextFieldPrefixText = searchMapTextFieldPrefixText;
  }

  /**
   * The parameter is nullable, so implementations must accept null to clear the view model.
   */
  public abstract void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case the inflated view gets no layout params from a parent, and
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<SearchFragmentMapBinding>inflateInternal(inflater, R.layout.search_fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attach create the layout detached, so the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<SearchFragmentMapBinding>inflateInternal(inflater, R.layout.search_fragment_map, null, false, component);
  }

  public static SearchFragmentMapBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated search_fragment_map layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this layout's binding class.
    return (SearchFragmentMapBinding)bind(component, view, R.layout.search_fragment_map);
  }
}
