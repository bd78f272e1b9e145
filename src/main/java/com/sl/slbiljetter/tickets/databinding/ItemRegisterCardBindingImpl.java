/*
 * Binds a register-card row: a ConstraintLayout root holding an icon ImageView and a label
 * TextView, driven by a RegisterCardItemViewModel. Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock and pushes the icon and the item's left, right and vertical padding onto
 * the views. On a full invalidation it also attaches the click listener. A click on the root
 * reaches _internalCallbackOnClick through the generated OnClickListener, which runs the view
 * model's onClick function when both are non-null.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ItemRegisterCardBindingImpl extends ItemRegisterCardBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback71;

    public ItemRegisterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the icon, 2 the label. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegisterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; see onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the icon and the root after mapping; the label, found by id,
        // is not touched.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback71 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings pass fills every view and attaches
        // mCallback71, which is assigned just before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x2 alone selects all the work. The value
            // blocks test mask 0x3 and the listener block tests 0x2: 0x2 & 0x3 = 2 and 0x2 & 0x2 =
            // 2, so all three run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings, including the 0x2 left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the registerCardItemViewModel id is accepted; the cast throws ClassCastException if
        // another type arrives with that id.
        if (BR.registerCardItemViewModel == variableId) {
            setRegisterCardItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterCardItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel RegisterCardItemViewModel) {
        this.mRegisterCardItemViewModel = RegisterCardItemViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidation is kept. With 0x2 pending the flags become
            // 0x3. With nothing pending they become 0x1, which refreshes the icon and padding but
            // skips reattaching the listener (0x1 & 0x2 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerCardItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so updates arrive only through the setter or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter call made during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int registerCardItemViewModelIcon = 0;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel registerCardItemViewModel = mRegisterCardItemViewModel;
        int registerCardItemViewModelDataLeftPadding = 0;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItem registerCardItemViewModelData = null;
        int registerCardItemViewModelDataRightPadding = 0;
        int registerCardItemViewModelDataVerticalPadding = 0;

        // Either flag rereads the view model. A null view model or null data leaves the icon 0 and
        // every padding 0, and those values are still written.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (registerCardItemViewModel != null) {
                        // read registerCardItemViewModel.icon
                        registerCardItemViewModelIcon = registerCardItemViewModel.getIcon();
                        // read registerCardItemViewModel.data
                        registerCardItemViewModelData = registerCardItemViewModel.getData();
                    }


                    // Padding comes from the view model's data item; it is read only when that
                    // item is non-null.
                    if (registerCardItemViewModelData != null) {
                        // read registerCardItemViewModel.data.leftPadding
                        registerCardItemViewModelDataLeftPadding = registerCardItemViewModelData.getLeftPadding();
                        // read registerCardItemViewModel.data.rightPadding
                        registerCardItemViewModelDataRightPadding = registerCardItemViewModelData.getRightPadding();
                        // read registerCardItemViewModel.data.verticalPadding
                        registerCardItemViewModelDataVerticalPadding = registerCardItemViewModelData.getVerticalPadding();
                    }
        }
        // Uses the same mask as the read block, so values are written exactly when they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, registerCardItemViewModelIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, registerCardItemViewModelDataLeftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, registerCardItemViewModelDataRightPadding);
            // The single vertical padding value is applied to both top and bottom.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, registerCardItemViewModelDataVerticalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, registerCardItemViewModelDataVerticalPadding);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on full invalidation, not
            // on each view model change.
            this.mboundView0.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registerCardItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel registerCardItemViewModel = mRegisterCardItemViewModel;
        // registerCardItemViewModel != null
        boolean registerCardItemViewModelJavaLangObjectNull = false;
        // registerCardItemViewModel.onClick != null
        boolean registerCardItemViewModelOnClickJavaLangObjectNull = false;
        // registerCardItemViewModel.onClick.invoke()
        kotlin.Unit registerCardItemViewModelOnClickInvoke = null;
        // registerCardItemViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> registerCardItemViewModelOnClick = null;



        // Reads the field once into a local; the click does nothing when the view model or its
        // onClick is null.
        registerCardItemViewModelJavaLangObjectNull = (registerCardItemViewModel) != (null);
        if (registerCardItemViewModelJavaLangObjectNull) {


            // read registerCardItemViewModel.onClick
            registerCardItemViewModelOnClick = registerCardItemViewModel.getOnClick();

            // onClick is fetched at click time, so a newer function on the current view model is
            // used without a rebind.
            registerCardItemViewModelOnClickJavaLangObjectNull = (registerCardItemViewModelOnClick) != (null);
            if (registerCardItemViewModelOnClickJavaLangObjectNull) {


                // read registerCardItemViewModel.onClick.invoke()
                registerCardItemViewModelOnClickInvoke = registerCardItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerCardItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
