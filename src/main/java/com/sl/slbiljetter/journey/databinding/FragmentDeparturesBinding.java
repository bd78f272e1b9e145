/*
 * Declares the binding for the fragment_departures layout. It holds public final references to
 * fourteen views and one nested toolbar binding, plus two bindable variables: a
 * DeparturesViewModel and a toolbar navigation listener. A subclass passes the views in through
 * the constructor and implements both setters. The static inflate and bind methods build instances
 * from the layout.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.departure.DeparturesViewModel;

public abstract class FragmentDeparturesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomHiddenLine;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardWrapper;

  /**
   * Held as a plain View, so callers that need a specific widget type must cast it.
   */
  @NonNull
  public final View congestionContainer;

  @NonNull
  public final ConstraintLayout containerDeparture;

  @NonNull
  public final SwipeRefreshLayout containerSwipe;

  @NonNull
  public final TextInputLayout destinationTextField;

  @NonNull
  public final RecyclerView listNextDeparture;

  /**
   * A nested binding rather than a view. Its own views and variables are reached through it, and
   * it is assigned once here like the views.
   */
  @NonNull
  public final ComponentToolbarBinding toolbarDepartures;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ImageView transportTypeIcon;

  @NonNull
  public final TextView transportTypeTitle;

  @NonNull
  public final RecyclerView transportationTypeFilters;

  @NonNull
  public final TextInputEditText txtEditNextDeparture;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns whatever was last set, and null
   * before that.
   */
  @Bindable
  protected DeparturesViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel: only the subclass's setter writes it.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * Only stores references, in parameter order. Several parameters share a type, such as two
   * CardViews, two ConstraintLayouts and two RecyclerViews, so passing them swapped would still
   * compile.
   */
  protected FragmentDeparturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bottomHiddenLine, CardView cardEdit, CardView cardWrapper,
      View congestionContainer, ConstraintLayout containerDeparture,
      SwipeRefreshLayout containerSwipe, TextInputLayout destinationTextField,
      RecyclerView listNextDeparture, ComponentToolbarBinding toolbarDepartures,
      ConstraintLayout topContainer, ImageView transportTypeIcon, TextView transportTypeTitle,
      RecyclerView transportationTypeFilters, TextInputEditText txtEditNextDeparture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomHiddenLine = bottomHiddenLine;
    this.cardEdit = cardEdit;
    this.cardWrapper = cardWrapper;
    this.congestionContainer = congestionContainer;
    this.containerDeparture = containerDeparture;
    this.containerSwipe = containerSwipe;
    this.destinationTextField = destinationTextField;
    this.listNextDeparture = listNextDeparture;
    this.toolbarDepartures = toolbarDepartures;
    this.topContainer = topContainer;
    this.transportTypeIcon = transportTypeIcon;
    this.transportTypeTitle = transportTypeTitle;
    this.transportationTypeFilters = transportationTypeFilters;
    this.txtEditNextDeparture = txtEditNextDeparture;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store the value there for the getter
   * to see it.
   */
  public abstract void setViewModel(@Nullable DeparturesViewModel viewModel);

  @Nullable
  public DeparturesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getToolbarNavigationListener reads mToolbarNavigationListener, so an implementation must store
   * the value there.
   */
  public abstract void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false only takes layout parameters from
    // root.
    return ViewDataBinding.<FragmentDeparturesBinding>inflateInternal(inflater, R.layout.fragment_departures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentDeparturesBinding>inflateInternal(inflater, R.layout.fragment_departures, null, false, component);
  }

  public static FragmentDeparturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeparturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_departures.
    return (FragmentDeparturesBinding)bind(component, view, R.layout.fragment_departures);
  }
}
