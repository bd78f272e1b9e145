/*
 * Declares the binding type for the item_edit_text layout. It holds the label TextView, the
 * EditText and the bindable EditTextItemViewModel, and offers static inflate and bind factories
 * that all resolve to ViewDataBinding with R.layout.item_edit_text. The setter is abstract; the
 * implementation fills it in and schedules the rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

public abstract class ItemEditTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel mEditTextItemViewModel;

    @NonNull
    public final TextView editLabel;
    @NonNull
    public final EditText editText;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected ItemEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editLabel
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.editText = editText;
    }

    /**
     * Implementations store the value in mEditTextItemViewModel, which the getter below returns,
     * and then schedule a rebind.
     */
    public abstract void setEditTextItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel EditTextItemViewModel);

    @Nullable
    public com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel getEditTextItemViewModel() {
        return mEditTextItemViewModel;
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, null, false, component);
    }

    @NonNull
    public static ItemEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_edit_text.
        return (ItemEditTextBinding)bind(component, view, R.layout.item_edit_text);
    }
}
