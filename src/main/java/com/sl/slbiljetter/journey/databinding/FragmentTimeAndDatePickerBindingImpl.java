/*
 * Connects a TimeAndDatePickerViewModel to the date-and-time dialog in both directions.
 * executeBindings reads the view model's selectedHour, selectedMinute, selectedDate and
 * isPickerEnabled LiveData, pushes them into the TimePicker, the CustomDatePicker, their enabled
 * state and the container's alpha, and registers each LiveData so that a later change sets a dirty
 * bit and schedules another pass. Three InverseBindingListener fields run when the user moves a
 * picker and write the new value back into the matching MutableLiveData. The OK and cancel clicks
 * route through _internalCallbackOnClick to onOkClicked or onDismissClicked. All pending work is
 * tracked in the bit mask mDirtyFlags, which is read and cleared under this object's lock.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the OnClickListener objects created with this as target can
 * report clicks, together with their numeric id, to _internalCallbackOnClick.
 */
public class FragmentTimeAndDatePickerBindingImpl extends FragmentTimeAndDatePickerBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views that take no binding expression to the fixed slots 6 and 7
        // of the bindings array; mapBindings finds the other views through the tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_label, 6);
        sViewsWithIds.put(R.id.time_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback21;
    /**
     * mCallback20 uses id 1 and is set on the cancel button, while mCallback21 uses id 2 and is
     * set on OK; _internalCallbackOnClick switches on that id.
     */
    private OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogNumberPickerandroidDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the hook that executeBindings passes to setDateForCustomDatePicker; the
        // date is read from the picker with captureDateChanged before the view model is checked.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDate.getValue()
            java.time.LocalDate viewModelSelectedDateGetValue = com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.captureDateChanged(dialogNumberPicker);
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedDate != null
            boolean viewModelSelectedDateJavaLangObjectNull = false;
            // viewModel.selectedDate
            androidx.lifecycle.MutableLiveData<java.time.LocalDate> viewModelSelectedDate = null;



            // If either the view model or its selectedDate LiveData is null, the picked date is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedDate = viewModel.getSelectedDate();

                viewModelSelectedDateJavaLangObjectNull = (viewModelSelectedDate) != (null);
                if (viewModelSelectedDateJavaLangObjectNull) {




                    // setValue notifies every observer, including this binding's own registration
                    // in slot 3, so the write marks bit 0x8 and the next pass feeds the same date
                    // back through setDateRange.
                    viewModelSelectedDate.setValue(viewModelSelectedDateGetValue);
                }
            }
        }
    };
    /**
     * Hour half of the TimePicker two-way binding, installed by
     * TimePickerBindingAdapter.setListeners in executeBindings; it reads the picker with getHour
     * and stores the result in selectedHour.
     */
    private androidx.databinding.InverseBindingListener dialogTimePickerandroidHourAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedHour.getValue()
            int viewModelSelectedHourGetValue = androidx.databinding.adapters.TimePickerBindingAdapter.getHour(dialogTimePicker);
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedHour != null
            boolean viewModelSelectedHourJavaLangObjectNull = false;
            // viewModel.selectedHour.getValue()
            java.lang.Integer viewModelSelectedHourGetValueJavaLangObject = null;
            // viewModel.selectedHour
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedHour = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedHour = viewModel.getSelectedHour();

                viewModelSelectedHourJavaLangObjectNull = (viewModelSelectedHour) != (null);
                if (viewModelSelectedHourJavaLangObjectNull) {



                    // The int is boxed for the MutableLiveData; for example, picking hour 14
                    // stores Integer 14, which returns through slot 0 and setHour on the next
                    // pass.
                    viewModelSelectedHourGetValueJavaLangObject = viewModelSelectedHourGetValue;
                    viewModelSelectedHour.setValue(viewModelSelectedHourGetValueJavaLangObject);
                }
            }
        }
    };
    /**
     * Minute counterpart of the hour listener: it reads getMinute and stores the value in
     * selectedMinute, which is watched in slot 2.
     */
    private androidx.databinding.InverseBindingListener dialogTimePickerandroidMinuteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMinute.getValue()
            int viewModelSelectedMinuteGetValue = androidx.databinding.adapters.TimePickerBindingAdapter.getMinute(dialogTimePicker);
            // viewModel
            com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedMinute != null
            boolean viewModelSelectedMinuteJavaLangObjectNull = false;
            // viewModel.selectedMinute.getValue()
            java.lang.Integer viewModelSelectedMinuteGetValueJavaLangObject = null;
            // viewModel.selectedMinute
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMinute = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedMinute = viewModel.getSelectedMinute();

                viewModelSelectedMinuteJavaLangObjectNull = (viewModelSelectedMinute) != (null);
                if (viewModelSelectedMinuteJavaLangObjectNull) {



                    viewModelSelectedMinuteGetValueJavaLangObject = viewModelSelectedMinuteGetValue;
                    viewModelSelectedMinute.setValue(viewModelSelectedMinuteGetValueJavaLangObject);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-element array, indexes 0 to 7, with the views
     * this binding uses.
     */
    public FragmentTimeAndDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeAndDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData slots, 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange; the array indexes pick each view in the
        // order the superclass constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.sl.slbiljetter.journey.ui.CustomDatePicker) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TimePicker) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, once the views are held in
        // fields.
        this.dialogCancel.setTag(null);
        this.dialogNumberPicker.setTag(null);
        this.dialogOk.setTag(null);
        this.dialogPickerView.setTag(null);
        this.dialogTimePicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can look up the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings also installs the click and picker
        // listeners, 24-hour mode and the wrap setting, which run only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone gives a full pass, because every branch mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 64L;
        }
        // requestRebind schedules executeBindings to run later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every branch mask, so a new view model makes the next pass re-read
            // and re-register all five LiveData; with null, every read yields null, and safeUnbox
            // turns that into hour 0, minute 0, disabled pickers and alpha 0.4f.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is hour, 2 is minute, 3
        // is date, and 1 and 4 both watch isPickerEnabled, slot 1 for the alpha and slot 4 for the
        // enabled state; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedHour((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPickerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPickerEnabled1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHour(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedHour, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which asks for a rebind; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPickerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPickerEnabled, int fieldId) {
        // Bit 0x2 feeds only the alpha branch, mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMinute, int fieldId) {
        // Bit 0x4 feeds only the setMinute branch, mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.time.LocalDate> ViewModelSelectedDate, int fieldId) {
        // Bit 0x8 feeds only the setDateRange branch, mask 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPickerEnabled1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPickerEnabled, int fieldId) {
        // Bit 0x10 feeds only the setEnabled branch, mask 0x70, although it watches the same
        // LiveData as slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a change that arrives during this
        // pass are not wiped out, and they lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedHour = null;
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> viewModelSelectedDate = null;
        float viewModelPickerEnabled1GetValueFloat1Float04 = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPickerEnabled = null;
        boolean viewModelPickerEnabled1GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMinute = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPickerEnabled1 = null;
        java.lang.Integer viewModelSelectedMinuteGetValueJavaLangObject = null;
        java.lang.Boolean viewModelPickerEnabledGetValueJavaLangObject = null;
        java.lang.Boolean viewModelPickerEnabled1GetValueJavaLangObject = null;
        boolean viewModelSelectedDateJavaLangObjectNull = false;
        boolean viewModelSelectedHourJavaLangObjectNull = false;
        java.lang.Integer viewModelSelectedHourGetValueJavaLangObject = null;
        boolean viewModelSelectedMinuteJavaLangObjectNull = false;
        boolean viewModelPickerEnabledGetValue = false;
        com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel viewModel = mViewModel;
        int viewModelSelectedMinuteGetValue = 0;
        int viewModelSelectedHourGetValue = 0;
        java.time.LocalDate viewModelSelectedDateGetValue = null;

        // 0x7f covers bits 0 to 6, that is, every watched LiveData, the view model and the
        // first-pass bit.
        if ((dirtyFlags & 0x7fL) != 0) {


                // For example, a new selectedHour value sets only 0x1: 0x1 & 0x61 is nonzero, so
                // this block runs, while the 0x62, 0x64, 0x68 and 0x70 blocks are skipped and
                // their views are left alone.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedHour
                            viewModelSelectedHour = viewModel.getSelectedHour();
                        }
                        // Registers again on every run of this block, so replacing the view model
                        // moves the slot-0 observer to the new LiveData, and a null LiveData drops
                        // the old one.
                        updateLiveDataRegistration(0, viewModelSelectedHour);

                        viewModelSelectedHourJavaLangObjectNull = (viewModelSelectedHour) != (null);
                        if (viewModelSelectedHourJavaLangObjectNull) {
                            // read viewModel.selectedHour.getValue()
                            viewModelSelectedHourGetValueJavaLangObject = viewModelSelectedHour.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.selectedHour.getValue())
                        viewModelSelectedHourGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedHourGetValueJavaLangObject);
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isPickerEnabled
                            viewModelPickerEnabled1 = viewModel.isPickerEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelPickerEnabled1);


                        // safeUnbox turns a missing or null Boolean into false, so the alpha below
                        // is 1f only when isPickerEnabled holds true and 0.4f in every other case.
                        if (viewModelPickerEnabled1 != null) {
                            // read viewModel.isPickerEnabled.getValue()
                            viewModelPickerEnabled1GetValueJavaLangObject = viewModelPickerEnabled1.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.isPickerEnabled.getValue())
                        viewModelPickerEnabled1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickerEnabled1GetValueJavaLangObject);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelPickerEnabled1GetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read viewModel.isPickerEnabled.getValue() ? 1f : 0.4f
                        viewModelPickerEnabled1GetValueFloat1Float04 = ((viewModelPickerEnabled1GetValue) ? (1f) : (0.4f));
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selectedMinute
                            viewModelSelectedMinute = viewModel.getSelectedMinute();
                        }
                        // Registration keeps the minute observed even while its value is null, in
                        // which case safeUnbox gives 0 for setMinute.
                        updateLiveDataRegistration(2, viewModelSelectedMinute);

                        viewModelSelectedMinuteJavaLangObjectNull = (viewModelSelectedMinute) != (null);
                        if (viewModelSelectedMinuteJavaLangObjectNull) {
                            // read viewModel.selectedMinute.getValue()
                            viewModelSelectedMinuteGetValueJavaLangObject = viewModelSelectedMinute.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.selectedMinute.getValue())
                        viewModelSelectedMinuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMinuteGetValueJavaLangObject);
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selectedDate
                            viewModelSelectedDate = viewModel.getSelectedDate();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedDate);

                        // The date stays null when either the view model, its LiveData or the
                        // value is missing, and that null is still passed to setDateRange.
                        viewModelSelectedDateJavaLangObjectNull = (viewModelSelectedDate) != (null);
                        if (viewModelSelectedDateJavaLangObjectNull) {
                            // read viewModel.selectedDate.getValue()
                            viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isPickerEnabled
                            viewModelPickerEnabled = viewModel.isPickerEnabled();
                        }
                        // A second observer on isPickerEnabled, separate from slot 1, so the
                        // enabled state can be refreshed without touching the alpha.
                        updateLiveDataRegistration(4, viewModelPickerEnabled);


                        if (viewModelPickerEnabled != null) {
                            // read viewModel.isPickerEnabled.getValue()
                            viewModelPickerEnabledGetValueJavaLangObject = viewModelPickerEnabled.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.isPickerEnabled.getValue())
                        viewModelPickerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickerEnabledGetValueJavaLangObject);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The alpha is applied only when getBuildSdkInt() reports 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.dialogPickerView.setAlpha(viewModelPickerEnabled1GetValueFloat1Float04);
            }
        }
        // Bit 0x40 is set only by invalidateAll, so this one-time setup runs on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dialogCancel.setOnClickListener(mCallback20);
            // Hands the date inverse listener to the picker, which is how user edits reach
            // selectedDate.
            com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.setDateForCustomDatePicker(this.dialogNumberPicker, dialogNumberPickerandroidDateAttrChanged);
            this.dialogOk.setOnClickListener(mCallback21);
            // The time picker always shows a 24-hour clock; nothing in the binding changes this.
            this.dialogTimePicker.setIs24HourView(true);
            // No extra OnTimeChangedListener is passed, so only the hour and minute inverse
            // listeners are installed.
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.dialogTimePicker, (android.widget.TimePicker.OnTimeChangedListener)((android.widget.TimePicker.OnTimeChangedListener) (null)), dialogTimePickerandroidHourAttrChanged, dialogTimePickerandroidMinuteAttrChanged);
            if (getBuildSdkInt() >= 11) {
                // Turns off wrapping of the date picker's selector, guarded by the same SDK check
                // as the alpha.
                this.dialogNumberPicker.setWrapSelectorWheel(false);
            }
        }
        // Both pickers share the slot-4 value, so a null or false isPickerEnabled disables both
        // together.
        if ((dirtyFlags & 0x70L) != 0) {

            this.dialogNumberPicker.setEnabled(viewModelPickerEnabledGetValue);
            this.dialogTimePicker.setEnabled(viewModelPickerEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the fixed values 1 and 30 with the selected date on every date change,
            // including the write-back that comes from the date inverse listener.
            com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.setDateRange(this.dialogNumberPicker, 1, 30, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs after the enabled state and date range within a single pass, whenever bit 0x1,
            // 0x20 or 0x40 is set.
            androidx.databinding.adapters.TimePickerBindingAdapter.setHour(this.dialogTimePicker, viewModelSelectedHourGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TimePickerBindingAdapter.setMinute(this.dialogTimePicker, viewModelSelectedMinuteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to OnClickListener: 2 is OK and 1 is cancel; with a null view
        // model, or any other id, a click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOkClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismissClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedHour
        flag 1 (0x2L): viewModel.isPickerEnabled
        flag 2 (0x4L): viewModel.selectedMinute
        flag 3 (0x8L): viewModel.selectedDate
        flag 4 (0x10L): viewModel.isPickerEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isPickerEnabled ? 1f : 0.4f
        flag 8 (0x100L): viewModel.isPickerEnabled ? 1f : 0.4f
    flag mapping end*/
}
