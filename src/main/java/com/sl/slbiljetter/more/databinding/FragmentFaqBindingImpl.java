/*
 * Drives the FAQ screen from a FaqViewModel. Four LiveData values are observed in registration
 * slots 0 to 3: list visibility, progress visibility, list items and error text visibility. The
 * toolbar content description is read only when the view model is set or on a full rebind. Setters
 * and change callbacks only set bits in a dirty mask. executeBindings takes the mask, reads just
 * the values whose bits are set, and applies them to the list, the progress image, the error text
 * view and the included toolbar binding. Constant bindings such as the title and the list divider
 * run only on a full rebind.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.ui.faq.FaqViewModel;

import java.util.List;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the coordinator root, 1 the app bar, 2 the FAQ list, 3 the image,
    // 4 the text view and 5 the component_toolbar binding included inside the app bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"component_toolbar"},
        new int[] {5},
        new int[] {R.layout.component_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  @NonNull
  private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;

  /**
   * Its visibility follows isProgressBarVisible, and setAnimationStatus(true) is applied on a full
   * rebind.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;

  /**
   * Only its visibility is bound here, from isErrorTextVisible.
   */
  @NonNull
  private final TextView mboundView4;

  // mDirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 matches the four LiveData slots, 0 to 3, used in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.listFaq.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[5];
    setContainedBinding(this.mboundView11);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Dirty bits: 0x1 list visible, 0x2 progress visible, 0x4 items and 0x8 error visible, each set
   * by a LiveData change. 0x10 means the navigation listener was set, 0x20 the view model was set,
   * and 0x40 a full rebind. Setting only 0x40 is enough, because every mask in executeBindings
   * includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding also stays pending while the included toolbar has unexecuted bindings.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than these two.
    if (BR.toolbarNavigationListener == variableId) {
      setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.sl.slbiljetter.more.ui.faq.FaqViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
    // The field is written before the bit is set, so the next executeBindings reads the new
    // listener.
    this.mToolbarNavigationListener = ToolbarNavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.toolbarNavigationListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable FaqViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar's own LiveData observers follow the same lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the indices passed to updateLiveDataRegistration; any other slot is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRecyclerItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
      case 3 :
        return onChangeViewModelIsErrorTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListVisible, int fieldId) {
    // Only a whole-value change (BR._all) marks the value dirty; the other three handlers below
    // follow the same rule for bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecyclerItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelRecyclerItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsErrorTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorTextVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock keeps changes that arrive during the pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sl.slbiljetter.more.ui.faq.FaqViewModel faqViewModel = mViewModel;
    LiveData<Boolean> faqViewModelIsErrorTextVisible = null;
    // safeUnbox turns a null Boolean into false. A missing view model or an unset LiveData
    // therefore gives setGoneUnless false instead of failing on unboxing.
    boolean androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsErrorTextVisibleValue = false;
    LiveData<Boolean> faqViewModelIsProgressBarVisible = null;
    com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
    boolean androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsListVisibleValue = false;
    java.lang.Boolean faqViewModelIsProgressBarVisibleGetValue = null;
    java.lang.Boolean faqViewModelIsErrorTextVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsProgressBarVisibleValue = false;
    java.lang.Boolean faqViewModelIsListVisibleGetValue = null;
    java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> faqViewModelRecyclerItemsGetValue = null;
    java.lang.String faqViewModelToolbarContentDescription = null;
    LiveData<Boolean> faqViewModelIsListVisible = null;
    LiveData<List<RecyclerItem>> faqViewModelRecyclerItems = null;

    // 0x6f covers every bit that leads to a read: the four LiveData bits, the view model bit and
    // full rebind. A listener-only change (0x10) skips all reads.
    if ((dirtyFlags & 0x6fL) != 0) {
        // The content description is not LiveData, so it is re-read only on 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

                if (faqViewModel != null) {
                    // read faqViewModel.getToolbarContentDescription()
                    faqViewModelToolbarContentDescription = faqViewModel.getToolbarContentDescription();
                }
        }
        // For example, when isListVisible changes, onFieldChange sets 0x1. Then 0x1 & 0x61 is
        // nonzero, while 0x1 & 0x62, 0x64 and 0x68 are zero, so only this LiveData is read.
        if ((dirtyFlags & 0x61L) != 0) {
                // read faqViewModel != null ? faqViewModel.isListVisible() : null
                faqViewModelIsListVisible = faqViewModel != null ? faqViewModel.isListVisible() : null;
                // Points slot 0 at the current LiveData, which drops any observer on a previously
                // registered one; null only unregisters.
                updateLiveDataRegistration(0, faqViewModelIsListVisible);

                if (faqViewModelIsListVisible != null) {
                    // read faqViewModel.isListVisible().getValue()
                    faqViewModelIsListVisibleGetValue = faqViewModelIsListVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(faqViewModel.isListVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsListVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(faqViewModelIsListVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // read faqViewModel != null ? faqViewModel.isProgressBarVisible() : null
                faqViewModelIsProgressBarVisible = faqViewModel != null ? faqViewModel.isProgressBarVisible() : null;
                // Slot 1 is handled the same way for progress visibility.
                updateLiveDataRegistration(1, faqViewModelIsProgressBarVisible);

                if (faqViewModelIsProgressBarVisible != null) {
                    // read faqViewModel.isProgressBarVisible().getValue()
                    faqViewModelIsProgressBarVisibleGetValue = faqViewModelIsProgressBarVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(faqViewModel.isProgressBarVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsProgressBarVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(faqViewModelIsProgressBarVisibleGetValue);
        }
        // An items-only change (0x4) re-reads the list without touching any visibility value.
        if ((dirtyFlags & 0x64L) != 0) {
                // read faqViewModel != null ? faqViewModel.getRecyclerItems() : null
                faqViewModelRecyclerItems = faqViewModel != null ? faqViewModel.getRecyclerItems() : null;
                updateLiveDataRegistration(2, faqViewModelRecyclerItems);

                if (faqViewModelRecyclerItems != null) {
                    // read faqViewModel.getRecyclerItems().getValue()
                    faqViewModelRecyclerItemsGetValue = faqViewModelRecyclerItems.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // read faqViewModel != null ? faqViewModel.isErrorTextVisible() : null
                faqViewModelIsErrorTextVisible = faqViewModel != null ? faqViewModel.isErrorTextVisible() : null;
                // Slot 3 holds the error text visibility LiveData.
                updateLiveDataRegistration(3, faqViewModelIsErrorTextVisible);

                if (faqViewModelIsErrorTextVisible != null) {
                    // read faqViewModel.isErrorTextVisible().getValue()
                    faqViewModelIsErrorTextVisibleGetValue = faqViewModelIsErrorTextVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(faqViewModel.isErrorTextVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsErrorTextVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(faqViewModelIsErrorTextVisibleGetValue);
        }
    }
    // Items and list visibility are applied in separate blocks, so an items change does not re-run
    // setGoneUnless on the list.
    if ((dirtyFlags & 0x64L) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.listFaq, faqViewModelRecyclerItemsGetValue);
    }
    // These constant bindings run only when bit 0x40 is set: divider argument 1, the up arrow, the
    // title and the animation flag.
    if ((dirtyFlags & 0x40L) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerDivider(this.listFaq, 1);
        this.mboundView11.setShowNavigateUp(true);
        // The title is looked up through the root view's resources each time this block runs.
        this.mboundView11.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.more.R.string.faq_title));
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView3, true);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listFaq, androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsListVisibleValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // A null view model leaves the description null, and null is what the toolbar receives.
        this.mboundView11.setContentDescription(faqViewModelToolbarContentDescription);
    }
    // 0x50 combines listener set and full rebind, so replacing the view model alone does not
    // reassign the listener.
    if ((dirtyFlags & 0x50L) != 0) {
        this.mboundView11.setNavigationListener(toolbarNavigationListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsProgressBarVisibleValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // The error text view gets false when the view model or its LiveData value is absent.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxFaqViewModelIsErrorTextVisibleValue);
    }
    // Runs the toolbar's bindings last, after its title, up arrow, description and listener were
    // set above.
    executeBindingsOn(mboundView11);
  }
}
