/*
 * Binds the text of a TextInputEditText to a TextInputViewModel's data in both directions.
 * executeBindings writes data.text into the field and data.leftTitle into the hint of the
 * surrounding TextInputLayout. A TextWatcher-backed inverse listener writes each edit back through
 * data.setText. Bits 0x1 (new view model) and 0x2 (full invalidation) share mask 0x3 for the
 * content, while the watcher is attached only under 0x2. No fields are observed, so text changed
 * on the data object from code reaches the field only when the view model is set again or the
 * binding is invalidated.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemTextInputListItemBindingImpl extends ItemTextInputListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.text
            //         is viewModel.data.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemTextInputEditText);
            // localize variables for thread safety
            // viewModel.data
            com.sl.slbiljetter.commons.ui.recycler.items.TextInputItem viewModelData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sl.slbiljetter.commons.ui.recycler.items.TextInputViewModel viewModel = mTextInputViewModel;
            // viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    // The data object is updated in place; this sets no dirty bit, because the
                    // binding observes no fields.
                    viewModelData.setText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;
    public ItemTextInputListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views, matching the casts below: the container at 0, the layout at 1 and the edit
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextInputListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed to locate the views during mapping.
        this.itemTextInputEditText.setTag(null);
        this.itemTextInputEditTextLayout.setTag(null);
        this.itemTextInputListItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers both the content mask 0x3 and the watcher mask 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.textInputViewModel == variableId) {
            setTextInputViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextInputViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TextInputViewModel TextInputViewModel) {
        this.mTextInputViewModel = TextInputViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the text and hint only, so the watcher is not installed twice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textInputViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.TextInputViewModel viewModel = mTextInputViewModel;
        java.lang.String viewModelDataLeftTitle = null;
        java.lang.String viewModelDataText = null;
        boolean viewModelDataJavaLangObjectNull = false;
        com.sl.slbiljetter.commons.ui.recycler.items.TextInputItem viewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // A null view model or null data sets both the text and the hint to null, clearing
                // a reused row.
                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    // read viewModel.data.leftTitle
                    viewModelDataLeftTitle = viewModelData.getLeftTitle();
                    // read viewModel.data.text
                    viewModelDataText = viewModelData.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the field untouched when its content already equals the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextInputEditText, viewModelDataText);
            // The hint is set on the TextInputLayout, not on the edit text itself.
            this.itemTextInputEditTextLayout.setHint(viewModelDataLeftTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, such as the one from the constructor; the
            // before and on-change hooks are null, and only the inverse listener receives changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextInputEditTextandroidTextAttrChanged);
        }
    }
}
