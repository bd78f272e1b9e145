/*
 * Shows one text field with fixed text, along with a themed preview.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/*
 * The UI for picking the number of travellers.
 */

@Composable
fun TravellerPicker(

) {
    // The field always shows its fixed value and ignores edits, since onValueChange does nothing.
    TextField(value = "Vuxen", onValueChange = {})
}

@Preview
@Composable
fun TravellerPickerPreview() {
    // Wraps the picker in SlTheme so the preview renders with the app theme.
    SlTheme {
        TravellerPicker()
    }
}
