/*
 * Binds a ListSmallItemViewModel to a row that shows a start icon, a title with an optional
 * subtitle, a right-hand formatted title and an end icon. Setting the model or invalidating raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads the model and its data, and pushes them into the views through binding adapters. The
 * model's switchState LiveData is observed as local field 0, and its changes re-drive only the end
 * icon's visibility. A click anywhere on the row root goes through mCallback11 to
 * _internalCallbackOnClick, which invokes the model's current onClick.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

/**
 * Implements the click callback listener so the shared OnClickListener wrapper can route a row
 * click back here by its source id.
 */
public class ItemListSmallBindingImpl extends ItemListSmallBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, all six views are found through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemListSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bound view count. Indexes 0 to 5 are cast by position in the private
        // constructor: 0 is the root ConstraintLayout and 5 is the end icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the switchState LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, once the views are held in
        // fields.
        this.leftSubtitle.setTag(null);
        this.leftTitle.setTag(null);
        this.listSmallEndIcon.setTag(null);
        this.listSmallStartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the pending state
        // becomes exactly 0x4 and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls in both the 0x7 and 0x6 masks, so every
                // view value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the smallItemViewModel id is accepted. Any other id returns false.
        if (BR.smallItemViewModel == variableId) {
            setSmallItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel SmallItemViewModel) {
        // Bit 0x2 lies in both masks, so a new model, or null, re-reads every model property on
        // the next pass.
        this.mSmallItemViewModel = SmallItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.smallItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallItemViewModelSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallItemViewModelSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SmallItemViewModelSwitchState, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 makes the
        // base class request a rebind.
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
        // The flags are copied and zeroed inside one lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel smallItemViewModel = mSmallItemViewModel;
        float smallItemViewModelDataLeftTitleMarginTop = 0.0F;
        int rightTitleFont = 0;
        boolean smallItemViewModelImportantForAccessibility = false;
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem smallItemViewModelData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> smallItemViewModelOnClick = null;
        int smallItemViewModelDataRightTitleTextColor = 0;
        int smallItemViewModelDataLeftTitleTextColor = 0;
        java.lang.String smallItemViewModelDataLeftSubtitle = null;
        java.util.List<java.lang.Object> smallItemViewModelDataRightTitle = null;
        java.lang.String smallItemViewModelDataLeftTitle = null;
        int smallItemViewModelDataLeftSubtitleTextColor = 0;
        int smallItemViewModelDataLeftIconTint = 0;
        java.lang.Integer smallItemViewModelDataRightIcon = null;
        java.lang.Integer smallItemViewModelDataLeftIcon = null;
        java.lang.Integer smallItemViewModelDataRightIconTint = null;
        boolean smallItemViewModelOnClickNotNull = false;
        boolean smallItemViewModelDataLeftSubtitleIsEmpty = false;
        boolean smallItemViewModelDataRightTitleIsEmpty = false;
        int smallItemViewModelDataRightIconUnboxed = 0;
        boolean smallItemViewModelDataRightIconNotNull = false;
        boolean smallItemViewModelDataLeftIconNotNull = false;
        int smallItemViewModelDataLeftIconUnboxed = 0;
        boolean smallItemViewModelShowSubtitle = false;
        boolean smallItemViewModelDataRightTitleNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> smallItemViewModelSwitchState = null;
        boolean smallItemViewModelSwitchStateGetValue = false;
        int smallItemViewModelSwitchStateVisibility = 0;

        // 0x7 means any pending bit, and 0x6 means a model swap or a full refresh. Example: a
        // switchState-only change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so only the
        // switchState read and the end icon visibility call run.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, the font stays 0, the data and onClick stay null, and
                // accessibility importance stays false.
                if (smallItemViewModel != null) {
                    // read smallItemViewModel.rightTitleFont
                    rightTitleFont = smallItemViewModel.getRightTitleFont();
                    // read smallItemViewModel.data
                    smallItemViewModelData = smallItemViewModel.getData();
                    // read smallItemViewModel.importantForAccessibility
                    smallItemViewModelImportantForAccessibility = smallItemViewModel.getImportantForAccessibility();
                    // read smallItemViewModel.onClick
                    smallItemViewModelOnClick = smallItemViewModel.getOnClick();
                }

                // With null data every text, color and icon stays null or 0, and those empty
                // values are still bound below.
                if (smallItemViewModelData != null) {
                    // read smallItemViewModel.data.rightTitleTextColor
                    smallItemViewModelDataRightTitleTextColor = smallItemViewModelData.getRightTitleTextColor();
                    // read smallItemViewModel.data.leftTitleTextColor
                    smallItemViewModelDataLeftTitleTextColor = smallItemViewModelData.getLeftTitleTextColor();
                    // read smallItemViewModel.data.leftSubtitle
                    smallItemViewModelDataLeftSubtitle = smallItemViewModelData.getLeftSubtitle();
                    // read smallItemViewModel.data.rightTitle
                    smallItemViewModelDataRightTitle = smallItemViewModelData.getRightTitle();
                    // read smallItemViewModel.data.leftTitle
                    smallItemViewModelDataLeftTitle = smallItemViewModelData.getLeftTitle();
                    // read smallItemViewModel.data.leftSubtitleTextColor
                    smallItemViewModelDataLeftSubtitleTextColor = smallItemViewModelData.getLeftSubtitleTextColor();
                    // read smallItemViewModel.data.leftIconTint
                    smallItemViewModelDataLeftIconTint = smallItemViewModelData.getLeftIconTint();
                    // read smallItemViewModel.data.rightIcon
                    smallItemViewModelDataRightIcon = smallItemViewModelData.getRightIcon();
                    // read smallItemViewModel.data.leftIcon
                    smallItemViewModelDataLeftIcon = smallItemViewModelData.getLeftIcon();
                    // read smallItemViewModel.data.rightIconTint
                    smallItemViewModelDataRightIconTint = smallItemViewModelData.getRightIconTint();
                }

                // read smallItemViewModel.onClick != null
                smallItemViewModelOnClickNotNull = (smallItemViewModelOnClick) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (smallItemViewModelOnClickNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read smallItemViewModel.data.leftSubtitle.isEmpty()
                smallItemViewModelDataLeftSubtitleIsEmpty = (smallItemViewModelDataLeftSubtitle != null) ? (smallItemViewModelDataLeftSubtitle.isEmpty()) : (false);
                // read smallItemViewModel.data.rightTitle.isEmpty()
                smallItemViewModelDataRightTitleIsEmpty = (smallItemViewModelDataRightTitle != null) ? (smallItemViewModelDataRightTitle.isEmpty()) : (false);
                // read androidx.databinding.ViewDataBinding.safeUnbox(smallItemViewModel.data.rightIcon)
                smallItemViewModelDataRightIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(smallItemViewModelDataRightIcon);
                // read smallItemViewModel.data.rightIcon != null
                smallItemViewModelDataRightIconNotNull = (smallItemViewModelDataRightIcon) != (null);
                // read smallItemViewModel.data.leftIcon != null
                smallItemViewModelDataLeftIconNotNull = (smallItemViewModelDataLeftIcon) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(smallItemViewModel.data.leftIcon)
                smallItemViewModelDataLeftIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(smallItemViewModelDataLeftIcon);
                // read !smallItemViewModel.data.leftSubtitle.isEmpty()
                smallItemViewModelShowSubtitle = !smallItemViewModelDataLeftSubtitleIsEmpty;
                // read !smallItemViewModel.data.rightTitle.isEmpty()
                smallItemViewModelDataRightTitleNotEmpty = !smallItemViewModelDataRightTitleIsEmpty;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (smallItemViewModelShowSubtitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read showSubtitle ? (dp_8) : (dp_16)
                smallItemViewModelDataLeftTitleMarginTop = ((smallItemViewModelShowSubtitle) ? (this.leftTitle.getResources().getDimension(com.sl.slbiljetter.commons.R.dimen.dp_8)) : (this.leftTitle.getResources().getDimension(com.sl.slbiljetter.commons.R.dimen.dp_16)));
            }

            // Read on every pass through the 0x7 block, so the observed LiveData always follows
            // the current model.
            if (smallItemViewModel != null) {
                // read smallItemViewModel.switchState
                smallItemViewModelSwitchState = smallItemViewModel.getSwitchState();
            }
            // Points local field 0 at the current switchState and drops any previous registration.
            // For a null model it passes null, which removes the registration.
            updateLiveDataRegistration(0, smallItemViewModelSwitchState);

            // read smallItemViewModel.switchState.getValue()
            smallItemViewModelSwitchStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(smallItemViewModelSwitchState != null ? smallItemViewModelSwitchState.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (smallItemViewModelSwitchStateGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (smallItemViewModel.switchState.getValue()) ? (View.VISIBLE) : (View.GONE)
            smallItemViewModelSwitchStateVisibility = ((smallItemViewModelSwitchStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Model-derived values are applied only on a model swap or a full refresh, never on a
        // switchState-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSubtitle, smallItemViewModelDataLeftSubtitle);
            // showSubtitle negates isEmpty, with null counted as not empty. A null subtitle gives
            // true, and an empty string gives false.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.leftSubtitle, smallItemViewModelShowSubtitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.leftSubtitle, smallItemViewModelDataLeftSubtitleTextColor);
            // The margin is a pixel value from getDimension: the dp_8 dimension when showSubtitle
            // is true, and the dp_16 dimension when it is false. For example, subtitle "" picks
            // dp_16.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginTop(this.leftTitle, smallItemViewModelDataLeftTitleMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, smallItemViewModelDataLeftTitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.leftTitle, smallItemViewModelDataLeftTitleTextColor);
            // End icon visibility follows rightIcon being non-null. The image id is unboxed to 0
            // when rightIcon is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listSmallEndIcon, smallItemViewModelDataRightIconNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.listSmallEndIcon, smallItemViewModelDataRightIconUnboxed);
            // The end icon tint is passed as the boxed rightIconTint Integer, while the start icon
            // below gets the int leftIconTint.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setColorResource(this.listSmallEndIcon, smallItemViewModelDataRightIconTint);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listSmallStartIcon, smallItemViewModelDataLeftIconNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.listSmallStartIcon, smallItemViewModelDataLeftIconUnboxed);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setColorResource(this.listSmallStartIcon, smallItemViewModelDataLeftIconTint);
            // Accessibility importance is set on the whole row root.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImportantForAccessibility(mboundView0, smallItemViewModelImportantForAccessibility);
            // The click wrapper goes on the whole row root. The row is clickable only when onClick
            // is non-null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback11, smallItemViewModelOnClickNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFontFamily(this.rightTitle, rightTitleFont);
            // A null rightTitle list counts as not empty, because isEmpty is skipped, so
            // setGoneUnless receives true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.rightTitle, smallItemViewModelDataRightTitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightTitle, smallItemViewModelDataRightTitleNotEmpty);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.rightTitle, smallItemViewModelDataRightTitleTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This call runs after the 0x6 block, so when both run, switchState sets the end
            // icon's final visibility. The icon is VISIBLE when the value is true, and GONE when
            // it is false or null, because safeUnbox maps null to false.
            this.listSmallEndIcon.setVisibility(smallItemViewModelSwitchStateVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click after a model swap calls the new model's
        // onClick. Nothing happens when the model or its onClick is null, and sourceId is ignored
        // because 1 is the only id created.
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel smallItemViewModel = mSmallItemViewModel;
        // smallItemViewModel != null
        boolean smallItemViewModelJavaLangObjectNull = false;
        // smallItemViewModel.onClick != null
        boolean smallItemViewModelOnClickJavaLangObjectNull = false;
        // smallItemViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> smallItemViewModelOnClick = null;



        smallItemViewModelJavaLangObjectNull = (smallItemViewModel) != (null);
        if (smallItemViewModelJavaLangObjectNull) {


            smallItemViewModelOnClick = smallItemViewModel.getOnClick();

            smallItemViewModelOnClickJavaLangObjectNull = (smallItemViewModelOnClick) != (null);
            if (smallItemViewModelOnClickJavaLangObjectNull) {


                smallItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallItemViewModel.switchState
        flag 1 (0x2L): smallItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (smallItemViewModel.switchState.getValue()) ? (View.VISIBLE) : (View.GONE)
        flag 4 (0x10L): (smallItemViewModel.switchState.getValue()) ? (View.VISIBLE) : (View.GONE)
        flag 5 (0x20L): showSubtitle ? (dp_8) : (dp_16)
        flag 6 (0x40L): showSubtitle ? (dp_8) : (dp_16)
        flag 7 (0x80L): smallItemViewModel.onClick != null ? true : false
        flag 8 (0x100L): smallItemViewModel.onClick != null ? true : false
    flag mapping end*/
}
