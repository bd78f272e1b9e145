/*
 * Fills a LinearLayout row with a title and a subtitle from TextBlockBodySItemViewModel data. The
 * whole row is clickable when the view model offers an onClick function. Bits 0x1 (new view model)
 * and 0x2 (full invalidation) both fall in mask 0x3, so every pass that runs rewrites the
 * listener, the clickable flag, the title visibility and both texts. Nothing is observed, so
 * changes inside the view model appear only after it is set again or the binding is invalidated.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemTextBlockBodySBindingImpl extends ItemTextBlockBodySBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public ItemTextBlockBodySBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the root at index 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextBlockBodySBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the three views stay private here rather than being exposed by the
        // base class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the first pass binds everything.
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
        if (BR.textBlockBodySItemViewModel == variableId) {
            setTextBlockBodySItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextBlockBodySItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel TextBlockBodySItemViewModel) {
        this.mTextBlockBodySItemViewModel = TextBlockBodySItemViewModel;
        synchronized(this) {
            // Marks a new view model; the next pass rebinds all views from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textBlockBodySItemViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel viewModel = mTextBlockBodySItemViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        boolean viewModelOnClickJavaLangObjectNull = false;
        java.lang.String viewModelDataTitle = null;
        boolean viewModelDataTitleJavaLangObjectNull = false;
        java.lang.String viewModelDataSubtitle = null;
        boolean viewModelDataTitleViewBindingAdaptersGoneUnless = false;
        com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItem viewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // The null check on onClick decides both whether a listener is attached and the
                // clickable flag.
                viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOnClickJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Null data leaves both texts null, which clears them on a reused row.
                if (viewModelData != null) {
                    // read viewModel.data.subtitle
                    viewModelDataSubtitle = viewModelData.getSubtitle();
                    // read viewModel.data.title
                    viewModelDataTitle = viewModelData.getTitle();
                }


                // The visibility flag is simply whether the title is non-null; a null title passes
                // false to setGoneUnless.
                viewModelDataTitleJavaLangObjectNull = (viewModelDataTitle) != (null);


                // read !(viewModel.data.title == null)
                viewModelDataTitleViewBindingAdaptersGoneUnless = viewModelDataTitleJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click listener and the clickable flag come from onClick here.
            final kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback = viewModelOnClick;
            // A null onClick removes any earlier listener, so a reused row does not keep the
            // previous item's action.
            this.mboundView0.setOnClickListener(onClickCallback == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the function with no arguments and ignores its Unit result.
                    onClickCallback.invoke();
                }
            });
            // Comes after setOnClickListener, because setting a listener makes a View clickable;
            // this line sets the flag explicitly, false when onClick is null.
            this.mboundView0.setClickable(viewModelOnClickJavaLangObjectNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView1, viewModelDataTitleViewBindingAdaptersGoneUnless);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataSubtitle);
        }
    }
}
