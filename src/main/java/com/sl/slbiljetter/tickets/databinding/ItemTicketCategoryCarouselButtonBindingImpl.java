/*
 * Binds one MaterialButton in the category carousel to a TicketCategoryCarouselItemViewModel. Its
 * label and icon come from the view model's plain data object, its content description and
 * background tint from two LiveData values, and a click calls the view model's onClickListener
 * function. Setters and LiveData callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, renews the LiveData observers and writes
 * only the properties whose inputs changed. Until a view model is set, the values bound are null
 * text, icon and description and a tint of 0.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class ItemTicketCategoryCarouselButtonBindingImpl extends ItemTicketCategoryCarouselButtonBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings looks for no included layouts or id-only views and fills a
     * one-slot array with just the root button.
     */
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
    private final com.google.android.material.button.MaterialButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ItemTicketCategoryCarouselButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTicketCategoryCarouselButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: local id 0 is the content description and
        // id 1 the selected color. No child views are passed because the root is the only bound
        // view.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        // The root's tag is cleared after mapBindings has found it, and setRootTag stores this
        // binding on the view so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first pass runs every block,
        // including the one that installs the click listener created above with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit and appears in every mask below (0xf, 0xc, 0xd, 0xe), so it
                // alone refreshes everything.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only BR.ticketCategoryCarouselViewModel; other ids return false and change nothing.
     * A value of another type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketCategoryCarouselViewModel == variableId) {
            setTicketCategoryCarouselViewModel((com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketCategoryCarouselViewModel(@Nullable com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel TicketCategoryCarouselViewModel) {
        this.mTicketCategoryCarouselViewModel = TicketCategoryCarouselViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model. Masks 0xc, 0xd and 0xe all include it, so every
            // property is re-read, while the listener bit 0x8 is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticketCategoryCarouselViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 is the content
        // description and 1 the selected color. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketCategoryCarouselViewModelContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTicketCategoryCarouselViewModelSelectedColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketCategoryCarouselViewModelContentDescription(androidx.lifecycle.LiveData<java.lang.String> TicketCategoryCarouselViewModelContentDescription, int fieldId) {
        // Only BR._all counts as a change. It sets bit 0x1, and returning true asks the base class
        // to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketCategoryCarouselViewModelSelectedColor(androidx.lifecycle.LiveData<java.lang.Integer> TicketCategoryCarouselViewModelSelectedColor, int fieldId) {
        // Same rule for the selected color, using bit 0x2.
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
        // Copy and clear under the lock, so a change during the pass sets a new bit for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketCategoryCarouselViewModelContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel ticketCategoryCarouselViewModel = mTicketCategoryCarouselViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ticketCategoryCarouselViewModelContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ticketCategoryCarouselViewModelSelectedColor = null;
        java.lang.Integer dataIconRes = null;
        java.lang.String dataText = null;
        java.lang.Integer ticketCategoryCarouselViewModelSelectedColorGetValue = null;
        int ticketCategoryCarouselViewModelSelectedColorGetValueSafeUnboxTicketCategoryCarouselViewModelSelectedColorGetValue = 0;
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItem data = null;

        // 0xf covers all four bits; if none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit 0x4 plus setup 0x8. data is not observed, so edits to its
            // text or iconRes show only after the view model is set again or all bindings are
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (ticketCategoryCarouselViewModel != null) {
                        // read TicketCategoryCarouselViewModel.data
                        data = ticketCategoryCarouselViewModel.getData();
                    }


                    if (data != null) {
                        // read TicketCategoryCarouselViewModel.data.iconRes
                        dataIconRes = data.getIconRes();
                        // read TicketCategoryCarouselViewModel.data.text
                        dataText = data.getText();
                    }
            }
            // 0xd is 0x1 + 0x4 + 0x8, so this is re-read on a content description change, a new
            // view model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (ticketCategoryCarouselViewModel != null) {
                        // read TicketCategoryCarouselViewModel.contentDescription
                        ticketCategoryCarouselViewModelContentDescription = ticketCategoryCarouselViewModel.getContentDescription();
                    }
                // Moves the observer for local id 0 to the current LiveData, or drops it when
                // there is none. Later changes come back through onFieldChange.
                updateLiveDataRegistration(0, ticketCategoryCarouselViewModelContentDescription);


                    if (ticketCategoryCarouselViewModelContentDescription != null) {
                        // read TicketCategoryCarouselViewModel.contentDescription.getValue()
                        ticketCategoryCarouselViewModelContentDescriptionGetValue = ticketCategoryCarouselViewModelContentDescription.getValue();
                    }
            }
            // 0xe is 0x2 + 0x4 + 0x8. The Integer is unboxed with safeUnbox, so a null LiveData or
            // a null value becomes 0.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (ticketCategoryCarouselViewModel != null) {
                        // read TicketCategoryCarouselViewModel.selectedColor
                        ticketCategoryCarouselViewModelSelectedColor = ticketCategoryCarouselViewModel.getSelectedColor();
                    }
                updateLiveDataRegistration(1, ticketCategoryCarouselViewModelSelectedColor);


                    if (ticketCategoryCarouselViewModelSelectedColor != null) {
                        // read TicketCategoryCarouselViewModel.selectedColor.getValue()
                        ticketCategoryCarouselViewModelSelectedColorGetValue = ticketCategoryCarouselViewModelSelectedColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TicketCategoryCarouselViewModel.selectedColor.getValue())
                    ticketCategoryCarouselViewModelSelectedColorGetValueSafeUnboxTicketCategoryCarouselViewModelSelectedColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ticketCategoryCarouselViewModelSelectedColorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the setup bit installs the listener. The listener reads the current view model
            // when clicked, so replacing the view model does not require reinstalling it.
            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataText);
            // dataIconRes is an Integer and reaches setIconRes as null when data is missing.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setIconRes(this.mboundView0, dataIconRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by API level 4, the first level with View.setContentDescription.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(ticketCategoryCarouselViewModelContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a null selectedColor value arrives here as 0 after safeUnbox.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTint(this.mboundView0, ticketCategoryCarouselViewModelSelectedColorGetValueSafeUnboxTicketCategoryCarouselViewModelSelectedColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketCategoryCarouselViewModel
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel ticketCategoryCarouselViewModel = mTicketCategoryCarouselViewModel;
        // ticketCategoryCarouselViewModel != null
        boolean ticketCategoryCarouselViewModelJavaLangObjectNull = false;
        // ticketCategoryCarouselViewModel.onClickListener != null
        boolean ticketCategoryCarouselViewModelOnClickListenerJavaLangObjectNull = false;
        // ticketCategoryCarouselViewModel.onClickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> ticketCategoryCarouselViewModelOnClickListener = null;



        // Reads the view model once into a local, so the check and the call see the same object.
        // Without a view model or listener the click is ignored, and sourceId is unused because
        // the button is the only source.
        ticketCategoryCarouselViewModelJavaLangObjectNull = (ticketCategoryCarouselViewModel) != (null);
        if (ticketCategoryCarouselViewModelJavaLangObjectNull) {


            ticketCategoryCarouselViewModelOnClickListener = ticketCategoryCarouselViewModel.getOnClickListener();

            ticketCategoryCarouselViewModelOnClickListenerJavaLangObjectNull = (ticketCategoryCarouselViewModelOnClickListener) != (null);
            if (ticketCategoryCarouselViewModelOnClickListenerJavaLangObjectNull) {


                ticketCategoryCarouselViewModelOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCategoryCarouselViewModel.contentDescription
        flag 1 (0x2L): ticketCategoryCarouselViewModel.selectedColor
        flag 2 (0x4L): ticketCategoryCarouselViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
