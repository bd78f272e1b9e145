/*
 * Lets data binding set a View's isSelected attribute from layouts by calling setSelected.
 */
package com.sl.slbiljetter.util.databinding

import android.view.View
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(value = [BindingMethod(attribute = "isSelected", method = "setSelected", type = View::class)])
class BindingAdapterMethods {
}
