/*
 * Applies a TitleIconItemViewModel to a row made of a root layout, a title, an end icon and a
 * divider view. Setting the view model or invalidating sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads onClick and every data property in one pass and writes the
 * text, icon, tint, margins, padding, divider visibility, clickability and content description.
 * Nothing is observed, so changes inside the view model appear only after it is set again. Root
 * clicks reach _internalCallbackOnClick, which calls the view model's onClick.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

@SuppressWarnings("unchecked")
public class ItemTitleIconBindingImpl extends ItemTitleIconBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This view is visible only when data.hasDivider is true.
   */
  @NonNull
  private final android.view.View mboundView3;
  /**
   * Created once. Its id 1 is the sourceId passed back to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemTitleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Gathers the four bound views of the root into an array for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTitleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 0 root, 1 title, 2 icon and 3 divider. The 0 means no LiveData or observable is
    // tracked, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
    // Forces the first full bind, so the row is filled before it is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is full invalidation. Like the view model bit 0x1 it lies in the 0x3 mask, so
        // both cause the same complete refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than titleIconViewModel, so a caller setting variables by id
    // can tell they were not used.
    boolean variableSet = true;
    if (BR.titleIconViewModel == variableId) {
      setTitleIconViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleIconViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel TitleIconViewModel) {
    this.mTitleIconViewModel = TitleIconViewModel;
    synchronized(this) {
        // Bit 0x1 is enough to make executeBindings redo every view, because all of its work sits
        // under the 0x3 mask.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleIconViewModel);
    super.requestRebind();
  }

  /**
   * With no tracked fields there is nothing to react to, and any call reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a setter call during the bind sets fresh bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer titleIconViewModelDataIconEnd = null;
    android.content.res.ColorStateList titleIconViewModelDataIconEndColorStateList = null;
    boolean titleIconViewModelOnClickNull = false;
    int titleIconViewModelDataPaddingLeftInDP = 0;
    int titleIconViewModelDataPaddingRightInDP = 0;
    boolean titleIconViewModelDataHasDivider = false;
    java.lang.String titleIconViewModelDataContentDescription = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> titleIconViewModelOnClick = null;
    com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem titleIconViewModelData = null;
    int titleIconViewModelDataMarginStartInDP = 0;
    int titleIconViewModelDataMarginEndInDP = 0;
    int titleIconViewModelDataIconEndInt = 0;
    java.lang.String titleIconViewModelDataTitle = null;
    float titleMarginVertical = 0f;

    com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel titleIconViewModel = mTitleIconViewModel;

    // Any pending change re-reads the whole view model. With a null view model or null data, the
    // defaults above stay: null text, zero margins and padding, no divider, icon 0 and a root that
    // is not clickable.
    if ((dirtyFlags & 0x3L) != 0) {

        if (titleIconViewModel != null) {
            // read titleIconViewModel.onClick
            titleIconViewModelOnClick = titleIconViewModel.getOnClick();
            // read titleIconViewModel.data
            titleIconViewModelData = titleIconViewModel.getData();
        }


            // read titleIconViewModel.onClick == null
            titleIconViewModelOnClickNull = (titleIconViewModelOnClick) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(titleIconViewModelOnClickNull) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read !(titleIconViewModel.onClick == null)
        titleIconViewModelOnClickNull = !titleIconViewModelOnClickNull;


        // Each data property is read only when data exists; otherwise the defaults declared above
        // are used.
        if (titleIconViewModelData != null) {
            // read titleIconViewModel.data.paddingLeftInDP
            titleIconViewModelDataPaddingLeftInDP = titleIconViewModelData.getPaddingLeftInDP();
            // read titleIconViewModel.data.paddingRightInDP
            titleIconViewModelDataPaddingRightInDP = titleIconViewModelData.getPaddingRightInDP();
            // read titleIconViewModel.data.hasDivider
            titleIconViewModelDataHasDivider = titleIconViewModelData.getHasDivider();
            // read titleIconViewModel.data.marginStartInDP
            titleIconViewModelDataMarginStartInDP = titleIconViewModelData.getMarginStartInDP();
            // read titleIconViewModel.data.marginEndInDP
            titleIconViewModelDataMarginEndInDP = titleIconViewModelData.getMarginEndInDP();
            // read titleIconViewModel.data.iconEndColorStateList
            titleIconViewModelDataIconEndColorStateList = titleIconViewModelData.getIconEndColorStateList();
            // read titleIconViewModel.data.iconEnd
            titleIconViewModelDataIconEnd = titleIconViewModelData.getIconEnd();
            // read titleIconViewModel.data.contentDescription
            titleIconViewModelDataContentDescription = titleIconViewModelData.getContentDescription();
            // read titleIconViewModel.data.title
            titleIconViewModelDataTitle = titleIconViewModelData.getTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(titleIconViewModelDataHasDivider) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read safeUnbox(titleIconViewModel.data.iconEnd)
            titleIconViewModelDataIconEndInt = androidx.databinding.ViewDataBinding.safeUnbox(titleIconViewModelDataIconEnd);
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {

            // read titleIconViewModel.data.hasDivider ? @dimen/dp_16 : @dimen/dp_18
            titleMarginVertical = titleIconViewModelDataHasDivider ? this.title.getResources().getDimension(R.dimen.dp_16) : this.title.getResources().getDimension(R.dimen.dp_18);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // setImageTintList exists from API 21, so older devices keep the icon's default tint.
        if(getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(titleIconViewModelDataIconEndColorStateList);
        }
        // iconEnd may be null. safeUnbox turned a null into 0 before this call.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, titleIconViewModelDataIconEndInt);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.mboundView0, titleIconViewModelDataMarginStartInDP);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.mboundView0, titleIconViewModelDataMarginEndInDP);
        // Only the left and right padding come from data; top and bottom are passed as null.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.mboundView0, titleIconViewModelDataPaddingLeftInDP, titleIconViewModelDataPaddingRightInDP, null, null);
        // The last argument holds the inverted null test, so the root is clickable only when
        // onClick is non-null. The listener is set either way.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, titleIconViewModelOnClickNull);
        // The divider is gone unless hasDivider is true.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, titleIconViewModelDataHasDivider);
        // Top and bottom margins share one value: the dp_16 dimension when a divider is shown,
        // dp_18 otherwise.
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginTop(this.title, titleMarginVertical);
        com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginBottom(this.title, titleMarginVertical);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleIconViewModelDataTitle);
        if(getBuildSdkInt() >= 4) {
            // The content description goes on the root, the element that takes the click.
            this.mboundView0.setContentDescription(titleIconViewModelDataContentDescription);
        }
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // titleIconViewModel
    com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel titleIconViewModel = mTitleIconViewModel;
    // titleIconViewModel != null
    boolean titleIconViewModelJavaLangObjectNull = false;



    // The view model is read once into a local. A click before any view model is set does nothing.
    titleIconViewModelJavaLangObjectNull = (titleIconViewModel) != (null);
    if (titleIconViewModelJavaLangObjectNull) {





        titleIconViewModel.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleIconViewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): titleIconViewModel.onClick == null
      flag 3 (0x8L): !(titleIconViewModel.onClick == null)
      flag 4 (0x10L): !titleIconViewModel.data.hasDivider
      flag 5 (0x20L): titleIconViewModel.data.hasDivider
    flag mapping end*/
}
