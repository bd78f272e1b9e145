/*
 * Binds a recreate-ticket screen to a RecreateTicketViewModel and a toolbar menu listener. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then pushes only the affected values
 * to the views and to the included toolbar binding. A full invalidate (bit 0x8) sets the toolbar
 * colour, menu, title and the click and long-click callbacks. Those callbacks read mViewModel when
 * they fire and do nothing while it is null.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.generated.callback.Function0;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class FragmentRecreateTicketBindingImpl extends FragmentRecreateTicketBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots cover every bound view. The toolbar layout included under the AppBarLayout
        // in slot 1 is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"component_toolbar"}, new int[]{4}, new int[]{R.layout.component_toolbar});
        // Views that have an id but no expressions get slots 5 to 11, so mapBindings can still
        // find them for the typed fields in the super class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_ticket_check, 5);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_title, 6);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_description, 7);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_bullet_one, 8);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_bullet_two, 9);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_app_id, 10);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.recreate_tickets_bullet_three, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final ComponentToolbarBinding toolbar;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener dialCustomerServiceListener;
    @NonNull
    private final kotlin.jvm.functions.Function0 copyAppIdCallback;

    public FragmentRecreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slot
        // numbers in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the appId LiveData uses one, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tag on each bound view once it has been mapped to its slot.
        this.recreateTicketsAppIdText.setTag(null);
        this.recreateTicketsDialCustomerService.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding, so its own bindings are run by
        // executeBindingsOn at the end of each pass here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.dialCustomerServiceListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        this.copyAppIdCallback = new com.sl.slbiljetter.tickets.generated.callback.Function0(this, 1);
        // Ends construction with a full invalidate so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because every mask in executeBindings contains it: 0x8 &
                // 0xd and 0x8 & 0xa are both non-zero, so all blocks run.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings also rerun on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new listener.
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel ViewModel) {
        // Bit 0x4 falls inside mask 0xd, so a new view model makes the next pass re-read appId and
        // move the LiveData observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar, so its observations follow the
        // same lifecycle as this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the appId LiveData registered in executeBindings. Other ids are not
        // observed, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppId(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppId, int fieldId) {
        // A LiveData change arrives as BR._all. Marking bit 0x1 and returning true schedules a
        // pass that re-reads the text.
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
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuRecreateTickets = 0;
        java.lang.String viewModelAppIdGetValue = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppId = null;
        int colorNeutral700 = 0;
        java.lang.String localizedStrings = null;

        // 0xd combines appId (0x1), viewModel (0x4) and full invalidate (0x8). For example,
        // setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.appId
                viewModelAppId = (null != viewModel) ? viewModel.getAppId() : null;
                // Replaces whatever was observed in local field 0 with the current view model's
                // appId, so changes to an old view model's LiveData stop being tracked.
                updateLiveDataRegistration(0, viewModelAppId);


                // With no view model or no LiveData, the value stays null and the text is set from
                // null below.
                if (viewModelAppId != null) {
                    // read viewModel.appId.getValue()
                    viewModelAppIdGetValue = viewModelAppId.getValue();
                }
        }
        // The menu, colour and title come from resources that do not change between passes, so
        // they are read only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            // read menu.recreate_tickets
            menuRecreateTickets = com.sl.slbiljetter.tickets.R.menu.recreate_tickets;
            if(getRoot() != null) {

                // read @color/neutral_700
                colorNeutral700 = getColorFromResource(getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700);
            }


            if (getRoot() != null) {
                // read fetch_tickets
                localizedStrings = getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.fetch_tickets);
            }
        }
        // Runs only on a full invalidate, because the listener objects are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(colorNeutral700);
            this.toolbar.setMenuRes(menuRecreateTickets);
            this.toolbar.setShowNavigateUp(false);
            this.toolbar.setTitle(localizedStrings);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnLongClick(this.recreateTicketsAppIdText, copyAppIdCallback);
            this.recreateTicketsDialCustomerService.setOnClickListener(dialCustomerServiceListener);
        }
        // 0xa is menuListener (0x2) plus full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setMenuListener(menuListener);
        }
        // Uses the same 0xd mask as the read above, so the text always matches the value just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recreateTicketsAppIdText, viewModelAppIdGetValue);
        }
        // Runs after the toolbar's variables are set in this pass, so it binds the new values.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dialCustomerService();
        }
    }
    /**
     * Called through the Function0 given to setOnLongClick for the app id text. It calls copyAppId
     * on the current view model, if one is set.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyAppId();
        }
        // Returns null as the callback's Kotlin Unit result.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appId
        flag 1 (0x2L): menuListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
