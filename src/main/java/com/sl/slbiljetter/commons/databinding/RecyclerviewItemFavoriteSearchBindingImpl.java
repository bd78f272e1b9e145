/*
 * Shows a SearchableLocation's name, and the text resource for its type, in a favorite search row.
 * setLocation sets dirty bit 0x1 and requests a rebind, while invalidateAll replaces the bits with
 * 0x2. executeBindings takes and clears the bits under the lock, then updates both texts when
 * either bit is set. The row has no listeners and observes no fields, so only a new location or a
 * full invalidation changes what it shows.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

public class RecyclerviewItemFavoriteSearchBindingImpl extends RecyclerviewItemFavoriteSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view3 is found by id, in slot 3; the layout root and the two texts are found
        // through their tags.
        sViewsWithIds.put(R.id.view3, 3);
    }

    public RecyclerviewItemFavoriteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one for each view the parent constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerviewItemFavoriteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags so each view's tag is free for other uses.
        this.favSearchItemLayout.setTag(null);
        this.locationDescriptor.setTag(null);
        this.locationType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind, which fills
        // both texts.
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
        // Any variable id other than location returns false, so the caller knows the value was not
        // applied.
        if (BR.location == variableId) {
            setLocation((com.sl.slbiljetter.commons.data.appdomain.SearchableLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.sl.slbiljetter.commons.data.appdomain.SearchableLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setLocation call during the
            // bind sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.data.appdomain.SearchableLocation location = mLocation;
        // Stays 0 when the location or its type is null, and that 0 is what reaches setText as a
        // resource id.
        int locationTypeAsStringRes = 0;
        java.lang.String locationName = null;
        com.sl.slbiljetter.commons.data.appdomain.SearchableLocation.Type locationType = null;

        // Example: a location with name N and type T sets the first text to N and the second to
        // T.asStringRes(). A null location gives a null name and resource 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.type
                    locationType = location.getType();
                }

                if (locationType != null) {
                    // read location.type.asStringRes()
                    locationTypeAsStringRes = locationType.asStringRes();
                }
        }
        // Both texts come only from the location, so they share one condition and are always
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDescriptor, locationName);
            // This is the int overload of setText, so the text is looked up from resources and
            // follows the device language.
            this.locationType.setText(locationTypeAsStringRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
