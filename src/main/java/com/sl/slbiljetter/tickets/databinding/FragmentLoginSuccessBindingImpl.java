/*
 * Fills the fragment_login_success layout from LoginSuccessViewModel: a text view shows the view
 * model's loss activated info spannable, and a button forwards clicks to
 * confirmationButtonPressed. No LiveData is observed, so views are written only when the view
 * model is set or on a full refresh. mDirtyFlags holds bit 0x1 for the view model and 0x2 for the
 * full refresh. The click listener is created once in the constructor and attached on a full pass.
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
 * Writes the variables of the fragment_login_success layout into its views.
 */
public class FragmentLoginSuccessBindingImpl extends FragmentLoginSuccessBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentLoginSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds 3 views: the root LinearLayout, the text view and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLoginSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 local fields because nothing observable is watched, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
    // Runs last, after mCallback1 exists, so the first pass can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which both blocks of executeBindings test, so a full pass writes the text
      // and the listener.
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
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.login.LoginSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.login.LoginSuccessViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 matches the text block (0x3) but not the listener block (0x2), so swapping view
      // models leaves the listener alone.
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
      // Flags are taken and cleared under the lock so updates arriving during the write set new
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.tickets.ui.fragments.login.LoginSuccessViewModel viewModel = mViewModel;
    android.text.SpannableString viewModelLossActivatedInfoSpannableString = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.lossActivatedInfoSpannableString
        viewModelLossActivatedInfoSpannableString = viewModel.getLossActivatedInfoSpannableString();
      }
      // With a null view model, the text is set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLossActivatedInfoSpannableString);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The handler reads mViewModel at click time, so the listener need not be reattached when
      // the view model changes.
      this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 is the id given to mCallback1 in the constructor.
    switch(sourceId) {
      case 1: {
        // read viewModel != null
        if ((mViewModel) != (null)) {
          // A click before any view model is set, or after it is set to null, does nothing.
          mViewModel.confirmationButtonPressed();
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
