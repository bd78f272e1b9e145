/*
 * Concrete binding for the logo layout. It maps the root LinearLayout and the logo ImageView, and
 * pushes the goneUnless variable to the root view through a binding adapter. setGoneUnless and
 * invalidateAll set bits in mDirtyFlags while holding the instance lock, then request a rebind.
 * executeBindings later takes and clears those bits in one locked step, computes a boolean from
 * goneUnless and passes it to the adapter. Only the root view is updated. The ImageView is just
 * exposed to callers.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

public class ComponentSwedbankInfoBindingImpl extends ComponentSwedbankInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings to place the logo view at index 1 of the bindings array. Index 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swedbank_logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentSwedbankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two slots filled here, the root at 0 and the logo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentSwedbankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the adapter runs even if goneUnless is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits rather than adding
                // to them, because a full pass covers them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only goneUnless. Any other id returns false to signal that the variable does not
        // belong to this layout.
        if (BR.goneUnless == variableId) {
            setGoneUnless((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoneUnless(@Nullable Boolean GoneUnless) {
        this.mGoneUnless = GoneUnless;
        synchronized(this) {
            // Bit 0x1 marks goneUnless as changed. notifyPropertyChanged then informs observers of
            // the bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goneUnless);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a set that arrives during the bind adds
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean goneUnless = mGoneUnless;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoneUnlessJavaLangBooleanFalse = false;
        boolean viewGoneGoneUnlessNull = false;
        boolean viewGoneGoneUnless = false;
        // Mask 0x3 is hit when goneUnless was set (0x1) or everything was invalidated (0x2).
        // Otherwise nothing is computed and the view is left alone.
        viewGoneGoneUnlessNull = ((dirtyFlags & 0x3L) != 0) ? (goneUnless == null) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewGoneGoneUnlessNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // safeUnbox turns null into false, but the next expression sends null to true instead. For
        // example, null gives true, Boolean.FALSE gives false and Boolean.TRUE gives true.
        androidxDatabindingViewDataBindingSafeUnboxGoneUnlessJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(goneUnless);
        // an unset value counts as visible
        viewGoneGoneUnless = ((dirtyFlags & 0x3L) != 0) ? (viewGoneGoneUnlessNull) ? (true) : androidxDatabindingViewDataBindingSafeUnboxGoneUnlessJavaLangBooleanFalse : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only on dirty passes, so repeated rebinds with no changes do not touch the
            // view.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView0, viewGoneGoneUnless);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
