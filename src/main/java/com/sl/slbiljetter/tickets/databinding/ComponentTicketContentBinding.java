/*
 * Declares the typed binding for the component_ticket_content layout. It exposes six child views:
 * the activate button, two ticket-id texts, the info text, the remove control and the Aztec code
 * image. It also holds a nullable TicketViewModel variable, and a subclass implements setViewModel
 * to turn the model's state into visibility, text and the code image. The static inflate and bind
 * overloads pass this layout's id to ViewDataBinding, using the default binding component unless
 * one is given.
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
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel;

public abstract class ComponentTicketContentBinding extends ViewDataBinding {
  @Bindable
  protected TicketViewModel mViewModel;

  public final MaterialButton activateTicketButton;

  public final TextView expiredTicketId;

  public final TextView infoText;

  /**
   * Typed as TextView, so the layout element must be a TextView or a subclass of it for the cast
   * in the subclass constructor to succeed.
   */
  public final TextView removeTicketButton;

  public final TextView ticketId;

  public final ImageView ticketViewAztecCode;

  /**
   * _localFieldCount sizes the set of observable slots ViewDataBinding tracks, one per LiveData
   * the subclass watches.
   */
  protected ComponentTicketContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton activateTicketButton, TextView expiredTicketId,
      TextView infoText, TextView removeTicketButton, TextView ticketId,
      ImageView ticketViewAztecCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateTicketButton = activateTicketButton;
    this.expiredTicketId = expiredTicketId;
    this.infoText = infoText;
    this.removeTicketButton = removeTicketButton;
    this.ticketId = ticketId;
    this.ticketViewAztecCode = ticketViewAztecCode;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless DataBindingUtil has been given
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true, though a non-null root still
    // supplies layout params.
    return ViewDataBinding.<ComponentTicketContentBinding>inflateInternal(inflater, R.layout.component_ticket_content, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, so whoever calls this is responsible for adding the root view to a
    // parent.
    return ViewDataBinding.<ComponentTicketContentBinding>inflateInternal(inflater, R.layout.component_ticket_content, null, false, component);
  }

  public static ComponentTicketContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static ComponentTicketContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from component_ticket_content, because the result is cast to
    // this binding type.
    return (ComponentTicketContentBinding)bind(component, view, R.layout.component_ticket_content);
  }
}
