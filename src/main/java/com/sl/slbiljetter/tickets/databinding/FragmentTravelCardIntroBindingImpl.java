/*
 * Connects the travel card intro screen to a TravelCardIntroViewModel. It reads the header's title
 * and content description, hands the view model to the header as its navigation listener, and
 * routes the continue and cancel clicks back to the view model. No LiveData is observed: values
 * come from plain getters and refresh only when setViewModel or invalidateAll sets a dirty bit.
 * executeBindings takes and clears the bits under the lock, applies the blocks they select, and
 * ends by running the header binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentTravelCardIntroBindingImpl extends FragmentTravelCardIntroBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 coordinator, 1 button, 2 cancel text view, 3 header binding from the
        // include in the root, and 4 to 9 for views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_card_layout, 4);
        sViewsWithIds.put(R.id.info_text, 5);
        sViewsWithIds.put(R.id.green_card_icon, 6);
        sViewsWithIds.put(R.id.blue_card_icon, 7);
        sViewsWithIds.put(R.id.check_icon, 8);
        sViewsWithIds.put(R.id.clear_icon, 9);
    }
    /**
     * Text view in slot 2; it acts as the cancel control through cancelClickListener.
     */
    @NonNull
    private final android.widget.TextView boundTextView;
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public FragmentTravelCardIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTravelCardIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the header, slot 0 in onFieldChange; nothing else
        // in this binding is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.buyTicketButton.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[2];
        this.boundTextView.setTag(null);
        setContainedBinding(this.toolbarTravelCard);
        this.travelCardCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        this.continueClickListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        this.cancelClickListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0x8 and 0xc), so a full
                // invalidation attaches the listeners and sets every header value.
                mDirtyFlags = 0x8L;
        }
        toolbarTravelCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTravelCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.iconTitleIconViewModel == variableId) {
            setIconTitleIconViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro.TravelCardIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconTitleIconViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel IconTitleIconViewModel) {
        this.mIconTitleIconViewModel = IconTitleIconViewModel;
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro.TravelCardIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects only the 0xc blocks: the title and description are re-read, and the
            // header gets them along with the new view model as its listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTravelCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A header change sets bit 0x1, which neither mask in executeBindings includes, so
                // the pass it schedules only re-runs the header binding.
                return onChangeToolbarTravelCard((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTravelCard(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding ToolbarTravelCard, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarContentDescription = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro.TravelCardIntroViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarTitle = null;

        // Both getters are read together; a null view model leaves both strings null, so the
        // header receives a null title, a null description and a null listener.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarContentDescription
                    viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buyTicketButton.setOnClickListener(continueClickListener);
            this.boundTextView.setOnClickListener(cancelClickListener);
            this.toolbarTravelCard.setShowNavigateUp(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarTravelCard.setContentDescription(viewModelToolbarContentDescription);
            // The view model object itself serves as the header's navigation listener, so no
            // separate listener variable is needed.
            this.toolbarTravelCard.setNavigationListener(viewModel);
            this.toolbarTravelCard.setTitle(viewModelToolbarTitle);
        }
        // Runs last so the header applies what was set on it just above, within this same pass.
        executeBindingsOn(toolbarTravelCard);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro.TravelCardIntroViewModel viewModel = mViewModel;



        // sourceId 1 comes from the continue button and 2 from the text view; clicks are dropped
        // while no view model is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTravelCard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
