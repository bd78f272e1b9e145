/*
 * Keeps the payment provider WebView and a progress bar in step with
 * PaymentProviderWebViewViewModel. Setting the view model, or a change in either of its two
 * LiveData values, sets a bit in mDirtyFlags. executeBindings then copies and clears those bits
 * and writes only the views whose inputs changed. Bit 0x1 tracks the URL LiveData, 0x2 the
 * progress LiveData, 0x4 the view model itself and 0x8 a full refresh, which is the only pass that
 * turns on JavaScript and DOM storage.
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
 * Binds the payment provider web page: its client, its address and the progress bar.
 */
public class ActivityTicketsPaymentProviderWebViewBindingImpl extends ActivityTicketsPaymentProviderWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With both null, mapBindings has no included layouts and no id-only views to look up.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public ActivityTicketsPaymentProviderWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 views: index 0 is the root FrameLayout, 1 the WebView and 2 the
    // ProgressBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTicketsPaymentProviderWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields match the two LiveData slots registered in executeBindings.
    super(bindingComponent, root, 2
        , (android.webkit.WebView) bindings[1]
        );
    this.paymentProviderWebview.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    // Ties the root view to this binding; invalidateAll then queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs, so only 0x8 is set. Every write block tests 0x8 (0xc,
      // 0xd, 0xe, 0x8), so a single pass rewrites each view.
      mDirtyFlags = 0x8L;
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
    // Returns false for any other variable id so the caller knows the value was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reaches the client (0xc), URL (0xd) and progress (0xe) blocks, but not the
      // one-time WebView settings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only BR._all sets bit 0x1; the true result tells the base class the field changed, and
        // any other id returns false.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        // Slot 1 is the progress LiveData; its bit 0x2 is tested only by the progress block (0xe).
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change arriving while views are written
    // sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelWebViewUrl = null;
    java.lang.String viewModelWebViewUrlGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisible = null;
    java.lang.Boolean viewModelProgressBarVisibleGetValue = null;
    // 0xf covers every bit, so both LiveData values are read on any pass; with a null view model
    // both stay null.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.getWebViewUrl()
        viewModelWebViewUrl = viewModel.getWebViewUrl();
      }
      // Registering on each pass binds local field 0 to the current view model's URL LiveData, so
      // its changes reach onFieldChange case 0.
      updateLiveDataRegistration(0, viewModelWebViewUrl);
      if (viewModelWebViewUrl != null) {
        viewModelWebViewUrlGetValue = viewModelWebViewUrl.getValue();
      }
      if (viewModel != null) {
        // read viewModel.getProgressBarVisible()
        viewModelProgressBarVisible = viewModel.getProgressBarVisible();
      }
      updateLiveDataRegistration(1, viewModelProgressBarVisible);
      if (viewModelProgressBarVisible != null) {
        viewModelProgressBarVisibleGetValue = viewModelProgressBarVisible.getValue();
      }
    }
    android.webkit.WebViewClient viewModelWebViewClient = null;
    // The client is read only when the view model is new or on a full pass, never when just a
    // LiveData value changes.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.webViewClient
        viewModelWebViewClient = viewModel.getWebViewClient();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // This runs only under bit 0x8, so after invalidateAll, not when the view model is swapped.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setWebViewJavascriptEnabled(this.paymentProviderWebview, true);
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setDomStorageEnabled(this.paymentProviderWebview, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null view model writes a null client.
      this.paymentProviderWebview.setWebViewClient(viewModelWebViewClient);
    }
    // Example: the URL LiveData changes and the flags become 0x1. 0x1 & 0xd is nonzero, so the URL
    // is written, while 0x1 & 0xc and 0x1 & 0xe are zero, so the client and progress bar stay
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setWebViewUrl(this.paymentProviderWebview, viewModelWebViewUrlGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // safeUnbox turns a null Boolean, from an unset value or a null view model, into false.
      com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, ViewDataBinding.safeUnbox(viewModelProgressBarVisibleGetValue));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getWebViewUrl()
      flag 1 (0x2L): viewModel.getProgressBarVisible()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
