/*
 * Declares the TicketStartViewModel variable of fragment_ticket_start and the factories that build
 * its binding. It exposes no view fields, so the constructor passes only the component, root and
 * local field count to ViewDataBinding. setViewModel is left to a subclass, and getViewModel
 * returns the stored model or null. Every inflate and bind overload resolves to
 * R.layout.fragment_ticket_start, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

/**
 * Base binding of the fragment_ticket_start layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class FragmentTicketStartBinding extends ViewDataBinding {
  /**
   * Stored by the subclass in setViewModel and read back by getViewModel.
   */
  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel mViewModel;

  protected FragmentTicketStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketStartBinding>inflateInternal(inflater, R.layout.fragment_ticket_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view stands alone until the caller adds it.
    return ViewDataBinding.<FragmentTicketStartBinding>inflateInternal(inflater, R.layout.fragment_ticket_start, null, false, component);
  }

  public static FragmentTicketStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_ticket_start.
    return (FragmentTicketStartBinding)bind(component, view, R.layout.fragment_ticket_start);
  }
}
