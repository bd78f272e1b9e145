/*
 * Binds the loss-guarantee confirmation layout. The view model is its only variable and nothing is
 * observed, so dirty bits come only from setViewModel (0x1) and invalidateAll (0x2).
 * executeBindings attaches the two button click listeners and sets the included toolbar's color
 * and title only when bit 0x2 is set, then always runs the toolbar binding. Clicks reach
 * _internalCallbackOnClick, which reads mViewModel at click time. A view model set after binding
 * is therefore still used, and while it is null a click does nothing.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class FragmentConfirmLossGuaranteeBindingImpl extends FragmentConfirmLossGuaranteeBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root coordinator, 1 the app bar holding the included toolbar, 2 and
        // 3 the buttons, 4 the toolbar binding, and 5 to 10 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // Views with no binding expression are found by resource id and placed in slots 5 to 10,
        // which the super call hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.scroll_view_2, 5);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.confirm_loss_guarantee_heading_textview, 6);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.confirm_icon, 7);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.delimiter, 8);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.confirm_loss_guarantee_sub_heading_textview, 9);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.confirm_loss_guarantee_body_textview, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Both listeners forward to _internalCallbackOnClick: id 1 belongs to the activate button and
     * id 2 to mboundView3.
     */
    private final android.view.View.OnClickListener mCallback57;

    public FragmentConfirmLossGuaranteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmLossGuaranteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            );
        this.confirmLossGuaranteeActivateButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 holds the included toolbar's binding, not a view, so it has no tag to clear and
        // is registered as contained instead.
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches the listeners and sets the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after setViewModel alone the bits are 0x1, the 0x2 test fails, and the
                // pass only runs the toolbar binding; the listeners already read the view model
                // when clicked.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since it is executed from this
        // binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change event can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Click listeners are set once per full invalidation; they look up the view model only
            // when a click happens.
            this.confirmLossGuaranteeActivateButton.setOnClickListener(mCallback56);
            // Color and title are resolved through the root view's resources each time bit 0x2 is
            // set.
            this.mboundView11.setBackgroundColor(getColorFromResource(getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700));
            this.mboundView11.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.loss_guarantee_confirm));
            this.mboundView3.setOnClickListener(mCallback57);
        }
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once at the top, so a single click uses one consistent reference;
        // source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model yet, the activate click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.activateLossGuaranteeClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model yet, the skip click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipLossGuaranteeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
