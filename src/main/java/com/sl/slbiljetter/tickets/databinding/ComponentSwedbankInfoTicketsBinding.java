/*
 * Declares the typed binding for the component_swedbank_info_tickets layout, holding the
 * swedbank_logo image view and a nullable Boolean variable, goneUnless, whose setter a subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. Each uses the default binding component
 * unless the caller passes one. Callers get either a freshly inflated view tree or a binding over
 * a view that was already inflated from this layout.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

public abstract class ComponentSwedbankInfoTicketsBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mGoneUnless;

  public final ImageView swedbankLogo;

  protected ComponentSwedbankInfoTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView swedbankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swedbankLogo = swedbankLogo;
  }

  /**
   * In ComponentSwedbankInfoTicketsBindingImpl this stores the value, sets a dirty bit and
   * requests a rebind, so the view changes on the next binding pass and not during the call.
   */
  public abstract void setGoneUnless(@Nullable Boolean goneUnless);

  @Nullable
  public Boolean getGoneUnless() {
    return mGoneUnless;
  }

  @NonNull
  public static ComponentSwedbankInfoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentSwedbankInfoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and a non-null root also supplies
    // layout params for the inflated root view.
    return ViewDataBinding.<ComponentSwedbankInfoTicketsBinding>inflateInternal(inflater, R.layout.component_swedbank_info_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSwedbankInfoTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentSwedbankInfoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ComponentSwedbankInfoTicketsBinding>inflateInternal(inflater, R.layout.component_swedbank_info_tickets, null, false, component);
  }

  public static ComponentSwedbankInfoTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static ComponentSwedbankInfoTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from component_swedbank_info_tickets; a
    // view from another layout cannot produce this binding type.
    return (ComponentSwedbankInfoTicketsBinding)bind(component, view, R.layout.component_swedbank_info_tickets);
  }
}
