/*
 * Gives typed access to the fragment_fetch_ticket_failed layout. The constructor stores four view
 * references: two ImageViews, a MaterialButton and a TextView. A bindable field holds the
 * FetchTicketFailedViewModel that drives the layout. Every static factory ends in a
 * ViewDataBinding helper with this layout's id, and passes the default binding component when the
 * caller gives none. Callers inflate a new tree or bind an existing root, then call setViewModel,
 * which concrete subclasses implement.
 */
package com.sl.slbiljetter.tickets.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.FetchTicketFailedViewModel;

public abstract class FragmentFetchTicketFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fetchTicketFailedBarberShop;

  @NonNull
  public final MaterialButton fetchTicketFailedFragmentCancelButton;

  @NonNull
  public final ImageView fetchTicketFailedFragmentSpinner;

  @NonNull
  public final TextView fetchTicketFailedTitle;

  /**
   * Marked bindable so property-change notifications can be raised for it. It stays null until
   * setViewModel runs, and getViewModel reads it directly.
   */
  @Bindable
  protected FetchTicketFailedViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  protected FragmentFetchTicketFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fetchTicketFailedBarberShop,
      MaterialButton fetchTicketFailedFragmentCancelButton, ImageView fetchTicketFailedFragmentSpinner,
      TextView fetchTicketFailedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchTicketFailedBarberShop = fetchTicketFailedBarberShop;
    this.fetchTicketFailedFragmentCancelButton = fetchTicketFailedFragmentCancelButton;
    this.fetchTicketFailedFragmentSpinner = fetchTicketFailedFragmentSpinner;
    this.fetchTicketFailedTitle = fetchTicketFailedTitle;
  }

  /**
   * Implementations store the value in mViewModel, and null is accepted.
   */
  public abstract void setViewModel(@Nullable FetchTicketFailedViewModel viewModel);

  @Nullable
  public FetchTicketFailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFetchTicketFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. With attachToRoot true the new
    // tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFetchTicketFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFetchTicketFailedBinding>inflateInternal(inflater, R.layout.fragment_fetch_ticket_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFetchTicketFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFetchTicketFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFetchTicketFailedBinding>inflateInternal(inflater, R.layout.fragment_fetch_ticket_failed, null, false, component);
  }

  @NonNull
  public static FragmentFetchTicketFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFetchTicketFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_fetch_ticket_failed tree, and the base
    // result is cast to this type.
    return (FragmentFetchTicketFailedBinding)bind(component, view, R.layout.fragment_fetch_ticket_failed);
  }
}
