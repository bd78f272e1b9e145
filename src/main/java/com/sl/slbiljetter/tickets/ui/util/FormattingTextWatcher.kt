/*
 * Reformats an EditText on each change. The text is prefixed, run through the formatter, stripped
 * of the prefix and written back. The cursor is then placed again, and the listener gets the
 * formatted value with the prefix still on it.
 */
package com.sl.slbiljetter.tickets.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FormattingTextWatcher(
    private val prefix: String,
    private val formatter: (String) -> String,
    private val textChangeListener: OnTextChangeListener,
    private val textField: EditText
) : TextWatcher {
    interface OnTextChangeListener {
        fun onTextChanged(value: String)
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The watcher is detached while the field is rewritten, because setText would otherwise
        // call it again in an endless loop, and it is reattached at the end.
        textField.removeTextChangedListener(this)
        val prefixedString = prefix + s
        val textData = formatter.invoke(prefixedString)
        val resultText = textData.removePrefix(prefix)

        textField.setText(resultText)
        textField.contentDescription = resultText

        // The end of the edit in the old text: for example, typing one character at index 3 gives
        // 4.
        val cursorPosition = start + count

        // Keep the cursor at the end when editing at the end, otherwise right after the edit
        if (cursorPosition == s?.length) {
            textField.setSelection(resultText.length)
        } else if (count > 0) {
            textField.setSelection(cursorPosition)
        } else if (count == 0) {
            textField.setSelection(start)
        }

        textChangeListener.onTextChanged(textData)
        textField.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
