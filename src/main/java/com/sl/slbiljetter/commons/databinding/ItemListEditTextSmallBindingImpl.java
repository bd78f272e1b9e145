/*
 * Binds a ListSmallEditTextItemViewModel to a row that holds a start icon, a text input layout
 * with an edit field inside it, and a right-hand title. Setting the view model or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the model and its data, and pushes the values into the views through
 * binding adapters. The model's showClearButton LiveData is observed as local field 0, so a change
 * to it sets only bit 0x1 and re-drives only the right title's visibility. A click on the right
 * title reaches _internalCallbackOnClick, which invokes the model's current onClick.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

/**
 * Implements the click callback listener so the shared OnClickListener wrapper can route a click
 * back here by its source id.
 */
public class ItemListEditTextSmallBindingImpl extends ItemListEditTextSmallBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemListEditTextSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bound view count. mapBindings returns the views in an array indexed 0 to 4,
        // which the private constructor casts by position: index 0 is the root ConstraintLayout
        // and index 3 is the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListEditTextSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which executeBindings
        // points at showClearButton.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, once the views are held in
        // fields.
        this.leftTitle.setTag(null);
        this.leftTitle2.setTag(null);
        this.listSmallStartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Instance field initializers run before this body, so the all-ones initial value of
        // mDirtyFlags is replaced here by exactly 0x4, and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both the 0x7 and 0x6 masks in
                // executeBindings, so every view value is recomputed on the next pass.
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
        // Only the smallItemTextViewModel id is accepted. Any other id returns false and leaves
        // the binding untouched.
        if (BR.smallItemTextViewModel == variableId) {
            setSmallItemTextViewModel((com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallItemTextViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItemViewModel SmallItemTextViewModel) {
        // Bit 0x2 lies in both masks, so swapping the model, including to null, re-reads every
        // model property on the next pass.
        this.mSmallItemTextViewModel = SmallItemTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own bindable property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.smallItemTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, by updateLiveDataRegistration in
        // executeBindings, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallItemTextViewModelShowClearButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallItemTextViewModelShowClearButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SmallItemTextViewModelShowClearButton, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 tells the
        // base class that a rebind is needed.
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
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from a single instance even
        // if the setter runs meanwhile.
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItemViewModel smallItemTextViewModel = mSmallItemTextViewModel;
        boolean smallItemTextViewModelImportantForAccessibility = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> smallItemTextViewModelOnClick = null;
        int rightTitleFont = 0;
        android.text.TextWatcher smallItemTextViewModelTextChangeListener = null;
        android.view.View.OnFocusChangeListener smallItemTextViewModelFocusChangeListener = null;
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItem smallItemTextViewModelData = null;
        boolean smallItemTextViewModelOnClickNotNull = false;
        java.lang.String smallItemTextViewModelDataLeftHintText = null;
        java.lang.String smallItemTextViewModelDataLeftTitle = null;
        java.util.List<java.lang.Object> smallItemTextViewModelDataRightTitle = null;
        int smallItemTextViewModelDataRightTitleTextColor = 0;
        int smallItemTextViewModelDataLeftTitleTextColor = 0;
        java.lang.Integer smallItemTextViewModelDataLeftIcon = null;
        int smallItemTextViewModelDataLeftIconTint = 0;
        int smallItemTextViewModelDataLeftIconUnboxed = 0;
        boolean smallItemTextViewModelDataLeftIconNotNull = false;
        boolean smallItemTextViewModelDataRightTitleNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> smallItemTextViewModelShowClearButton = null;
        boolean smallItemTextViewModelShowClearButtonGetValue = false;
        int smallItemTextViewModelShowClearButtonVisibility = 0;

        // 0x7 means any pending bit, and 0x6 means a model swap or a full refresh. Example: a
        // LiveData-only change leaves dirtyFlags at 0x1, so 0x1 & 0x6 is 0, and only the
        // showClearButton read and the final visibility call run.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every local keeps its default: null listeners and data, false
                // booleans and font 0. Those defaults are still pushed into the views below.
                if (smallItemTextViewModel != null) {
                    // read smallItemTextViewModel.importantForAccessibility
                    smallItemTextViewModelImportantForAccessibility = smallItemTextViewModel.getImportantForAccessibility();
                    // read smallItemTextViewModel.onClick
                    smallItemTextViewModelOnClick = smallItemTextViewModel.getOnClick();
                    // read smallItemTextViewModel.rightTitleFont
                    rightTitleFont = smallItemTextViewModel.getRightTitleFont();
                    // read smallItemTextViewModel.textChangeListener
                    smallItemTextViewModelTextChangeListener = smallItemTextViewModel.getTextChangeListener();
                    // read smallItemTextViewModel.focusChangeListener
                    smallItemTextViewModelFocusChangeListener = smallItemTextViewModel.getFocusChangeListener();
                    // read smallItemTextViewModel.data
                    smallItemTextViewModelData = smallItemTextViewModel.getData();
                }

                // read smallItemTextViewModel.onClick != null
                smallItemTextViewModelOnClickNotNull = (smallItemTextViewModelOnClick) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (smallItemTextViewModelOnClickNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // With null data the texts, list, colors and icon stay null or 0, so the views are
                // bound to empty values rather than skipped.
                if (smallItemTextViewModelData != null) {
                    // read smallItemTextViewModel.data.leftHintText
                    smallItemTextViewModelDataLeftHintText = smallItemTextViewModelData.getLeftHintText();
                    // read smallItemTextViewModel.data.leftTitle
                    smallItemTextViewModelDataLeftTitle = smallItemTextViewModelData.getLeftTitle();
                    // read smallItemTextViewModel.data.rightTitle
                    smallItemTextViewModelDataRightTitle = smallItemTextViewModelData.getRightTitle();
                    // read smallItemTextViewModel.data.rightTitleTextColor
                    smallItemTextViewModelDataRightTitleTextColor = smallItemTextViewModelData.getRightTitleTextColor();
                    // read smallItemTextViewModel.data.leftTitleTextColor
                    smallItemTextViewModelDataLeftTitleTextColor = smallItemTextViewModelData.getLeftTitleTextColor();
                    // read smallItemTextViewModel.data.leftIcon
                    smallItemTextViewModelDataLeftIcon = smallItemTextViewModelData.getLeftIcon();
                    // read smallItemTextViewModel.data.leftIconTint
                    smallItemTextViewModelDataLeftIconTint = smallItemTextViewModelData.getLeftIconTint();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(smallItemTextViewModel.data.leftIcon)
                smallItemTextViewModelDataLeftIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(smallItemTextViewModelDataLeftIcon);
                // read smallItemTextViewModel.data.leftIcon != null
                smallItemTextViewModelDataLeftIconNotNull = (smallItemTextViewModelDataLeftIcon) != (null);
                // read !(smallItemTextViewModel.data.rightTitle.isEmpty())
                smallItemTextViewModelDataRightTitleNotEmpty = !((smallItemTextViewModelDataRightTitle != null) ? (smallItemTextViewModelDataRightTitle.isEmpty()) : (false));
            }

            // Read on every pass through the 0x7 block, because the observed LiveData must be
            // re-registered whenever the model may have changed.
            if (smallItemTextViewModel != null) {
                // read smallItemTextViewModel.showClearButton
                smallItemTextViewModelShowClearButton = smallItemTextViewModel.getShowClearButton();
            }
            // Points local field 0 at the current LiveData and drops the observer on any previous
            // one. Passing null, for a null model, removes the registration.
            updateLiveDataRegistration(0, smallItemTextViewModelShowClearButton);

            // read smallItemTextViewModel.showClearButton.getValue()
            smallItemTextViewModelShowClearButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(smallItemTextViewModelShowClearButton != null ? smallItemTextViewModelShowClearButton.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (smallItemTextViewModelShowClearButtonGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (smallItemTextViewModel.showClearButton.getValue()) ? (View.VISIBLE) : (View.GONE)
            smallItemTextViewModelShowClearButtonVisibility = ((smallItemTextViewModelShowClearButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Model-derived values are applied only on a model swap or a full refresh, never on a
        // LiveData-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint goes on the TextInputLayout, while the title text, its color and the
            // listeners go on the edit field inside it.
            this.leftTitle.setHint(smallItemTextViewModelDataLeftHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle2, smallItemTextViewModelDataLeftTitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.leftTitle2, smallItemTextViewModelDataLeftTitleTextColor);
            // Every model-driven pass passes the model's current focus and text listeners to the
            // edit field again.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.addFocusChangeListener(this.leftTitle2, smallItemTextViewModelFocusChangeListener);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.addTextChangeListener(this.leftTitle2, smallItemTextViewModelTextChangeListener);
            // Icon visibility depends on leftIcon being non-null. The image call gets the safely
            // unboxed id, which is 0 when leftIcon is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.listSmallStartIcon, smallItemTextViewModelDataLeftIconNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.listSmallStartIcon, smallItemTextViewModelDataLeftIconUnboxed);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setColorResource(this.listSmallStartIcon, smallItemTextViewModelDataLeftIconTint);
            // Accessibility importance is set on the whole row root, not on a single child.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImportantForAccessibility(mboundView0, smallItemTextViewModelImportantForAccessibility);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFontFamily(this.rightTitle, rightTitleFont);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.rightTitle, smallItemTextViewModelDataRightTitle);
            // A null rightTitle list counts as not empty: isEmpty is skipped, and negating false
            // gives true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightTitle, smallItemTextViewModelDataRightTitleNotEmpty);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.rightTitle, smallItemTextViewModelDataRightTitleTextColor);
            // The click wrapper is attached on each model-driven pass. The boolean only sets
            // whether rightTitle is clickable, so a null onClick leaves the title unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rightTitle, mCallback19, smallItemTextViewModelOnClickNotNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This call runs after the 0x6 block, so when both run, showClearButton sets the right
            // title's final visibility. The title is VISIBLE when the value is true, and GONE when
            // it is false or null, because safeUnbox maps null to false.
            this.rightTitle.setVisibility(smallItemTextViewModelShowClearButtonVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click after a model swap calls the new model's
        // onClick. Nothing happens when the model or its onClick is null, and sourceId is not
        // consulted because 1 is the only id created.
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallEditTextItemViewModel smallItemTextViewModel = mSmallItemTextViewModel;
        // smallItemTextViewModel != null
        boolean smallItemTextViewModelJavaLangObjectNull = false;
        // smallItemTextViewModel.onClick != null
        boolean smallItemTextViewModelOnClickJavaLangObjectNull = false;
        // smallItemTextViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> smallItemTextViewModelOnClick = null;



        smallItemTextViewModelJavaLangObjectNull = (smallItemTextViewModel) != (null);
        if (smallItemTextViewModelJavaLangObjectNull) {


            smallItemTextViewModelOnClick = smallItemTextViewModel.getOnClick();

            smallItemTextViewModelOnClickJavaLangObjectNull = (smallItemTextViewModelOnClick) != (null);
            if (smallItemTextViewModelOnClickJavaLangObjectNull) {


                smallItemTextViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallItemTextViewModel.showClearButton
        flag 1 (0x2L): smallItemTextViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): smallItemTextViewModel.onClick != null ? true : false
        flag 4 (0x10L): smallItemTextViewModel.onClick != null ? true : false
        flag 5 (0x20L): (smallItemTextViewModel.showClearButton.getValue()) ? (View.VISIBLE) : (View.GONE)
        flag 6 (0x40L): (smallItemTextViewModel.showClearButton.getValue()) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
