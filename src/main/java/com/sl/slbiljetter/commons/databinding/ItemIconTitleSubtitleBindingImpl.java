/*
 * Binds a list row made of an icon, a title, a subtitle and a divider view to an
 * IconTitleSubtitleItemViewModel, and sends clicks on the row back to that view model. Setting the
 * view model or calling invalidateAll marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock and pushes the item's
 * values into the views. A click on the root layout goes through onClickCallback to
 * _internalCallbackOnClick, which reads the view model current at click time, not the one present
 * at the last bind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemIconTitleSubtitleBindingImpl extends ItemIconTitleSubtitleBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ItemIconTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated view tree. Slot 0 is the root
        // ConstraintLayout, slot 1 the icon, slot 2 the left title, slot 3 the left subtitle and
        // slot 4 the divider view, and the private constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIconTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.icon.setTag(null);
        this.leftSubTitle.setTag(null);
        this.leftTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the views show default values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell the variable is not declared for this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.iconTitleSubtitleViewModel == variableId) {
            setIconTitleSubtitleViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconTitleSubtitleViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel IconTitleSubtitleViewModel) {
        // The field is written outside the lock, then bit 0x1 is set so the next executeBindings
        // pass reads it. notifyPropertyChanged informs observers of this binding, and
        // requestRebind schedules the pass.
        this.mIconTitleSubtitleViewModel = IconTitleSubtitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTitleSubtitleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> iconTitleSubtitleViewModelOnClick = null;
        java.lang.String iconTitleSubtitleViewModelDataSubtitle = null;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel iconTitleSubtitleViewModel = mIconTitleSubtitleViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItem iconTitleSubtitleViewModelData = null;
        int iconTitleSubtitleViewModelDataPaddingRightInDp = 0;
        int iconTitleSubtitleViewModelDataPaddingLeftInDp = 0;
        java.lang.String iconTitleSubtitleViewModelDataTitle = null;
        boolean iconTitleSubtitleViewModelOnClickNotNull = false;
        int iconTitleSubtitleViewModelDataIcon = 0;
        boolean iconTitleSubtitleViewModelDataHasDivider = false;

        // Mask 0x3 covers a new view model (0x1) and invalidateAll (0x2), so either one triggers
        // the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, or null data further down, every local keeps its
                // default: null texts, icon and paddings 0, no divider and a row that is not
                // clickable. Those defaults are still pushed into the views.
                if (iconTitleSubtitleViewModel != null) {
                    // read iconTitleSubtitleViewModel.onClick
                    iconTitleSubtitleViewModelOnClick = iconTitleSubtitleViewModel.getOnClick();
                    // read iconTitleSubtitleViewModel.data
                    iconTitleSubtitleViewModelData = iconTitleSubtitleViewModel.getData();
                }


                // read (iconTitleSubtitleViewModel.onClick) != null
                iconTitleSubtitleViewModelOnClickNotNull = (iconTitleSubtitleViewModelOnClick) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(iconTitleSubtitleViewModelOnClickNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (iconTitleSubtitleViewModelData != null) {
                    // read iconTitleSubtitleViewModel.data.subtitle
                    iconTitleSubtitleViewModelDataSubtitle = iconTitleSubtitleViewModelData.getSubtitle();
                    // read iconTitleSubtitleViewModel.data.paddingRightInDp
                    iconTitleSubtitleViewModelDataPaddingRightInDp = iconTitleSubtitleViewModelData.getPaddingRightInDp();
                    // read iconTitleSubtitleViewModel.data.paddingLeftInDp
                    iconTitleSubtitleViewModelDataPaddingLeftInDp = iconTitleSubtitleViewModelData.getPaddingLeftInDp();
                    // read iconTitleSubtitleViewModel.data.title
                    iconTitleSubtitleViewModelDataTitle = iconTitleSubtitleViewModelData.getTitle();
                    // read iconTitleSubtitleViewModel.data.hasDivider
                    iconTitleSubtitleViewModelDataHasDivider = iconTitleSubtitleViewModelData.getHasDivider();
                    // read iconTitleSubtitleViewModel.data.icon
                    iconTitleSubtitleViewModelDataIcon = iconTitleSubtitleViewModelData.getIcon();
                }
        }
        // Example: setting a view model leaves dirty flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // all six view updates run together. No view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, iconTitleSubtitleViewModelDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSubTitle, iconTitleSubtitleViewModelDataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, iconTitleSubtitleViewModelDataTitle);
            // Only the left and right values come from the item; top and bottom are passed as
            // null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.rootLayout, iconTitleSubtitleViewModelDataPaddingLeftInDp, iconTitleSubtitleViewModelDataPaddingRightInDp, (java.lang.Integer) null, (java.lang.Integer) null);
            // The listener is attached on every bind, but the row is clickable only when the view
            // model's onClick function is non-null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, onClickCallback, iconTitleSubtitleViewModelOnClickNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.view, iconTitleSubtitleViewModelDataHasDivider);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel iconTitleSubtitleViewModel = mIconTitleSubtitleViewModel;
        // iconTitleSubtitleViewModel != null
        boolean iconTitleSubtitleViewModelJavaLangObjectNull = false;



        // sourceId is not checked, since this binding creates only one callback, with id 1. The
        // view model is copied to a local and null-checked, so a click after the view model was
        // cleared to null does nothing.
        iconTitleSubtitleViewModelJavaLangObjectNull = (iconTitleSubtitleViewModel) != (null);
        if (iconTitleSubtitleViewModelJavaLangObjectNull) {



            iconTitleSubtitleViewModel.onClick();
        }
    }
}
