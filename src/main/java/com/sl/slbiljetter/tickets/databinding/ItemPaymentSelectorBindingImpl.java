/*
 * Binds the payment selector item, whose root frame layout wraps an included binary selector
 * layout. The included layout's binding receives the selector view model taken from the item view
 * model's data. Setting the item model sets dirty bit 0x1, while invalidateAll sets bit 0x2 and
 * also invalidates the included binding. executeBindings copies and clears the flags under the
 * lock, then walks the null-guarded chain model, data, paymentSelectorViewModel. It pushes the
 * result into the child and runs the child's pending bindings in the same pass. Lifecycle owner
 * and pending-state checks are passed on to the child, so the pair behaves as one.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class ItemPaymentSelectorBindingImpl extends ItemPaymentSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 holds one include, and that include's binding is placed in slot 1 of
        // the two-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"component_payment_type_binary_selector"},
            new int[] {1},
            new int[] {com.sl.slbiljetter.tickets.R.layout.component_payment_type_binary_selector});
        // No view needs to be looked up by id; only the include has to be mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.sl.slbiljetter.tickets.databinding.ComponentPaymentTypeBinarySelectorBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ItemPaymentSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaymentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.sl.slbiljetter.tickets.databinding.ComponentPaymentTypeBinarySelectorBinding) bindings[1];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and it replaces any pending bits because a full
                // refresh covers them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so that its own views are rebound.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the included selector still has work of its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the state untouched and returns false, which tells the
        // caller the variable was not used.
        if (BR.choosePaymentTypeItemViewModel == variableId) {
            setChoosePaymentTypeItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosePaymentTypeItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItemViewModel ChoosePaymentTypeItemViewModel) {
        this.mChoosePaymentTypeItemViewModel = ChoosePaymentTypeItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing it in keeps any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choosePaymentTypeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItemViewModel choosePaymentTypeItemViewModel = mChoosePaymentTypeItemViewModel;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel choosePaymentTypeItemViewModelPaymentSelectorViewModel = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItem choosePaymentTypeItemViewModelData = null;

        // Either bit 0x1 (model set) or bit 0x2 (full refresh) forces a fresh read. For example,
        // the flags right after construction are 0x2, and 0x2 & 0x3 = 2, so the chain is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null data leaves the selector view model null, and the child is
                // then given null.
                if (choosePaymentTypeItemViewModel != null) {
                    // read choosePaymentTypeItemViewModel.data
                    choosePaymentTypeItemViewModelData = choosePaymentTypeItemViewModel.getData();
                }


                if (choosePaymentTypeItemViewModelData != null) {
                    // read choosePaymentTypeItemViewModel.data.paymentSelectorViewModel
                    choosePaymentTypeItemViewModelPaymentSelectorViewModel = choosePaymentTypeItemViewModelData.getPaymentSelectorViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(choosePaymentTypeItemViewModelPaymentSelectorViewModel);
        }
        // Runs the child's bindings now, within this pass, instead of waiting for the child's own
        // scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosePaymentTypeItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
