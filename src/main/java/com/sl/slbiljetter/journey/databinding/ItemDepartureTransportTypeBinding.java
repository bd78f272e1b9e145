/*
 * Declares the binding contract for one transport-type filter option, layout
 * item_departure_transport_type. It holds a CardView with an icon and a name label, a
 * ConstraintLayout, and a bindable DepartureFilterItemViewModel. The subclass passes the mapped
 * views into the constructor and implements the setter. Callers get instances through the static
 * inflate and bind methods, which resolve this layout and fall back to the default
 * DataBindingComponent.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel;

public abstract class ItemDepartureTransportTypeBinding extends ViewDataBinding {
    /**
     * The getter returns this field directly; it stays null until a model is set.
     */
    @Bindable
    protected DepartureFilterItemViewModel mDepartureFilterViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    /**
     * In the Impl this card carries the selected state and the click listener.
     */
    @NonNull
    public final androidx.cardview.widget.CardView transportOptionCard;
    @NonNull
    public final android.widget.ImageView transportOptionIcon;
    @NonNull
    public final android.widget.TextView transportOptionName;

    protected ItemDepartureTransportTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout linearLayout,
        androidx.cardview.widget.CardView transportOptionCard,
        android.widget.ImageView transportOptionIcon, android.widget.TextView transportOptionName) {
        // The view fields are final, so a binding instance stays tied to the one layout it was
        // created for.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.transportOptionCard = transportOptionCard;
        this.transportOptionIcon = transportOptionIcon;
        this.transportOptionName = transportOptionName;
    }

    public abstract void setDepartureFilterViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel DepartureFilterViewModel);

    @Nullable
    public com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel getDepartureFilterViewModel() {
        return mDepartureFilterViewModel;
    }

    @NonNull
    public static ItemDepartureTransportTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself, as a RecyclerView adapter does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartureTransportTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartureTransportTypeBinding>inflateInternal(inflater, R.layout.item_departure_transport_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDepartureTransportTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartureTransportTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartureTransportTypeBinding>inflateInternal(inflater, R.layout.item_departure_transport_type, null, false, component);
    }

    public static ItemDepartureTransportTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepartureTransportTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the view.
        return (ItemDepartureTransportTypeBinding)bind(component, view, R.layout.item_departure_transport_type);
    }
}
