/*
 * Concrete binding for the tickets layout. It links a contained toolbar binding, the
 * loss-guarantee icon and text, the tab background and the view pager to a TicketsViewModel, a
 * toolbar description and a menu listener. Each setter, and each whole-value change to the model's
 * tabVisible LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the bits, reads only the values whose bits are set, pushes them to views and then
 * runs the toolbar's pending bindings. Fixed toolbar settings and click listeners are applied only
 * on full invalidation (0x10), and clicks on the icon and the text both reach the loss guarantee's
 * onClickListener.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots. The view in slot 1 (the app bar) includes component_toolbar, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"component_toolbar"}
                , new int[]{6}
                , new int[]{R.layout.component_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab layout is located by its id and placed in slot 7.
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.ticket_view_base_tabs, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ComponentToolbarBinding mboundView1;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;

    public FragmentTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 3 icon, 2 text, 1 app bar, 7 tabs, 5 tab background, 4 view pager. One local
        // field is kept for the tabVisible LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (AppBarLayout) bindings[1]
                , (TabLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (ViewPager2) bindings[4]
        );
        this.lossGuaranteeIcon.setTag(null);
        this.lossGuaranteeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ComponentToolbarBinding) bindings[6];
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.ticketViewAppbar.setTag(null);
        this.ticketViewBaseTabsBg.setTag(null);
        this.ticketViewBaseViewpager.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick; listener 1 is
        // attached to the text and listener 2 to the icon.
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x10 alone. Every mask tested in
            // executeBindings (0x19, 0x18, 0x12, 0x14, 0x10) contains 0x10, so a full invalidation
            // runs every branch.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar binding too, so it is also redrawn in full.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these three ids are accepted; any other returns false.
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        } else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolbarDescription(@Nullable String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized (this) {
            // 0x2 alone matches only the 0x12 mask, so only the toolbar's content description is
            // updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        super.requestRebind();
    }

    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized (this) {
            // 0x4 matches only the 0x14 mask, which hands the listener to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 matches 0x19 and 0x18, so the next pass re-reads tabVisible, the loss guarantee
            // and the page limit from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the toolbar binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the tabVisible LiveData registered in executeBindings.
                return onChangeViewModelTabVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabVisible(LiveData<Boolean> ViewModelTabVisible, int fieldId) {
        // Only a whole-value change sets 0x1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass start another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        int viewModelLossGuaranteeIcon = 0;
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel viewModel = mViewModel;
        java.lang.String viewModelLossGuaranteeText = null;
        java.lang.String toolbarTitle = null;
        int toolbarBackgroundColor = 0;
        boolean viewModelTabVisibleGetValue = false;
        int viewModelOffscreenPageLimit = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTabVisible = null;

        // Entered for a tabVisible change, a model change or full invalidation. Example: with only
        // 0x1 set, tabVisible is re-read but the inner 0x18 block is skipped, and the
        // loss-guarantee views keep their old values because their apply block is skipped too.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.lossGuarantee
            com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel.LossGuarantee viewModelLossGuarantee = null;

            if (viewModel != null) {
                // read viewModel.tabVisible
                viewModelTabVisible = viewModel.getTabVisible();
            }
            // Moves the slot 0 observer to the current LiveData, or clears it when the model is
            // null.
            updateLiveDataRegistration(0, viewModelTabVisible);


            // safeUnbox maps null to false, which hides the tab background.
            if (viewModelTabVisible != null) {
                // read viewModel.tabVisible.getValue()
                viewModelTabVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTabVisible.getValue());
            }

            // Loss guarantee and page limit are read only when the model changed or on full
            // invalidation, not on a tabVisible change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lossGuarantee
                    viewModelLossGuarantee = viewModel.getLossGuarantee();
                    // read viewModel.offscreenPageLimit
                    viewModelOffscreenPageLimit = viewModel.getOffscreenPageLimit();
                }


                // With no loss guarantee, the text stays null and the icon id stays 0.
                if (viewModelLossGuarantee != null) {
                    // read viewModel.lossGuarantee.text
                    viewModelLossGuaranteeText = viewModelLossGuarantee.getText();
                }
                if (viewModelLossGuarantee != null) {
                    // read viewModel.lossGuarantee.icon
                    viewModelLossGuaranteeIcon = viewModelLossGuarantee.getIcon();
                }
            }
        }

        // Resource lookups happen only on full invalidation, because these values never change
        // between passes.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read @string/ticket_UPCASE
                    toolbarTitle = getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.ticket_UPCASE);
                // read @color/neutral_700
                toolbarBackgroundColor = getColorFromResource(getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for a description change or full invalidation (0x12 = 0x2 | 0x10).
            this.mboundView1.setContentDescription(toolbarDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setBackgroundColor(toolbarBackgroundColor);
            // Fixed toolbar setup: this menu resource, no up arrow, and the title and color read
            // above.
            this.mboundView1.setMenuRes(com.sl.slbiljetter.tickets.R.menu.ticket);
            this.mboundView1.setShowNavigateUp(false);
            this.mboundView1.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both loss-guarantee values and the page limit come from the same 0x18 read block, so
            // they always refresh together.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.lossGuaranteeIcon, viewModelLossGuaranteeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lossGuaranteeText, viewModelLossGuaranteeText);
            this.ticketViewBaseViewpager.setOffscreenPageLimit(viewModelOffscreenPageLimit);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once; the callbacks read mViewModel at click time, so a later setViewModel takes
            // effect without setting them again.
            this.lossGuaranteeIcon.setOnClickListener(this.mCallback41);
            this.lossGuaranteeText.setOnClickListener(this.mCallback40);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hides the tab background unless tabVisible currently holds true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBaseTabsBg, viewModelTabVisibleGetValue);
        }
        // Runs after this pass has pushed its values into the toolbar binding, so the toolbar
        // applies them in the same frame.
        executeBindingsOn(mboundView1);
    }

    /**
     * Reads mViewModel once into a local, then walks viewModel, lossGuarantee and onClickListener
     * with a null check at each step, invoking the function only if all three are present.
     * Otherwise the click does nothing. Both source ids follow the same path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.lossGuarantee != null
        boolean viewModelLossGuaranteeNotNull = false;
        // viewModel.lossGuarantee.onClickListener != null
        boolean viewModelLossGuaranteeOnClickListenerNotNull = false;
        // viewModel.lossGuarantee
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel.LossGuarantee viewModelLossGuarantee = null;
        // viewModel.lossGuarantee.onClickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLossGuaranteeOnClickListener = null;


        // Source id 1 is the text and 2 is the icon; any other id does nothing.
        switch (sourceId) {
            case 1: {

                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModelLossGuarantee = viewModel.getLossGuarantee();
                    // viewModel.lossGuarantee != null
                    viewModelLossGuaranteeNotNull = (viewModelLossGuarantee) != (null);
                    if (viewModelLossGuaranteeNotNull) {


                        viewModelLossGuaranteeOnClickListener = viewModelLossGuarantee.getOnClickListener();
                        // viewModel.lossGuarantee.onClickListener != null
                        viewModelLossGuaranteeOnClickListenerNotNull = (viewModelLossGuaranteeOnClickListener) != (null);
                        if (viewModelLossGuaranteeOnClickListenerNotNull) {


                            viewModelLossGuaranteeOnClickListener.invoke();
                        }
                    }
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModelLossGuarantee = viewModel.getLossGuarantee();
                    // viewModel.lossGuarantee != null
                    viewModelLossGuaranteeNotNull = (viewModelLossGuarantee) != (null);
                    if (viewModelLossGuaranteeNotNull) {


                        viewModelLossGuaranteeOnClickListener = viewModelLossGuarantee.getOnClickListener();
                        // viewModel.lossGuarantee.onClickListener != null
                        viewModelLossGuaranteeOnClickListenerNotNull = (viewModelLossGuaranteeOnClickListener) != (null);
                        if (viewModelLossGuaranteeOnClickListenerNotNull) {


                            viewModelLossGuaranteeOnClickListener.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabVisible
        flag 1 (0x2L): toolbarDescription
        flag 2 (0x4L): menuListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
