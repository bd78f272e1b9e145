/*
 * Binds the toggle-loss-guarantee screen by writing a view model and a toolbar navigation listener
 * into an included toolbar binding and a button. Setters and the title LiveData observer set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. A button click goes through mCallback1 to
 * _internalCallbackOnClick. The toolbar is a contained binding, so invalidation, pending checks,
 * the lifecycle owner and execution are passed on to it.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

/**
 * Writes the variables of the fragment_toggle_loss_guarantee layout into its views.
 */
public class FragmentToggleLossGuaranteeBindingImpl extends FragmentToggleLossGuaranteeBinding implements com.sl.slbiljetter.more.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three bound slots: the root layout in slot 0 includes component_toolbar into slot
    // 1, and the button fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"component_toolbar"},
        new int[] {1},
        new int[] {R.layout.component_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentToggleLossGuaranteeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentToggleLossGuaranteeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, and only the title LiveData, field 0, uses it.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[1]
        );
    this.mobileBankIdButton.setTag(null);
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.sl.slbiljetter.more.generated.callback.OnClickListener(this, 1);
    // This runs after mCallback1 exists, so the first pass, flagged 0x8, can attach it to the
    // button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 0x8 is part of every mask in executeBindings, so it
      // alone makes the next pass refresh every view, and it also replaces the all-ones starting
      // value.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-value change of the title LiveData (field 0) sets 0x1; any other field id
        // is ignored.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    // The flags are taken and cleared under the lock, so a setter running meanwhile leaves its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
    com.sl.slbiljetter.more.ui.lossguarantee.ToggleLossGuaranteeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGetValue = null;
    // For example, after setViewModel only 0x4 is set. It matches 0xf, 0xc and 0xd, so the title
    // is re-read and re-observed and the content description and title are rewritten. The 0x8 and
    // 0xa blocks are skipped.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.getTitle()
        viewModelTitle = viewModel.getTitle();
      }
      // This also runs with a null title, which drops the observer on the previous view model's
      // title.
      updateLiveDataRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        viewModelTitleGetValue = viewModelTitle.getValue();
      }
    }
    java.lang.String viewModelToolbarContentDescription = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarContentDescription
        viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
      }
      this.toolbar.setContentDescription(viewModelToolbarContentDescription);
    }
    // These run only on a full invalidation, because the up arrow and click listener never change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.toolbar.setShowNavigateUp(true);
      this.mobileBankIdButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.toolbar.setTitle(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.toolbar.setNavigationListener(toolbarNavigationListener);
    }
    // The toolbar's own pending bindings run after the values above have been set on it.
    executeBindingsOn(toolbar);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Source id 1 is mCallback1. The view model is read at click time, so a click with none
        // set does nothing.
        if ((mViewModel) != (null)) {
          mViewModel.didClickMobileBankId();
        }
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getTitle()
      flag 1 (0x2L): toolbarNavigationListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
