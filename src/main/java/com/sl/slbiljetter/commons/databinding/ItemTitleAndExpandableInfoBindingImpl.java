/*
 * Keeps the expandable item views in step with a TitleAndExpandableInfoItemViewModel. The setter
 * and the LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads just the parts of the view model that
 * the bits cover, and writes them to the views. The chevron and expanded LiveData are watched as
 * local fields 0 and 1. The data object is read only when the whole view model is replaced or
 * everything is invalidated. A container click comes back through _internalCallbackOnClick, which
 * toggles the expanded state.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

@SuppressWarnings("unchecked")
public class ItemTitleAndExpandableInfoBindingImpl extends ItemTitleAndExpandableInfoBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

  /**
   * Both are null, so mapBindings gets no included layouts and no extra id map and fills the
   * four-slot array from the bound views alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Created once per binding. Its id 1 is the sourceId later passed to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public ItemTitleAndExpandableInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the four bound views of the inflated root into an array indexed the way the private
    // constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTitleAndExpandableInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 0 container, 1 title, 2 end icon and 3 info text. The 2 is the number of
    // LiveData sources handled in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags the layout placed on the bound views, so only the root keeps a binding tag,
    // set by setRootTag.
    this.container.setTag(null);
    this.titleAndExpandableInfoExtendableInfo.setTag(null);
    this.titleAndExpandableInfoIconEnd.setTag(null);
    this.titleAndExpandableInfoTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
    // Forces a first full bind, so the click listener and all texts are set before the item is
    // shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. The bit 0x8 falls inside the 0xd, 0xe and 0xc masks,
        // so it reaches every branch of executeBindings, and it is the only bit that sets the
        // click listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than the view model, so a caller setting variables
    // by id can tell this layout ignores them.
    boolean variableSet = true;
    if (BR.titleAndExpandableInfoItemViewModel == variableId) {
      setTitleAndExpandableInfoItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleAndExpandableInfoItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItemViewModel TitleAndExpandableInfoItemViewModel) {
    this.mTitleAndExpandableInfoItemViewModel = TitleAndExpandableInfoItemViewModel;
    synchronized(this) {
        // Bit 0x4 marks the whole view model as replaced, which makes the next bind re-read
        // chevron, expanded and data together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleAndExpandableInfoItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registrations in executeBindings: 0 is the chevron LiveData and 1
    // is expanded. Returning true asks the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleAndExpandableInfoItemViewModelChevron((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeTitleAndExpandableInfoItemViewModelExpanded((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleAndExpandableInfoItemViewModelChevron(androidx.lifecycle.LiveData<java.lang.Integer> TitleAndExpandableInfoItemViewModelChevron, int fieldId) {
    // Only BR._all, the id for a whole-value change, is accepted. The resulting bit 0x1 limits the
    // next bind to the chevron icon.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleAndExpandableInfoItemViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> TitleAndExpandableInfoItemViewModelExpanded, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during the bind
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleAndExpandableInfoItemDataInfo = null;
    com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItem titleAndExpandableInfoItemViewModelDataGetValue = null;
    com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItemViewModel titleAndExpandableInfoItemViewModel = mTitleAndExpandableInfoItemViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> titleAndExpandableInfoItemViewModelExpanded = null;
    androidx.lifecycle.LiveData<java.lang.Integer> titleAndExpandableInfoItemViewModelChevron = null;
    int titleAndExpandableInfoItemViewModelChevronGetValue = 0;
    java.lang.Boolean titleAndExpandableInfoItemViewModelExpandedGetValue = null;
    java.lang.String titleAndExpandableInfoItemDataTitle = null;
    boolean titleAndExpandableInfoItemViewModelExpandedBoolean = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd covers chevron, view model and full invalidation. For example, the chevron
        // LiveData emits and onFieldChange sets 0x1. Here 0x1 & 0xd is nonzero while 0x1 & 0xe and
        // 0x1 & 0xc are zero, so only the icon is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            if (titleAndExpandableInfoItemViewModel != null) {
                // read titleAndExpandableInfoItemViewModel.chevron
                titleAndExpandableInfoItemViewModelChevron = titleAndExpandableInfoItemViewModel.getChevron();
            }
            // Registers the current LiveData as local field 0, so observation moves to the new
            // object when the view model is replaced. When there is no view model, null is passed.
            updateLiveDataRegistration(0, titleAndExpandableInfoItemViewModelChevron);


            // safeUnbox turns a missing value into 0, and that 0 is what setImageResource
            // receives.
            if (titleAndExpandableInfoItemViewModelChevron != null) {
                // read safeUnbox(titleAndExpandableInfoItemViewModel.chevron.getValue())
                titleAndExpandableInfoItemViewModelChevronGetValue = androidx.databinding.ViewDataBinding.safeUnbox(titleAndExpandableInfoItemViewModelChevron.getValue());
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (titleAndExpandableInfoItemViewModel != null) {
                // read titleAndExpandableInfoItemViewModel.expanded
                titleAndExpandableInfoItemViewModelExpanded = titleAndExpandableInfoItemViewModel.getExpanded();
            }
            // Same registration as the chevron, but as local field 1, which onFieldChange routes
            // to bit 0x2.
            updateLiveDataRegistration(1, titleAndExpandableInfoItemViewModelExpanded);


            // A missing LiveData or unset value leaves the Boolean null, and safeUnbox below turns
            // that into false, so the info text stays hidden.
            if (titleAndExpandableInfoItemViewModelExpanded != null) {
                // read titleAndExpandableInfoItemViewModel.expanded.getValue()
                titleAndExpandableInfoItemViewModelExpandedGetValue = titleAndExpandableInfoItemViewModelExpanded.getValue();
            }


            // read safeUnbox(titleAndExpandableInfoItemViewModel.expanded.getValue())
            titleAndExpandableInfoItemViewModelExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(titleAndExpandableInfoItemViewModelExpandedGetValue);
        }
        // The data item is a plain value and is not observed, so the title and info text change
        // only when the view model is set again or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            if (titleAndExpandableInfoItemViewModel != null) {
                // read titleAndExpandableInfoItemViewModel.data
                titleAndExpandableInfoItemViewModelDataGetValue = titleAndExpandableInfoItemViewModel.getData();
            }


            if (titleAndExpandableInfoItemViewModelDataGetValue != null) {
                // read titleAndExpandableInfoItemViewModel.data.info
                titleAndExpandableInfoItemDataInfo = titleAndExpandableInfoItemViewModelDataGetValue.getInfo();
                // read titleAndExpandableInfoItemViewModel.data.title
                titleAndExpandableInfoItemDataTitle = titleAndExpandableInfoItemViewModelDataGetValue.getTitle();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener object never changes, so setting it only on a full invalidation is enough.
        this.container.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAndExpandableInfoExtendableInfo, titleAndExpandableInfoItemDataInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAndExpandableInfoTitle, titleAndExpandableInfoItemDataTitle);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The info text is hidden (gone) unless expanded is true.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.titleAndExpandableInfoExtendableInfo, titleAndExpandableInfoItemViewModelExpandedBoolean);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The chevron value is used as an image resource id.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.titleAndExpandableInfoIconEnd, titleAndExpandableInfoItemViewModelChevronGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // titleAndExpandableInfoItemViewModel
    com.sl.slbiljetter.commons.ui.recycler.items.TitleAndExpandableInfoItemViewModel titleAndExpandableInfoItemViewModel = mTitleAndExpandableInfoItemViewModel;
    // titleAndExpandableInfoItemViewModel != null
    boolean titleAndExpandableInfoItemViewModelJavaLangObjectNull = false;



    // The view model is read once into a local. A click before any view model is set does nothing.
    titleAndExpandableInfoItemViewModelJavaLangObjectNull = (titleAndExpandableInfoItemViewModel) != (null);
    if (titleAndExpandableInfoItemViewModelJavaLangObjectNull) {





        titleAndExpandableInfoItemViewModel.toggleExpanded();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleAndExpandableInfoItemViewModel.chevron
      flag 1 (0x2L): titleAndExpandableInfoItemViewModel.expanded
      flag 2 (0x4L): titleAndExpandableInfoItemViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
