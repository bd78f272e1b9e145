/*
 * Binds a SectionHeaderItemViewModel to a ConstraintLayout header that has a left and a right
 * title. executeBindings copies these into the views: the formatted title and the accessibility
 * flag from the model, and the margins, right-title list, right-title colour and raw title from
 * the model's data. It shows the right title only when its list is not empty. It makes the right
 * title clickable only when the model's onClick is non-null, and at click time
 * _internalCallbackOnClick reads onClick again and invokes it. Bits in mDirtyFlags, set under the
 * object lock by the setter or by invalidateAll, gate each pass.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemSectionHeaderBindingImpl extends ItemSectionHeaderBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: index 0 is the root ConstraintLayout, index 1 is leftTitle
        // and index 2 is rightTitle, both handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback6 is assigned, so the field is set before any pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh and replaces the all-ones start value.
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
        boolean variableSet = true;
        // Only this ID is handled. Any other ID returns false.
        if (BR.sectionHeaderItemViewModel == variableId) {
            setSectionHeaderItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionHeaderItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel SectionHeaderItemViewModel) {
        this.mSectionHeaderItemViewModel = SectionHeaderItemViewModel;
        synchronized(this) {
            // Bit 0x1 records a new model. Both this bit and 0x2 pass the 0x3 check in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionHeaderItemViewModel);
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
            // The bits are taken and cleared under the lock, so a change arriving mid-pass sets a
            // new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel sectionHeaderItemViewModel = mSectionHeaderItemViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelFormattedTitle = null;
        java.util.List<java.lang.Object> androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitle = null;
        boolean sectionHeaderItemViewModelDataRightTitleIsEmpty = false;
        boolean sectionHeaderItemViewModelDataRightTitleIsEmptyNot = false;
        // These defaults stay in place when the model or its data is null: every margin is 0, the
        // colour is 0, importantForAccessibility is false and the text values are null.
        int androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginStartInDp = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginEndInDp = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginTopInDp = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginBottomInDp = 0;
        boolean sectionHeaderItemViewModelImportantForAccessibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelImportantForAccessibility = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataTitle = null;
        com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem sectionHeaderItemViewModelData = null;
        int androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitleTextColor = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> sectionHeaderItemViewModelOnClick = null;
        boolean sectionHeaderItemViewModelOnClickJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The formatted title and the accessibility flag come from the model itself, not
                // from its data, so they can differ from the data's own title.
                if (sectionHeaderItemViewModel != null) {
                    // read sectionHeaderItemViewModel.formattedTitle
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelFormattedTitle = sectionHeaderItemViewModel.getFormattedTitle();
                    // read sectionHeaderItemViewModel.importantForAccessibility
                    sectionHeaderItemViewModelImportantForAccessibility = sectionHeaderItemViewModel.getImportantForAccessibility();
                    // read sectionHeaderItemViewModel.data
                    sectionHeaderItemViewModelData = sectionHeaderItemViewModel.getData();
                    // read sectionHeaderItemViewModel.onClick
                    sectionHeaderItemViewModelOnClick = sectionHeaderItemViewModel.getOnClick();
                }
                // read sectionHeaderItemViewModel.importantForAccessibility
                androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelImportantForAccessibility = sectionHeaderItemViewModelImportantForAccessibility;


                // Each data field is read only when data is non-null. Otherwise the defaults
                // declared above are used.
                if (sectionHeaderItemViewModelData != null) {
                    // read sectionHeaderItemViewModel.data.marginStartInDp
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginStartInDp = sectionHeaderItemViewModelData.getMarginStartInDp();
                    // read sectionHeaderItemViewModel.data.marginEndInDp
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginEndInDp = sectionHeaderItemViewModelData.getMarginEndInDp();
                    // read sectionHeaderItemViewModel.data.marginTopInDp
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginTopInDp = sectionHeaderItemViewModelData.getMarginTopInDp();
                    // read sectionHeaderItemViewModel.data.marginBottomInDp
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginBottomInDp = sectionHeaderItemViewModelData.getMarginBottomInDp();
                    // read sectionHeaderItemViewModel.data.rightTitle
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitle = sectionHeaderItemViewModelData.getRightTitle();
                    // read sectionHeaderItemViewModel.data.rightTitleTextColor
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitleTextColor = sectionHeaderItemViewModelData.getRightTitleTextColor();
                    // read sectionHeaderItemViewModel.data.title
                    androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataTitle = sectionHeaderItemViewModelData.getTitle();
                }
            // read sectionHeaderItemViewModel.onClick != null
            sectionHeaderItemViewModelOnClickJavaLangObjectNull = (sectionHeaderItemViewModelOnClick) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (sectionHeaderItemViewModelOnClickJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // If the rightTitle list is null, isEmpty stays false, so the negation is true.
                // For example, a null list gives setGoneUnless true, while an empty list gives
                // false.
                if (androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitle != null) {
                    // read sectionHeaderItemViewModel.data.rightTitle.isEmpty()
                    sectionHeaderItemViewModelDataRightTitleIsEmpty = androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitle.isEmpty();
                }
            // read !sectionHeaderItemViewModel.data.rightTitle.isEmpty()
            sectionHeaderItemViewModelDataRightTitleIsEmptyNot = !sectionHeaderItemViewModelDataRightTitleIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftTitle's content description is the raw data title, and its displayed text is the
            // model's formattedTitle. The description is applied only when the build SDK int is at
            // least 4.
            if (getBuildSdkInt() >= 4) {
                this.leftTitle.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelFormattedTitle);
            // All four margins are applied to the root layout, and each is 0 when data is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginTopInDp(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginTopInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginStartInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginEndInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginBottomInDp(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataMarginBottomInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImportantForAccessibility(this.rightTitle, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelImportantForAccessibility);
            // The whole rightTitle list, which may be null, is handed to setFormattedText.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.rightTitle, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightTitle, sectionHeaderItemViewModelDataRightTitleIsEmptyNot);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.rightTitle, androidxDatabindingViewDataBindingSafeUnboxSectionHeaderItemViewModelDataRightTitleTextColor);
            // Only rightTitle receives the listener. The clickable flag is true only when the
            // model's onClick was non-null at bind time.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rightTitle, mCallback6, sectionHeaderItemViewModelOnClickJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sectionHeaderItemViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel sectionHeaderItemViewModel = mSectionHeaderItemViewModel;
        // sectionHeaderItemViewModel != null
        boolean sectionHeaderItemViewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setter cannot replace it between
        // this check and its use. A null model makes the click a no-op.
        sectionHeaderItemViewModelJavaLangObjectNull = (sectionHeaderItemViewModel) != (null);
        if (sectionHeaderItemViewModelJavaLangObjectNull) {


            // sectionHeaderItemViewModel.onClick != null
            boolean sectionHeaderItemViewModelOnClickJavaLangObjectNull = false;
            // sectionHeaderItemViewModel.onClick
            kotlin.jvm.functions.Function0<kotlin.Unit> sectionHeaderItemViewModelOnClick = null;



            // onClick is read again at click time, so the lambda held by the model right now is
            // the one that runs. If it is null, the click does nothing.
            sectionHeaderItemViewModelOnClick = sectionHeaderItemViewModel.getOnClick();

            sectionHeaderItemViewModelOnClickJavaLangObjectNull = (sectionHeaderItemViewModelOnClick) != (null);
            if (sectionHeaderItemViewModelOnClickJavaLangObjectNull) {


                // sectionHeaderItemViewModel.onClick.invoke()
                sectionHeaderItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
