/*
 * Binds one list-row view model to a layout of six views: a root constraint layout, a start icon,
 * a title text, an end label, an end icon and a divider view. Setting the view model sets bit 0x1
 * in a dirty mask and asks for a rebind. The data binding framework later calls executeBindings,
 * which reads the model's data and onClick once and then writes text, image resources, divider
 * visibility, content description and the click listener into the views. Clicks on the root go
 * through one listener object, which calls back into _internalCallbackOnClick. The dirty mask is
 * the only state shared across threads and is always read or changed under the instance lock.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemIconTitleEndLabelIconBindingImpl extends ItemIconTitleEndLabelIconBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to walk this layout's own view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is picked up by its id alone, so all six slots are filled from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;



    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the divider: its visibility follows data.showDivider in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;





    /**
     * mapBindings walks root and returns an array of six view slots, indexed 0 to 5, which the
     * private constructor casts to their view types.
     */
    public ItemIconTitleEndLabelIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull 
			View root) {

        this(bindingComponent, root,




            mapBindings(bindingComponent, root, 6, sIncludes,


                sViewsWithIds));


    }
    private ItemIconTitleEndLabelIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
			View root, 

            Object[] bindings

            ) {
        // The zero means this binding watches no observable fields. The casts pass slot 3, 4, 1
        // and 2 in the parameter order the superclass takes, so each slot index must match the
        // view it is cast to.
        super(bindingComponent, root, 0














,




            (android.widget.TextView) bindings[3]






, 

            (android.widget.ImageView) bindings[4]






, 

            (android.widget.ImageView) bindings[1]






, 

            (android.widget.TextView) bindings[2]





    




);





















        








        // The tags were only needed by mapBindings to find the views, so each bound view's tag is
        // cleared once its slot has been read.
        this.endLabel.setTag(null);
        this.iconEnd.setTag(null);
        this.iconStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);

        // This ties the root view to this binding, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);








        // listeners
        mCallback18 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        
        // This runs last, after every view and the click callback exist, so the first pending bind
        // can write all of them. It also replaces the all-ones starting mask with 0x2.
        invalidateAll();

    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests 0x3, so either this bit
                // or a new view model (0x1) causes a full rewrite of every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever holds 0x1, 0x2 or the all-ones starting value. The onClick
            // bits 0x4 and 0x8 are set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
    	// An unknown id returns false, so callers using the generic setter can tell the variable
    	// does not belong to this layout. A matching id with the wrong object type throws
    	// ClassCastException at the cast.
    	if (BR.iconTitleEndLabelIconItemViewModel == variableId) {
            setIconTitleEndLabelIconItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconTitleEndLabelIconItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItemViewModel IconTitleEndLabelIconItemViewModel) {
        // The model is stored before the bit is raised, so the next executeBindings reads the new
        // value. A null model is allowed: the next bind then writes null texts, resource id 0 for
        // both icons, a false divider flag and a non-clickable root.
        this.mIconTitleEndLabelIconItemViewModel = IconTitleEndLabelIconItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTitleEndLabelIconItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the view model never trigger a rebind. Only a new
        // setter call or invalidateAll refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A setter that runs during binding
        // therefore raises a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItemViewModel iconTitleEndLabelIconItemViewModel = mIconTitleEndLabelIconItemViewModel;
        boolean iconTitleEndLabelIconItemViewModelOnClickNull = false;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItem iconTitleEndLabelIconItemViewModelData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> iconTitleEndLabelIconItemViewModelOnClick = null;

        int androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataStartIconRes = 0;
        java.lang.String iconTitleEndLabelIconItemViewModelDataContentDescription = null;
        java.lang.Integer iconTitleEndLabelIconItemViewModelDataEndIconRes = null;
        java.lang.Integer iconTitleEndLabelIconItemViewModelDataStartIconRes = null;
        java.lang.String iconTitleEndLabelIconItemViewModelDataEndLabel = null;
        java.lang.String iconTitleEndLabelIconItemViewModelDataText = null;
        boolean iconTitleEndLabelIconItemViewModelDataShowDivider = false;
        int androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataEndIconRes = 0;

        // 0x3 is 0x1 or 0x2, so the views are only rewritten when a new model was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, every local keeps its default: null strings, null Integer
                // resources, a false divider flag and a null onClick.
                if (iconTitleEndLabelIconItemViewModel != null) {
                    // read iconTitleEndLabelIconItemViewModel.onClick
                    iconTitleEndLabelIconItemViewModelOnClick = iconTitleEndLabelIconItemViewModel.getOnClick();
                    // read iconTitleEndLabelIconItemViewModel.data
                    iconTitleEndLabelIconItemViewModelData = iconTitleEndLabelIconItemViewModel.getData();
                }


                // read (iconTitleEndLabelIconItemViewModel.onClick != null)
                iconTitleEndLabelIconItemViewModelOnClickNull = (iconTitleEndLabelIconItemViewModelOnClick) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(iconTitleEndLabelIconItemViewModelOnClickNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // If the model has no data, the texts, description and icon ids stay null and the
                // divider flag stays false.
                if (iconTitleEndLabelIconItemViewModelData != null) {
                    // read iconTitleEndLabelIconItemViewModel.data.contentDescription
                    iconTitleEndLabelIconItemViewModelDataContentDescription = iconTitleEndLabelIconItemViewModelData.getContentDescription();
                    // read iconTitleEndLabelIconItemViewModel.data.endIconRes
                    iconTitleEndLabelIconItemViewModelDataEndIconRes = iconTitleEndLabelIconItemViewModelData.getEndIconRes();
                    // read iconTitleEndLabelIconItemViewModel.data.startIconRes
                    iconTitleEndLabelIconItemViewModelDataStartIconRes = iconTitleEndLabelIconItemViewModelData.getStartIconRes();
                    // read iconTitleEndLabelIconItemViewModel.data.showDivider
                    iconTitleEndLabelIconItemViewModelDataShowDivider = iconTitleEndLabelIconItemViewModelData.getShowDivider();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelIconItemViewModel.data.endIconRes)
                androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataEndIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelIconItemViewModelDataEndIconRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelIconItemViewModel.data.startIconRes)
                androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataStartIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelIconItemViewModelDataStartIconRes);
                // By this point safeUnbox has turned each null icon Integer into 0. For example, a
                // model whose data is null gives 0 for both the start and the end icon.
                if (iconTitleEndLabelIconItemViewModelData != null) {
                    // read iconTitleEndLabelIconItemViewModel.data.endLabel
                    iconTitleEndLabelIconItemViewModelDataEndLabel = iconTitleEndLabelIconItemViewModelData.getEndLabel();
                    // read iconTitleEndLabelIconItemViewModel.data.text
                    iconTitleEndLabelIconItemViewModelDataText = iconTitleEndLabelIconItemViewModelData.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText runs for each view on every pass through this block, and each passes the
            // value read above, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, iconTitleEndLabelIconItemViewModelDataEndLabel);
            // The icon receives the unboxed id, so a missing model, missing data or missing icon
            // all pass resource id 0.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.iconEnd, androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataEndIconRes);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.iconStart, androidxDatabindingViewDataBindingSafeUnboxIconTitleEndLabelIconItemViewModelDataStartIconRes);
            // The same mCallback18 listener is always installed. The boolean passed with it makes
            // the root clickable only when the model's onClick was non-null at this bind.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback18, iconTitleEndLabelIconItemViewModelOnClickNull);
            // The divider follows showDivider, which is false whenever the model or its data is
            // null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, iconTitleEndLabelIconItemViewModelDataShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, iconTitleEndLabelIconItemViewModelDataText);
        // The content description is written only on API level 4 or higher. It comes from data and
        // is null when there is no data.
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(iconTitleEndLabelIconItemViewModelDataContentDescription);
        }
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iconTitleEndLabelIconItemViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItemViewModel iconTitleEndLabelIconItemViewModel = mIconTitleEndLabelIconItemViewModel;
        // iconTitleEndLabelIconItemViewModel != null
        boolean iconTitleEndLabelIconItemViewModelOnClickNull = false;



        // The field is copied into a local once, so a setter running at the same time cannot turn
        // it null between the check and the call. sourceId is not read, because mCallback18 (id 1)
        // is the only callback. Only the model's existence is checked here; whether onClick is set
        // was already decided by the clickable flag at bind time.
        iconTitleEndLabelIconItemViewModelOnClickNull = (iconTitleEndLabelIconItemViewModel) != (null);
        if (iconTitleEndLabelIconItemViewModelOnClickNull) {

            iconTitleEndLabelIconItemViewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconTitleEndLabelIconItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): iconTitleEndLabelIconItemViewModel.onClick == null
        flag 3 (0x8L): iconTitleEndLabelIconItemViewModel.onClick != null
    flag mapping end*/
}
