/*
 * Declares the binding for the travel card purchase confirmation layout. Public fields hold its
 * views and the header and product include bindings, and four bindable fields hold the menu
 * resource, menu listener, section header item view model and screen view model. The setters are
 * abstract, so a concrete subclass stores and applies each value, and the getters here only return
 * the field. The static inflate and bind helpers all resolve to the layout
 * travel_card_purchase_confirmation_fragment, with either the default or an explicit binding
 * component.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.databinding.ItemListSmallBinding;
import com.sl.slbiljetter.commons.databinding.ItemSectionHeaderBinding;
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel;

public abstract class TravelCardPurchaseConfirmationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton activateButton;
    @NonNull
    public final CoordinatorLayout addTravelCardManuallyCoordinator;
    @NonNull
    public final TextView description;
    @NonNull
    public final MaterialButton dismissButton;
    /**
     * Unlike the other views, the divider is marked nullable, so code using it must check for
     * null.
     */
    @Nullable
    public final View divider;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final ItemSectionHeaderBinding header;
    @NonNull
    public final ItemListSmallBinding product;
    @NonNull
    public final TextView replacementGuaranteeBody;
    @NonNull
    public final TextView replacementGuaranteeTitle;
  @Bindable
  protected int mMenuRes;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected SectionHeaderItemViewModel mSectionHeaderItemViewModel;

  @Bindable
  protected TravelCardPurchaseConfirmationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected TravelCardPurchaseConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton activateButton,
      CoordinatorLayout addTravelCardManuallyCoordinator, TextView description,
      MaterialButton dismissButton, View divider, MaterialButton doneButton,
      ItemSectionHeaderBinding header, ItemListSmallBinding product,
      TextView replacementGuaranteeBody, TextView replacementGuaranteeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.description = description;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.doneButton = doneButton;
    this.header = header;
    this.product = product;
    this.replacementGuaranteeBody = replacementGuaranteeBody;
    this.replacementGuaranteeTitle = replacementGuaranteeTitle;
  }

  public abstract void setMenuRes(int MenuRes);

  public int getMenuRes() {
    return mMenuRes;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu MenuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setSectionHeaderItemViewModel(
      @Nullable SectionHeaderItemViewModel SectionHeaderItemViewModel);

  @Nullable
  public SectionHeaderItemViewModel getSectionHeaderItemViewModel() {
    return mSectionHeaderItemViewModel;
  }

  public abstract void setViewModel(@Nullable TravelCardPurchaseConfirmationViewModel ViewModel);

  @Nullable
  public TravelCardPurchaseConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static TravelCardPurchaseConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component and inflate through
   * ViewDataBinding.inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static TravelCardPurchaseConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TravelCardPurchaseConfirmationFragmentBinding>inflateInternal(inflater, R.layout.travel_card_purchase_confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TravelCardPurchaseConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelCardPurchaseConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached, and LayoutInflater does not apply
    // the layout parameters declared on the XML root.
    return ViewDataBinding.<TravelCardPurchaseConfirmationFragmentBinding>inflateInternal(inflater, R.layout.travel_card_purchase_confirmation_fragment, null, false, component);
  }

  public static TravelCardPurchaseConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelCardPurchaseConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by looking up the binding for this layout id; the result is
    // cast to this type.
    return (TravelCardPurchaseConfirmationFragmentBinding)bind(component, view, R.layout.travel_card_purchase_confirmation_fragment);
  }
}
