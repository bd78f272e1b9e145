/*
 * Binds an EditTextItemViewModel to the item_edit_text views: editLabel, editText and the root
 * ConstraintLayout. The setter ORs bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock, reads data and actionListener from the view model with null guards, and writes them to the
 * views whenever either bit is set. There is no click handling and no observed field.
 */
package com.sl.slbiljetter.commons.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemEditTextBindingImpl extends ItemEditTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings gathers three views: index 0 is the root layout, 1 the label and 2 the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        editLabel.setTag(null);
        editText.setTag(null);
        // The root has no public field, so it is kept here to clear its mapping tag.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind even when no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editTextItemViewModel == variableId) {
            setEditTextItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; the next bind then passes null text to both views and a null
     * action listener.
     */
    @Override
    public void setEditTextItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel EditTextItemViewModel) {
        this.mEditTextItemViewModel = EditTextItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editTextItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a concurrent setter raises its own rebind
        // rather than having its flag cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editTextItemViewModelDataPlaceholder = null;
        com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel editTextItemViewModel = mEditTextItemViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.EditTextItem editTextItemViewModelData = null;
        android.widget.TextView.OnEditorActionListener editTextItemViewModelActionListener = null;
        java.lang.String editTextItemViewModelDataText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, data and the listener stay null and the data checks
                // below are skipped.
                if (editTextItemViewModel != null) {
                    // read editTextItemViewModel.data
                    editTextItemViewModelData = editTextItemViewModel.getData();
                    // read editTextItemViewModel.actionListener
                    editTextItemViewModelActionListener = editTextItemViewModel.getActionListener();
                }


                if (editTextItemViewModelData != null) {
                    // read editTextItemViewModel.data.placeholder
                    editTextItemViewModelDataPlaceholder = editTextItemViewModelData.getPlaceholder();
                    // read editTextItemViewModel.data.text
                    editTextItemViewModelDataText = editTextItemViewModelData.getText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The label takes data.text, and the EditText's content is set from data.placeholder
            // through setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, editTextItemViewModelDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editTextItemViewModelDataPlaceholder);
            // Every dirty pass hands the editor action listener over again, including null when
            // the view model has none.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setOnEditorActionListener(this.editText, editTextItemViewModelActionListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): editTextItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
