/*
 * Holds one text field's current value, optional label and placeholder ids, an error message and
 * optional callbacks for text change, IME action and validation.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items

data class TextFieldItem(val value: String,
                         val labelStringResource: Int? = null,
                         val placeholder: Int? = null,
                         var errorMessage: String? = null,
                         val onTextChange: ((String) -> Unit)? = null,
                         val onImeAction: ((String) -> Unit)? = null,
                         val validate: ((String) -> ValidationResult)? = null
)
