/*
 * Binds a DoubleTitleInfoItemViewModel to a two-title row. The row gets left and right titles, an
 * info subtitle, a delimiter view's visibility, container padding, per-view margins and a click
 * handler on the container. Setting the view model or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and
 * reapplies every value. Clicks go through one shared listener object that calls back into
 * _internalCallbackOnClick, which reads the current view model at click time rather than the one
 * present at bind time.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

import kotlin.Unit;

/**
 * Implementing the Listener interface lets the single click listener created in the constructor
 * route its events back to this binding.
 */
public class ItemDoubleTitleAndSubtitleBindingImpl extends ItemDoubleTitleAndSubtitleBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public ItemDoubleTitleAndSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 tagged views: 0 is the container root, 1 the left title, 2 the right
        // title, 3 the left subtitle and 4 the delimiter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDoubleTitleAndSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's lookup tag after mapping, including the delimiter assigned just
        // above.
        this.doubleTitleAndSubtitleItemContainer.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleLeft.setTag(null);
        this.titleLeft.setTag(null);
        this.titleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // The listener is created before the first rebind is queued, so the first executeBindings
        // can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty, and the 0x3 test in executeBindings turns it into a
                // full reapply of every view.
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
        // Only this id is handled; any other returns false and changes nothing.
        if (BR.doubleTitleAndSubtitleViewModel == variableId) {
            setDoubleTitleAndSubtitleViewModel((com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoubleTitleAndSubtitleViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel DoubleTitleAndSubtitleViewModel) {
        this.mDoubleTitleAndSubtitleViewModel = DoubleTitleAndSubtitleViewModel;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so the update is either
            // taken by a running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doubleTitleAndSubtitleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so sets that arrive during the pass leave
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel doubleTitleAndSubtitleViewModel = mDoubleTitleAndSubtitleViewModel;
        int doubleTitleAndSubtitleViewModelDataPaddingLeftInDP = 0;
        int doubleTitleAndSubtitleViewModelDataPaddingRightInDP = 0;
        int doubleTitleAndSubtitleViewModelDataMarginEnd = 0;
        int doubleTitleAndSubtitleViewModelDataMarginStart = 0;
        java.lang.String doubleTitleAndSubtitleViewModelDataInfo = null;
        java.lang.String doubleTitleAndSubtitleViewModelDataRightTitle = null;
        java.lang.String doubleTitleAndSubtitleViewModelDataLeftTitle = null;
        boolean doubleTitleAndSubtitleViewModelOnClickIsNotNull = false;
        int doubleTitleAndSubtitleViewModelDataDelimiterVisible = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItem doubleTitleAndSubtitleViewModelData = null;
        kotlin.jvm.functions.Function0<Unit> doubleTitleAndSubtitleViewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // onClick and data are read only when the view model is non-null; otherwise both
                // stay null.
                if (doubleTitleAndSubtitleViewModel != null) {
                    // read doubleTitleAndSubtitleViewModel.onClick
                    doubleTitleAndSubtitleViewModelOnClick = doubleTitleAndSubtitleViewModel.getOnClick();
                    // read doubleTitleAndSubtitleViewModel.data
                    doubleTitleAndSubtitleViewModelData = doubleTitleAndSubtitleViewModel.getData();
                }


                // read doubleTitleAndSubtitleViewModel.onClick != null
                doubleTitleAndSubtitleViewModelOnClickIsNotNull = doubleTitleAndSubtitleViewModelOnClick != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(doubleTitleAndSubtitleViewModelOnClickIsNotNull) {
                            // 0x8 and 0x4 record which branch of the null check was taken; both
                            // fall inside the flag mapping below.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // With null data every int stays 0 and every string stays null. For example the
                // delimiter visibility becomes 0, which equals View.VISIBLE, so the delimiter
                // shows while the titles are blank.
                if (doubleTitleAndSubtitleViewModelData != null) {
                    // read doubleTitleAndSubtitleViewModel.data.paddingLeftInDP
                    doubleTitleAndSubtitleViewModelDataPaddingLeftInDP = doubleTitleAndSubtitleViewModelData.getPaddingLeftInDP();
                    // read doubleTitleAndSubtitleViewModel.data.paddingRightInDP
                    doubleTitleAndSubtitleViewModelDataPaddingRightInDP = doubleTitleAndSubtitleViewModelData.getPaddingRightInDP();
                    // read doubleTitleAndSubtitleViewModel.data.marginEnd
                    doubleTitleAndSubtitleViewModelDataMarginEnd = doubleTitleAndSubtitleViewModelData.getMarginEnd();
                    // read doubleTitleAndSubtitleViewModel.data.marginStart
                    doubleTitleAndSubtitleViewModelDataMarginStart = doubleTitleAndSubtitleViewModelData.getMarginStart();
                    // read doubleTitleAndSubtitleViewModel.data.info
                    doubleTitleAndSubtitleViewModelDataInfo = doubleTitleAndSubtitleViewModelData.getInfo();
                    // read doubleTitleAndSubtitleViewModel.data.rightTitle
                    doubleTitleAndSubtitleViewModelDataRightTitle = doubleTitleAndSubtitleViewModelData.getRightTitle();
                    // read doubleTitleAndSubtitleViewModel.data.leftTitle
                    doubleTitleAndSubtitleViewModelDataLeftTitle = doubleTitleAndSubtitleViewModelData.getLeftTitle();
                    // read doubleTitleAndSubtitleViewModel.data.delimiterVisible
                    doubleTitleAndSubtitleViewModelDataDelimiterVisible = doubleTitleAndSubtitleViewModelData.getDelimiterVisible();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only left and right padding come from the data; top and bottom are passed as null to
            // the project's padding adapter.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.doubleTitleAndSubtitleItemContainer, doubleTitleAndSubtitleViewModelDataPaddingLeftInDP, doubleTitleAndSubtitleViewModelDataPaddingRightInDP, null, null);
            // ViewBindingAdapter.setOnClick sets the listener and also calls setClickable with the
            // boolean, so clickability follows whether onClick is non-null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.doubleTitleAndSubtitleItemContainer, mCallback16, doubleTitleAndSubtitleViewModelOnClickIsNotNull);
            // The data value goes straight to setVisibility, so it must already be one of the View
            // visibility constants.
            this.mboundView4.setVisibility(doubleTitleAndSubtitleViewModelDataDelimiterVisible);
            // The same marginEnd value is applied to both the left subtitle and the right title.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.subtitleLeft, doubleTitleAndSubtitleViewModelDataMarginEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLeft, doubleTitleAndSubtitleViewModelDataInfo);
            // Only the left title receives marginStart.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.titleLeft, doubleTitleAndSubtitleViewModelDataMarginStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeft, doubleTitleAndSubtitleViewModelDataLeftTitle);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.titleRight, doubleTitleAndSubtitleViewModelDataMarginEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRight, doubleTitleAndSubtitleViewModelDataRightTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The view model is read into a local once, so a concurrent setter cannot swap it between
        // the null check and the call.
        com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel doubleTitleAndSubtitleViewModel = mDoubleTitleAndSubtitleViewModel;
        // localize variables for thread safety
        // doubleTitleAndSubtitleViewModel != null
        boolean doubleTitleAndSubtitleViewModelJavaLangObjectNull = false;



        doubleTitleAndSubtitleViewModelJavaLangObjectNull = (doubleTitleAndSubtitleViewModel) != (null);
        if (doubleTitleAndSubtitleViewModelJavaLangObjectNull) {




            // Invokes the view model's onClick method, not the onClick value read during binding;
            // a null view model makes the click do nothing.
            doubleTitleAndSubtitleViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleTitleAndSubtitleViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): doubleTitleAndSubtitleViewModel.onClick != null is false
        flag 3 (0x8L): doubleTitleAndSubtitleViewModel.onClick != null is true
    flag mapping end*/
}
