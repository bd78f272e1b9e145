/*
 * Declares the typed binding for the receipt screen layout, fragment_receipt. It keeps final
 * references to thirty views of that layout and three bindable variables: toolbar description,
 * toolbar menu listener and ReceiptFragmentViewModel. Static factories either inflate the layout
 * or attach to a view already inflated from it. The variable setters are abstract, so subclasses
 * copy values into views, while this class stores the views and returns the stored variables.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.purchasehistory.ReceiptFragmentViewModel;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView net;

  @NonNull
  public final ConstraintLayout netContainer;

  @NonNull
  public final TextView netSum;

  @NonNull
  public final LinearLayout orgNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView receiptAsTicket;

  @NonNull
  public final MaterialCardView receiptBottom;

  @NonNull
  public final MaterialCardView receiptCard;

  @NonNull
  public final TextView receiptInfoText;

  @NonNull
  public final MaterialCardView receiptTop;

  @NonNull
  public final LinearLayout retailer;

  @NonNull
  public final LinearLayout sellingPoint;

  @NonNull
  public final Button sendReceipt;

  @NonNull
  public final TextView sum;

  @NonNull
  public final ConstraintLayout sumContainer;

  @NonNull
  public final TextView sumValue;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketNumbers;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView vatAmount;

  @NonNull
  public final ConstraintLayout vatAmountContainer;

  @NonNull
  public final TextView vatAmountValue;

  @NonNull
  public final ConstraintLayout vatContainer;

  @NonNull
  public final TextView vatPercentage;

  @NonNull
  public final TextView vatPercentageValue;

  /**
   * Written by the subclass setter before it marks the value dirty, and read back by
   * getToolbarDescription; null until a value is set.
   */
  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  /**
   * The view model the receipt views read from; null until setViewModel is called, so readers must
   * allow for null.
   */
  @Bindable
  protected ReceiptFragmentViewModel mViewModel;

  /**
   * Forwards the binding component, root view and count of observed local fields to
   * ViewDataBinding, then stores each view. Callers must pass views in exactly this order, because
   * the compiler cannot tell apart same-typed arguments such as the many TextViews.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, View bottomDivider, TextView dateHeader, TextView net,
      ConstraintLayout netContainer, TextView netSum, LinearLayout orgNumber, TextView price,
      ConstraintLayout priceContainer, TextView receiptAsTicket, MaterialCardView receiptBottom,
      MaterialCardView receiptCard, TextView receiptInfoText, MaterialCardView receiptTop,
      LinearLayout retailer, LinearLayout sellingPoint, Button sendReceipt, TextView sum,
      ConstraintLayout sumContainer, TextView sumValue, TextView ticketId, TextView ticketNumbers,
      TextView ticketType, View topDivider, TextView vatAmount,
      ConstraintLayout vatAmountContainer, TextView vatAmountValue, ConstraintLayout vatContainer,
      TextView vatPercentage, TextView vatPercentageValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomDivider = bottomDivider;
    this.dateHeader = dateHeader;
    this.net = net;
    this.netContainer = netContainer;
    this.netSum = netSum;
    this.orgNumber = orgNumber;
    this.price = price;
    this.priceContainer = priceContainer;
    this.receiptAsTicket = receiptAsTicket;
    this.receiptBottom = receiptBottom;
    this.receiptCard = receiptCard;
    this.receiptInfoText = receiptInfoText;
    this.receiptTop = receiptTop;
    this.retailer = retailer;
    this.sellingPoint = sellingPoint;
    this.sendReceipt = sendReceipt;
    this.sum = sum;
    this.sumContainer = sumContainer;
    this.sumValue = sumValue;
    this.ticketId = ticketId;
    this.ticketNumbers = ticketNumbers;
    this.ticketType = ticketType;
    this.topDivider = topDivider;
    this.vatAmount = vatAmount;
    this.vatAmountContainer = vatAmountContainer;
    this.vatAmountValue = vatAmountValue;
    this.vatContainer = vatContainer;
    this.vatPercentage = vatPercentage;
    this.vatPercentageValue = vatPercentageValue;
  }

  /**
   * Abstract so the implementing class can store the value and also schedule a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setViewModel(@Nullable ReceiptFragmentViewModel viewModel);

  @Nullable
  public ReceiptFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component held by DataBindingUtil; root and attachToRoot have the
   * same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_receipt instead of inflating again, using the
   * default component.
   */
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind finds the binding by layout id and returns a ViewDataBinding, which is
    // cast here, so the view should come from fragment_receipt.
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
