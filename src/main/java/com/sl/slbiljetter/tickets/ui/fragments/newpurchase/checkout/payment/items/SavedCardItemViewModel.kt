/*
 * Turns a SavedCardItem into a recycler row for item_new_saved_card, with a masked label and a
 * spoken description. cardSelected only ever sets the isSelected flow to true and then calls
 * onClick, while contentDescription is built once from data.isSelected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedCardItemViewModel(
    override val data: SavedCardItem,
    val onClick: () -> Unit,
    val getString: (id: Int) -> String

) : RecyclerItemViewModel() {

    private val _isSelected = MutableStateFlow(data.isSelected)
    val isSelected: StateFlow<Boolean> = _isSelected

    /**
     * Keeps only the last four characters, so 1234567812345678 gives "**** 5678"; a number shorter
     * than four characters is kept whole.
     */
    val cardDescriptionString = "**** " + data.cardNumber.takeLast(4)

    // Spoken form: the masking asterisks are replaced by a readable prefix.
    val contentDescription = buildString {
        // The four asterisks match as one run, so "**** 5678" becomes the last_four_card_digits
        // text, then a space, then 5678.
        append(
            cardDescriptionString.replace(
                "[*]+".toRegex(),
                "${getString(R.string.last_four_card_digits)} "
            )
        )
        append(" ")
        append(if (data.isSelected) "selected" else "")

    }

    override fun toRecyclerItem() = RecyclerItem(
        this@SavedCardItemViewModel,
        R.layout.item_new_saved_card,
        BR.savedCardItemViewModel
    )


    fun cardSelected() {
        _isSelected.value = true
        onClick()
    }
}
