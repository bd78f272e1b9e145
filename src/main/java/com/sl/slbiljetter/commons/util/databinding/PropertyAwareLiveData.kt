package com.sl.slbiljetter.commons.util.databinding

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData

/**
 * Holds an [Observable] and sets it again whenever one of its bindable properties changes, so
 * observers of this LiveData see changes made inside the value.
 */
class PropertyAwareLiveData<T : Observable>(value: T) : MutableLiveData<T>(value) {

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@PropertyAwareLiveData.value?.let { postValue(it) }
        }
    }

    init {
        value.addOnPropertyChangedCallback(callback)
    }

    override fun setValue(value: T?) {
        this.value?.takeIf { it !== value }?.removeOnPropertyChangedCallback(callback)
        if (value != null && value !== this.value) value.addOnPropertyChangedCallback(callback)
        super.setValue(value)
    }
}
