/*
 * Binds a list-row view model to a layout of seven views: a root constraint layout, a start icon,
 * a title, a description, an end icon, a divider and a barrier. Setting the model raises bit 0x1
 * in a dirty mask and requests a rebind. executeBindings later reads the model's data, description
 * visibility and onClick, then writes texts, icons, visibility, content description and the click
 * state. A root click goes through mCallback9 into _internalCallbackOnClick, which calls the
 * model. The mask is only read or changed under the instance lock.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

public class ItemIconTitleIconBindingImpl extends ItemIconTitleIconBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only visits this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barrier has no binding expression and no binding tag. Mapping its id to slot 6 lets
        // mapBindings still place it in the array, after the five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the divider view, shown or hidden by data.showDivider.
     */
    @NonNull
    private final android.view.View mboundView5;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;





    public ItemIconTitleIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull 
			View root) {

        // The seven slots are the six tagged views at indices 0 to 5 and the barrier at index 6,
        // matching the sViewsWithIds entry.
        this(bindingComponent, root,




            mapBindings(bindingComponent, root, 7, sIncludes,


                sViewsWithIds));


    }
    private ItemIconTitleIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
			View root, 

            Object[] bindings

            ) {
        // The zero means no observable fields are watched. The slots 6, 3, 4, 1 and 2 are cast in
        // the superclass parameter order, so they become the barrier, description, iconEnd,
        // iconStart and text fields.
        super(bindingComponent, root, 0














,




            (androidx.constraintlayout.widget.Barrier) bindings[6]






, 

            (android.widget.TextView) bindings[3]






, 

            (android.widget.ImageView) bindings[4]






, 

            (android.widget.ImageView) bindings[1]






, 

            (android.widget.TextView) bindings[2]





    




);





















        








        // The barrier is not in this list because it never carried a binding tag. Only the tagged
        // views have their tags cleared.
        this.description.setTag(null);
        this.iconEnd.setTag(null);
        this.iconStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);

        // This registers this binding on the root view, so later binding lookups on that root
        // return this instance.
        setRootTag(root);








        // listeners
        mCallback9 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        
        // This runs after the callback is built, so the first bind installs it. It also replaces
        // the all-ones starting mask with 0x2.
        invalidateAll();

    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rewrite. It passes the same 0x3 test in executeBindings
                // as a new model does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1, 0x2 or the starting all-ones value ever reach this field. The 0x4 and 0x8
            // bits exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
    	// The method returns false for any other variable id. A wrong object type under this id
    	// fails at the cast.
    	if (BR.iconTitleIconViewModel == variableId) {
            setIconTitleIconViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconTitleIconViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel IconTitleIconViewModel) {
        // The model is stored before the bit is set, so the pending bind reads it. Null is
        // accepted and clears every bound view on the next pass.
        this.mIconTitleIconViewModel = IconTitleIconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTitleIconViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, edits made inside the model stay invisible until the setter
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together, so a setter that arrives mid-bind raises a fresh
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel iconTitleIconViewModel = mIconTitleIconViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem iconTitleIconViewModelData = null;
        java.lang.String iconTitleIconViewModelDataDescription = null;
        java.lang.String iconTitleIconViewModelDataText = null;
        boolean iconTitleIconViewModelIsDescriptionVisible = false;
        boolean iconTitleIconViewModelDataShowDivider = false;
        java.lang.Integer iconTitleIconViewModelDataEndIconRes = null;
        java.lang.String iconTitleIconViewModelDataContentDescription = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> iconTitleIconViewModelOnClick = null;
        java.lang.Integer iconTitleIconViewModelDataStartIconRes = null;

        int androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataStartIconRes = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataEndIconRes = 0;
        boolean iconTitleIconViewModelOnClickNull = false;

        // The views are only written when bit 0x1 or 0x2 was set, since 0x3 combines them.
        if ((dirtyFlags & 0x3L) != 0) {



                // isDescriptionVisible is read from the model itself, not from data. It is false
                // when there is no model.
                if (iconTitleIconViewModel != null) {
                    // read iconTitleIconViewModel.data
                    iconTitleIconViewModelData = iconTitleIconViewModel.getData();
                    // read iconTitleIconViewModel.isDescriptionVisible
                    iconTitleIconViewModelIsDescriptionVisible = iconTitleIconViewModel.isDescriptionVisible();
                    // read iconTitleIconViewModel.onClick
                    iconTitleIconViewModelOnClick = iconTitleIconViewModel.getOnClick();
                }


                // Without data, the texts and icon Integers stay null and showDivider stays false.
                if (iconTitleIconViewModelData != null) {
                    // read iconTitleIconViewModel.data.description
                    iconTitleIconViewModelDataDescription = iconTitleIconViewModelData.getDescription();
                    // read iconTitleIconViewModel.data.text
                    iconTitleIconViewModelDataText = iconTitleIconViewModelData.getText();
                    // read iconTitleIconViewModel.data.showDivider
                    iconTitleIconViewModelDataShowDivider = iconTitleIconViewModelData.getShowDivider();
                    // read iconTitleIconViewModel.data.endIconRes
                    iconTitleIconViewModelDataEndIconRes = iconTitleIconViewModelData.getEndIconRes();
                    // read iconTitleIconViewModel.data.contentDescription
                    iconTitleIconViewModelDataContentDescription = iconTitleIconViewModelData.getContentDescription();
                    // read iconTitleIconViewModel.data.startIconRes
                    iconTitleIconViewModelDataStartIconRes = iconTitleIconViewModelData.getStartIconRes();
                }


                // read (iconTitleIconViewModel.onClick != null)
                iconTitleIconViewModelOnClickNull = (iconTitleIconViewModelOnClick) != (null);
                // The branch only marks the local copy of the mask. What reaches the views is the
                // iconTitleIconViewModelOnClickNull boolean.
                if((dirtyFlags & 0x3L) != 0) {
                    if(iconTitleIconViewModelOnClickNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(iconTitleIconViewModel.data.startIconRes)
                androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataStartIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconTitleIconViewModelDataStartIconRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(iconTitleIconViewModel.data.endIconRes)
                androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataEndIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconTitleIconViewModelDataEndIconRes);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The description text and its visibility come from different sources. The text comes
            // from data.description, while visibility comes from the model's isDescriptionVisible,
            // so a non-null description can still be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, iconTitleIconViewModelDataDescription);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.description, iconTitleIconViewModelIsDescriptionVisible);
            // A null endIconRes was unboxed to 0 by safeUnbox, so a row without data passes
            // resource id 0.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.iconEnd, androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataEndIconRes);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.iconStart, androidxDatabindingViewDataBindingSafeUnboxIconTitleIconViewModelDataStartIconRes);
            // mCallback9 is always the installed listener. The flag makes the root clickable only
            // when the model's onClick was non-null at this bind.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback9, iconTitleIconViewModelOnClickNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, iconTitleIconViewModelDataShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, iconTitleIconViewModelDataText);
        // The content description is written only on API 4 and above. It is null when the model or
        // its data is absent.
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(iconTitleIconViewModelDataContentDescription);
        }
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iconTitleIconViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel iconTitleIconViewModel = mIconTitleIconViewModel;
        // iconTitleIconViewModel != null
        boolean iconTitleIconViewModelOnClickNull = false;



        // The model is read once into a local, so it cannot become null between the check and the
        // call. The source id is ignored because mCallback9 (id 1) is the only callback.
        iconTitleIconViewModelOnClickNull = (iconTitleIconViewModel) != (null);
        if (iconTitleIconViewModelOnClickNull) {

            iconTitleIconViewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconTitleIconViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): iconTitleIconViewModel.onClick == null
        flag 3 (0x8L): iconTitleIconViewModel.onClick != null
    flag mapping end*/
}
