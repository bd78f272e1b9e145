/*
 * Binds an ad layout's views to a TravelWithCreditCardAdViewModel and routes clicks on its two
 * buttons to the view model's read-more and dismiss actions. The constructor maps the inflated
 * view tree into a ten-slot array, passes the typed views to the parent, creates two click
 * callbacks and requests a full refresh. Dirty bits in mDirtyFlags, guarded by locking on the
 * binding, record what changed; executeBindings takes and clears them and attaches the callbacks
 * only when the full-refresh bit is set. A click reaches _internalCallbackOnClick with the
 * callback's id, and the view model is read at click time, so a later setViewModel takes effect
 * without reattaching listeners.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Implements the click Listener so the two callback objects can hand clicks back to
 * _internalCallbackOnClick together with their source id.
 */
public class FragmentTravelWithCreditCardAdBindingImpl extends FragmentTravelWithCreditCardAdBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 3 to 9; slots 0 to 2 hold the root and the two
        // buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_departure, 3);
        sViewsWithIds.put(R.id.ad_heading, 4);
        sViewsWithIds.put(R.id.ad_image, 5);
        sViewsWithIds.put(R.id.ad_info_heading, 6);
        sViewsWithIds.put(R.id.ad_info_body, 7);
        sViewsWithIds.put(R.id.first_delimiter, 8);
        sViewsWithIds.put(R.id.second_delimiter, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTravelWithCreditCardAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10: the root and two buttons, plus the seven id-mapped views.
        // sIncludes is null because the layout has no nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTravelWithCreditCardAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each view is cast from its slot in the
        // parent's argument order, for example the heading from slot 4 and the close button from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, which frees the tags for
        // other use.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x2 is ever tested in executeBindings, so a
                // pending 0x1 has no effect once this bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no nested bindings, so a nonzero value in its own flags is the only
            // sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind. executeBindings only acts on 0x2, so this does not
     * reattach listeners; the callbacks read mViewModel when clicked.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel viewModel = mViewModel;
        // Runs on the first pass and after invalidateAll. mCallback60 goes on the close button and
        // mCallback59 on the read-more button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback60);
            this.readMoreButton.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a read-more click is ignored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.didClickReadMore()
                    viewModel.didClickReadMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a dismiss click is ignored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.didClickDismiss()
                    viewModel.didClickDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Both callbacks are created once in the constructor and reused on every full refresh.
     */
    private final android.view.View.OnClickListener mCallback60;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
