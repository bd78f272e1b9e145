/*
 * Declares the bound views and the bindable ListSmallItemViewModel slot for the item_list_small
 * layout, plus static factories that inflate or bind that layout. A subclass constructor hands in
 * the views, which then stay fixed. The subclass's setter stores the model in mSmallItemViewModel,
 * and the getter reads it back. The overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel;

/**
 * Abstract because setting the model, and the bind pass it triggers, belongs to the concrete
 * subclass.
 */
public abstract class ItemListSmallBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftSubtitle;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final AppCompatImageView listSmallEndIcon;
    @NonNull
    public final ImageView listSmallStartIcon;
    @NonNull
    public final TextView rightTitle;
    @Bindable
    protected ListSmallItemViewModel mSmallItemViewModel;
    protected ItemListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView leftSubtitle, TextView leftTitle, AppCompatImageView listSmallEndIcon,
        ImageView listSmallStartIcon, TextView rightTitle) {
        // _localFieldCount sizes the observable slots that the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSubtitle = leftSubtitle;
        this.leftTitle = leftTitle;
        this.listSmallEndIcon = listSmallEndIcon;
        this.listSmallStartIcon = listSmallStartIcon;
        this.rightTitle = rightTitle;
    }
    public abstract void setSmallItemViewModel(@Nullable ListSmallItemViewModel smallItemViewModel);
    @Nullable
    public ListSmallItemViewModel getSmallItemViewModel() {
        return mSmallItemViewModel;
    }
    @NonNull
    public static ItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSmallBinding>inflateInternal(inflater, R.layout.item_list_small, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and never attached.
        return ViewDataBinding.<ItemListSmallBinding>inflateInternal(inflater, R.layout.item_list_small, null, false, component);
    }
    @NonNull
    public static ItemListSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_list_small.
        return (ItemListSmallBinding)bind(component, view, R.layout.item_list_small);
    }
}
