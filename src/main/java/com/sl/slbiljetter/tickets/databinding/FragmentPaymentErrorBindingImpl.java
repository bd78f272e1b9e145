/*
 * Fills fragment_payment_error from PaymentErrorViewModel: three text views show its title, body
 * and code, and a button sends clicks to onCancelClick. The values are plain strings read once per
 * pass. So the views change only when the view model is set (bit 0x1) or on a full refresh (bit
 * 0x2), not when values inside the view model change. The click listener is built in the
 * constructor and attached on a full pass.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Writes the variables of the fragment_payment_error layout into its views.
 */
public class FragmentPaymentErrorBindingImpl extends FragmentPaymentErrorBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views for mapBindings to look up.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentPaymentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds 6 views: index 0 is the root LinearLayout, 1 the image, 2 to 4 the text
    // views and 5 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image at index 1 goes to the base class's public field; the other views are kept in this
    // class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.paymentErrorBarberShopAnimation.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
    // Queues the first full pass after mCallback1 exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone satisfies both the text block (0x3) and the listener block.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 reruns only the text block; the listener stays as attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock so a change during the write is kept
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelBody = null;
    java.lang.String viewModelCode = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // All three getters run together; with a null view model, all three text views get null
      // text.
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
        viewModelBody = viewModel.getBody();
        viewModelCode = viewModel.getCode();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCode);
    }
    // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is zero, so the listener is not
    // reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView5.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 is the id mCallback1 was created with.
    switch(sourceId) {
      case 1: {
        // A click with no view model set is ignored.
        if ((mViewModel) != (null)) {
          mViewModel.onCancelClick();
        }
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
