/*
 * Binds a TitleSubtitleEndLabelItemViewModel to a ConstraintLayout row holding a title, a
 * subtitle, an end label and a divider. It tracks changes with the same dirty-bit scheme: 0x1 for
 * a new view model and 0x2 for full invalidation. executeBindings reads the item data and
 * isClickable() and writes text, margins, a bottom margin chosen by hasDivider, divider visibility
 * and click state. Two click sources share _internalCallbackOnClick. Id 1 is the container and
 * calls onContainerClick; id 2 is the label and calls onLabelClick.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

public class ItemTitleSubtitleEndLabelBindingImpl extends ItemTitleSubtitleEndLabelBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts or id-only views to resolve, and the bindings
     * array holds just the five tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The subtitle TextView. Its resources also resolve the dimension used for its own bottom
     * margin.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Divider view whose visibility follows hasDivider.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The label's listener. Unlike mCallback14 it is attached directly, and only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five tagged views are collected into the bindings array by tag index.
     */
    public ItemTitleSubtitleEndLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTitleSubtitleEndLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 and 1 become the label and title fields. Indices 0, 2 and 4 are kept here as
        // the container, subtitle and divider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first bind can attach them. It replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 triggers every update in executeBindings, including attaching the label
                // listener, which a view model change alone does not do.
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
        // Accepts only BR.titleSubtitleEndLabelViewModel and returns false for any other id.
        if (BR.titleSubtitleEndLabelViewModel == variableId) {
            setTitleSubtitleEndLabelViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the field before setting the bit means the scheduled bind reads the new value. A
     * null view model clears all texts, sets the margins to 0 and makes the container not
     * clickable.
     */
    public void setTitleSubtitleEndLabelViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel TitleSubtitleEndLabelViewModel) {
        this.mTitleSubtitleEndLabelViewModel = TitleSubtitleEndLabelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleSubtitleEndLabelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock so changes that arrive while the bind runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        float dimensionValue = 0f;
        boolean titleSubtitleEndLabelViewModelIsClickable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleEndLabelViewModelDataIsHasDivider0 = false;
        java.lang.String titleSubtitleEndLabelViewModelDataLabel = null;
        java.lang.String titleSubtitleEndLabelViewModelDataSubtitle = null;
        com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItem titleSubtitleEndLabelViewModelData = null;
        java.lang.String titleSubtitleEndLabelViewModelDataTitle = null;
        int titleSubtitleEndLabelViewModelDataMarginStartInDp = 0;
        int titleSubtitleEndLabelViewModelDataMarginEndInDp = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel titleSubtitleEndLabelViewModel = mTitleSubtitleEndLabelViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // isClickable() is read only with a non-null view model. Otherwise it stays false
                // and the container is made not clickable.
                if (titleSubtitleEndLabelViewModel != null) {
                    // read titleSubtitleEndLabelViewModel.data
                    titleSubtitleEndLabelViewModelData = titleSubtitleEndLabelViewModel.getData();
                    // read titleSubtitleEndLabelViewModel.isClickable()
                    titleSubtitleEndLabelViewModelIsClickable = titleSubtitleEndLabelViewModel.isClickable();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (titleSubtitleEndLabelViewModelIsClickable) {
                        dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // The label, title, subtitle, both margins and hasDivider are read only when data is
            // non-null. Otherwise they stay null, 0 and false.
            if (titleSubtitleEndLabelViewModelData != null) {
                // read titleSubtitleEndLabelViewModel.data.label
                titleSubtitleEndLabelViewModelDataLabel = titleSubtitleEndLabelViewModelData.getLabel();
                // read titleSubtitleEndLabelViewModel.data.marginEndInDp
                titleSubtitleEndLabelViewModelDataMarginEndInDp = titleSubtitleEndLabelViewModelData.getMarginEndInDp();
                // read titleSubtitleEndLabelViewModel.data.subtitle
                titleSubtitleEndLabelViewModelDataSubtitle = titleSubtitleEndLabelViewModelData.getSubtitle();
                // read titleSubtitleEndLabelViewModel.data.title
                titleSubtitleEndLabelViewModelDataTitle = titleSubtitleEndLabelViewModelData.getTitle();
                // read titleSubtitleEndLabelViewModel.data.marginStartInDp
                titleSubtitleEndLabelViewModelDataMarginStartInDp = titleSubtitleEndLabelViewModelData.getMarginStartInDp();
                // read titleSubtitleEndLabelViewModel.data.hasDivider
                androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleEndLabelViewModelDataIsHasDivider0 = titleSubtitleEndLabelViewModelData.getHasDivider();
            }


                // hasDivider chooses dp_8 over dp_16 for the subtitle's bottom margin. For
                // example, hasDivider true gives the dp_8 pixel value and also shows the divider.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleEndLabelViewModelDataIsHasDivider0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read titleSubtitleEndLabelViewModel.data.hasDivider ? @dimen/dp_8 : @dimen/dp_16
                dimensionValue = this.mboundView2.getResources().getDimension((androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleEndLabelViewModelDataIsHasDivider0) ? (R.dimen.dp_8) : (R.dimen.dp_16));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, titleSubtitleEndLabelViewModelDataLabel);
            // The start and end margins come from separate item fields, so the two sides can
            // differ.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.mboundView0, titleSubtitleEndLabelViewModelDataMarginStartInDp);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.mboundView0, titleSubtitleEndLabelViewModelDataMarginEndInDp);
            // Clickability follows isClickable(), not whether a handler exists. The listener
            // itself reads the view model only when clicked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback14, titleSubtitleEndLabelViewModelIsClickable);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginBottom(this.mboundView2, dimensionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleSubtitleEndLabelViewModelDataSubtitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxTitleSubtitleEndLabelViewModelDataIsHasDivider0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleSubtitleEndLabelViewModelDataTitle);
        }
        // Set only by invalidateAll, which includes the constructor call. The listener never needs
        // replacing because _internalCallbackOnClick reads the current view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.label.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Whichever source fires, a null view model at click time makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // titleSubtitleEndLabelViewModel
                com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel titleSubtitleEndLabelViewModel = mTitleSubtitleEndLabelViewModel;
                // titleSubtitleEndLabelViewModel != null
                boolean titleSubtitleEndLabelViewModelJavaLangObjectNull = false;



                titleSubtitleEndLabelViewModelJavaLangObjectNull = (titleSubtitleEndLabelViewModel) != (null);
                if (titleSubtitleEndLabelViewModelJavaLangObjectNull) {


                    titleSubtitleEndLabelViewModel.onContainerClick();
                }
                break;
            }
            case 2: {
                // titleSubtitleEndLabelViewModel
                com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel titleSubtitleEndLabelViewModel = mTitleSubtitleEndLabelViewModel;
                // titleSubtitleEndLabelViewModel != null
                boolean titleSubtitleEndLabelViewModelJavaLangObjectNull = false;



                titleSubtitleEndLabelViewModelJavaLangObjectNull = (titleSubtitleEndLabelViewModel) != (null);
                if (titleSubtitleEndLabelViewModelJavaLangObjectNull) {


                    titleSubtitleEndLabelViewModel.onLabelClick();
                }
                break;
            }
        }
    }
}
