package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

/**
 * Called from the scanner's success listener, at most once per analyzed image.
 */
interface QrCodeConsumer {

    /**
     * Receives the display value of the first barcode found in an analyzed image.
     */
    fun consumeDisplayValue(value: String)

}
