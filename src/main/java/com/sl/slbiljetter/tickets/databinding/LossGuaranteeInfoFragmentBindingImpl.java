/*
 * Binds the loss guarantee info screen, which holds two included layouts with their own bindings:
 * a page header used as the toolbar and an icon-title-icon link row. It sets the toolbar's fixed
 * title, content description and up-navigation once and forwards the navigation listener to it.
 * Then, from its own executeBindings, it runs each child's pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are passed down to both children. The children
 * are registered as local fields 0 and 1, so a change in either marks this binding dirty.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class LossGuaranteeInfoFragmentBindingImpl extends LossGuaranteeInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used. View 0 includes the header into slot 2 and view 1 includes the link
        // row into slot 3, both from the commons module's layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {2},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sIncludes.setIncludes(1, 
            new String[] {"item_icon_title_icon"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.item_icon_title_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has no expression, so it is found by id into slot 4.
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.textView, 4);
    }
    // views
    @Nullable
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LossGuaranteeInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LossGuaranteeInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per included binding, and onFieldChange dispatches on
        // their index.
        super(bindingComponent, root, 2
            , (com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[2]
            );
        // Links the child to this binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.lossGuaranteeLink);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sets the toolbar's fixed text and up arrow. It also falls in the 0x18
                // mask, so a full invalidate rebinds the listener too.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated here as well, so the executeBindingsOn calls redraw them in
        // the same pass.
        toolbar.invalidateAll();
        lossGuaranteeLink.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the screen, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lossGuaranteeLink.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognized; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.lossguarantee.LossGuaranteeInfoViewModel) variable);
        }
        else if (BR.navigationListener == variableId) {
            setNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.lossguarantee.LossGuaranteeInfoViewModel ViewModel) {
        // Only stores the reference for getViewModel; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation NavigationListener) {
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x8. Since 0x8 & 0x10 is zero, the fixed toolbar
            // text is skipped, while 0x8 & 0x18 is non-zero, so the listener is passed on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navigationListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lossGuaranteeLink.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match the constructor's field order: 0 is the link row and 1 the toolbar;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLossGuaranteeLink((com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLossGuaranteeLink(com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding LossGuaranteeLink, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener = mNavigationListener;

        if ((dirtyFlags & 0x10L) != 0) {

            // The same loss_guarantee string serves as both title and content description, and it
            // is read from the root view's resources each time this bit is set.
            this.toolbar.setContentDescription(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.loss_guarantee));
            this.toolbar.setShowNavigateUp(true);
            this.toolbar.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.loss_guarantee));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setNavigationListener(navigationListener);
        }
        // The children run after the toolbar setters, so values just passed into the toolbar are
        // applied in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(lossGuaranteeLink);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lossGuaranteeLink
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): navigationListener
        flag 4 (0x10L): null
    flag mapping end*/
}
