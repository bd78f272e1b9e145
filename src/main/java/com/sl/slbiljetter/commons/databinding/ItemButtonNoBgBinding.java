/*
 * Declares the binding for the item_button_no_bg layout: one MaterialButton and one bindable
 * ButtonNoBgItemViewModel. Static inflate and bind factories create or attach the binding. The
 * two-argument forms supply DataBindingUtil's default component and delegate to the deprecated
 * forms, which pass item_button_no_bg to ViewDataBinding. A concrete subclass implements
 * setButtonNoBgItemViewModel.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonNoBgItemViewModel;

public abstract class ItemButtonNoBgBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    /**
     * The subclass setter writes this field. getButtonNoBgItemViewModel only returns it.
     */
    @Bindable
    protected ButtonNoBgItemViewModel mButtonNoBgItemViewModel;

    protected ItemButtonNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setButtonNoBgItemViewModel(
        @Nullable ButtonNoBgItemViewModel buttonNoBgItemViewModel);

    @Nullable
    public ButtonNoBgItemViewModel getButtonNoBgItemViewModel() {
        return mButtonNoBgItemViewModel;
    }

    @NonNull
    public static ItemButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_button_no_bg under root, and adds it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemButtonNoBgBinding>inflateInternal(inflater, R.layout.item_button_no_bg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemButtonNoBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonNoBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout gets no parent's layout
        // params.
        return ViewDataBinding.<ItemButtonNoBgBinding>inflateInternal(inflater, R.layout.item_button_no_bg, null, false, component);
    }

    @NonNull
    public static ItemButtonNoBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonNoBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the item_button_no_bg layout id, then casts it to
        // this type.
        return (ItemButtonNoBgBinding)bind(component, view, R.layout.item_button_no_bg);
    }
}
