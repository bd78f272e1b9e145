/*
 * Gives the search details screen typed access to its sixteen located views and to three bindable
 * variables: the toolbar description, the toolbar navigation listener and the view model. The
 * getters read protected fields that the subclass setters write. The setters are abstract here,
 * and in the subclass they also flag the binding dirty so that the next rebind pushes the new
 * values to the views. Creation goes through the static inflate and bind overloads. These resolve
 * DataBindingUtil's default component when none is given and pass the search_details_fragment
 * layout id to ViewDataBinding.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel;

public abstract class SearchDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView connectionIcon;

  @NonNull
  public final TextView connections;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView fromField;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final ImageView fromToDotsIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView toField;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final TextView viaField;

  /**
   * Its BR id, toolbarDescription, is the one the subclass's setVariable matches to route an
   * untyped value to setToolbarDescription.
   */
  @Bindable
  protected String mToolbarDescription;

  /**
   * Routed the same way through BR.toolbarNavigationListener, and handed on to the included
   * toolbar binding when bound.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * Source of every text, drawable, visibility and list value on the screen. Its BR id is
   * viewModel.
   */
  @Bindable
  protected SearchDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots. The subclass passes 3, one for each LiveData it
   * watches.
   */
  protected SearchDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView connectionIcon, TextView connections, TextView duration,
      ImageView durationIcon, TextView fromField, ImageView fromIcon, TextView fromTime,
      ImageView fromToDotsIcon, RecyclerView recyclerView, MaterialCardView searchCard,
      LinearLayout searchContainer, TextView toField, ImageView toIcon, TextView toTime,
      TextView viaField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.connectionIcon = connectionIcon;
    this.connections = connections;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.fromField = fromField;
    this.fromIcon = fromIcon;
    this.fromTime = fromTime;
    this.fromToDotsIcon = fromToDotsIcon;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchContainer = searchContainer;
    this.toField = toField;
    this.toIcon = toIcon;
    this.toTime = toTime;
    this.viaField = viaField;
  }

  /**
   * Implemented in the subclass, which stores the value, sets its dirty bit and requests a rebind.
   * Writing mToolbarDescription directly would skip the rebind.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  /**
   * The subclass forwards the listener to the included toolbar on the next pass. Null is accepted
   * and passed along as is.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * With null, the subclass binds the name and time fields to empty text and passes null on to the
   * other views. It also drops its three LiveData observers, because the registrations are updated
   * with null.
   */
  public abstract void setViewModel(@Nullable SearchDetailsViewModel viewModel);

  @Nullable
  public SearchDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_details_fragment, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SearchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_details_fragment and returns the binding built for it, cast
    // to this type.
    return ViewDataBinding.<SearchDetailsFragmentBinding>inflateInternal(inflater, R.layout.search_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_details_fragment, null, false, component)
   */
  @Deprecated
  @NonNull
  public static SearchDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<SearchDetailsFragmentBinding>inflateInternal(inflater, R.layout.search_details_fragment, null, false, component);
  }

  public static SearchDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast depends on view being this layout's root.
    return (SearchDetailsFragmentBinding)bind(component, view, R.layout.search_details_fragment);
  }
}
