/*
 * Declares the typed view binding for the recreate-ticket layout. It holds nine views (an
 * ImageView, a CardView, six AppCompatTextViews and a MaterialButton) and two bindable variables,
 * a ToolbarListener.Menu and a RecreateTicketViewModel. Instances come from the static inflate and
 * bind methods, which are keyed to fragment_recreate_ticket and use the default component unless
 * one is given. Both setters are abstract, so a concrete subclass decides how each variable
 * reaches the views.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel;

public abstract class FragmentRecreateTicketBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and are assigned once in the constructor.
   */
  @NonNull
  public final ImageView recreateTicketCheck;

  @NonNull
  public final CardView recreateTicketsAppId;

  @NonNull
  public final AppCompatTextView recreateTicketsAppIdText;

  @NonNull
  public final AppCompatTextView recreateTicketsBulletOne;

  @NonNull
  public final AppCompatTextView recreateTicketsBulletThree;

  @NonNull
  public final AppCompatTextView recreateTicketsBulletTwo;

  @NonNull
  public final AppCompatTextView recreateTicketsDescription;

  @NonNull
  public final MaterialButton recreateTicketsDialCustomerService;

  @NonNull
  public final AppCompatTextView recreateTicketsTitle;

  /**
   * Kept apart from the view model; each variable has its own abstract setter and a getter that
   * simply returns the field.
   */
  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected RecreateTicketViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name, so BulletThree comes before BulletTwo.
   * Six of them share one type, which means a caller that swaps two arguments still compiles but
   * binds the wrong text views.
   */
  protected FragmentRecreateTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recreateTicketCheck, CardView recreateTicketsAppId,
      AppCompatTextView recreateTicketsAppIdText, AppCompatTextView recreateTicketsBulletOne,
      AppCompatTextView recreateTicketsBulletThree, AppCompatTextView recreateTicketsBulletTwo,
      AppCompatTextView recreateTicketsDescription,
      MaterialButton recreateTicketsDialCustomerService,
      AppCompatTextView recreateTicketsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recreateTicketCheck = recreateTicketCheck;
    this.recreateTicketsAppId = recreateTicketsAppId;
    this.recreateTicketsAppIdText = recreateTicketsAppIdText;
    this.recreateTicketsBulletOne = recreateTicketsBulletOne;
    this.recreateTicketsBulletThree = recreateTicketsBulletThree;
    this.recreateTicketsBulletTwo = recreateTicketsBulletTwo;
    this.recreateTicketsDescription = recreateTicketsDescription;
    this.recreateTicketsDialCustomerService = recreateTicketsDialCustomerService;
    this.recreateTicketsTitle = recreateTicketsTitle;
  }

  /**
   * Abstract, so that the subclass can record the change and rebind; storing the field alone would
   * not refresh the views.
   */
  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  /**
   * Like setMenuListener, this is left to the subclass, which owns the rebinding logic.
   */
  public abstract void setViewModel(@Nullable RecreateTicketViewModel viewModel);

  @Nullable
  public RecreateTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recreate_ticket under root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentRecreateTicketBinding>inflateInternal(inflater, R.layout.fragment_recreate_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned without being attached.
    return ViewDataBinding.<FragmentRecreateTicketBinding>inflateInternal(inflater, R.layout.fragment_recreate_ticket, null, false, component);
  }

  public static FragmentRecreateTicketBinding bind(@NonNull View view) {
    // Uses the default component, as the matching inflate overload does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base-class bind with this layout's id and casts the result to this type.
    return (FragmentRecreateTicketBinding)bind(component, view, R.layout.fragment_recreate_ticket);
  }
}
