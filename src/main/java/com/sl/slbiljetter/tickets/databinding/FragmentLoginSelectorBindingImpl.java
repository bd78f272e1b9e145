/*
 * Implements the login-selector binding. It maps the inflated tree, including two included layouts
 * with their own bindings: a toolbar and the terms row. On the first bind it wires the two BankID
 * buttons to the view model through shared click listeners and fixes the toolbar's look from
 * resources. A bitmask, mDirtyFlags, tracks which inputs changed; only the first-bind bit and the
 * toolbar-listener bit trigger view updates here. Every pass ends by running the pending bindings
 * of both included layouts, and invalidation and lifecycle owners are passed down to them.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentLoginSelectorBindingImpl extends FragmentLoginSelectorBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 8 slots match mapBindings. Slot 1, the AppBarLayout, includes component_toolbar, bound
    // into slot 5; slot 2, the ConstraintLayout, includes item_icon_title_icon, bound into slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"component_toolbar"},
        new int[] {5},
        new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
    sIncludes.setIncludes(2, 
        new String[] {"item_icon_title_icon"},
        new int[] {6},
        new int[] {com.sl.slbiljetter.commons.R.layout.item_icon_title_icon});
    sViewsWithIds = new android.util.SparseIntArray();
    // info_text has only an id, so it lands in slot 7.
    sViewsWithIds.put(R.id.info_text, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback24;

  public FragmentLoginSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLoginSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: local field 0, the terms-row binding handled in onFieldChange. Slots 4 and
    // 3 are the other-device and this-device buttons.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding) bindings[6]
        );
    this.bankidOtherDeviceButton.setTag(null);
    this.bankidThisDeviceButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[5];
    // Registers the included toolbar binding as a child of this binding; the terms row gets the
    // same below.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.termsAndServiceInfoButton);
    setRootTag(root);
    // listeners
    mCallback23 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
    mCallback24 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The two included bindings are invalidated too, so a full refresh also reaches the toolbar
    // and terms row.
    mboundView11.invalidateAll();
    termsAndServiceInfoButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in either included binding counts as pending for this one.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (termsAndServiceInfoButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only toolbarNavigationListener and viewModel are known; any other id returns false.
    if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
    this.mToolbarNavigationListener = ToolbarNavigationListener;
    synchronized(this) {
      // Bit 1 is in the 0xa mask, so the next pass hands the new listener to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 matches no mask in executeBindings. The view model is read only when a button is
      // clicked, so setting it updates no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to both included bindings so anything they observe follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    termsAndServiceInfoButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTermsAndServiceInfoButton((com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTermsAndServiceInfoButton(com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding TermsAndServiceInfoButton, int fieldId) {
    // Only BR._all sets bit 0. That bit is outside the 0x8 and 0xa masks, so its pass does only
    // the child bindings at the end.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
    com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel viewModel = mViewModel;

    // First bind only: wires both buttons, and sets the toolbar's color, title, content
    // description and navigate-up flag from resources.
    if ((dirtyFlags & 0x8L) != 0) {

      this.bankidOtherDeviceButton.setOnClickListener(mCallback24);
      this.bankidThisDeviceButton.setOnClickListener(mCallback23);
      this.mboundView11.setBackgroundColor(getColorFromResource(getRoot(), R.color.neutral_700));
      this.mboundView11.setContentDescription(getRoot().getResources().getString(R.string.login));
      this.mboundView11.setShowNavigateUp(true);
      this.mboundView11.setTitle(getRoot().getResources().getString(R.string.login));
    }
    // 0xa covers bits 1 and 3, meaning the listener changed or this is the first bind. Example: a
    // new listener sets 0x2, and 0x2 & 0xa is 0x2, so it is applied.
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView11.setNavigationListener(toolbarNavigationListener);
    }
    // Runs on every pass whatever bits were set, so pending changes inside the included bindings
    // are applied after this binding's own.
    executeBindingsOn(mboundView11);
    executeBindingsOn(termsAndServiceInfoButton);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {


          viewModel.onBankIdLoginOnSameDevice();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.login.LoginSelectorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onBankIdLoginOnOtherDevice();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): termsAndServiceInfoButton
        flag 1 (0x2L): toolbarNavigationListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
