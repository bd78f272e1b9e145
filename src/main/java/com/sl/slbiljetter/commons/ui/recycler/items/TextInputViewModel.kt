/*
 * Turns a TextInputItem into a recycler row. toRecyclerItem passes onBind to RecyclerItem as a
 * hook that receives the row's binding. The hook then sets the edit field's editor-action listener
 * and input type.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.text.InputType
import androidx.databinding.ViewDataBinding

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.databinding.ItemTextInputListItemBinding
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class TextInputViewModel(
    override val data: TextInputItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_text_input_list_item, BR.textInputViewModel, ::onBind)

    private fun onBind(db: ViewDataBinding) {
        // The cast assumes the binding came from item_text_input_list_item, and any other binding
        // throws ClassCastException.
        with(db as ItemTextInputListItemBinding) {
            itemTextInputEditText.setOnEditorActionListener(data.actionListener)
            when (data.numeric) {
                // setRawInputType only changes the keyboard type, while setInputType in the
                // numeric cases also sets a matching key listener.
                TextInputType.TEXT           -> itemTextInputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                TextInputType.NUMBER         -> itemTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                // The decimal flag is OR-ed into the number class so a decimal separator is
                // allowed.
                TextInputType.NUMBER_DECIMAL -> itemTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }
        }
    }

}
