/*
 * Extensions that turn NFC reader mode on or off and read or set the window's screen brightness
 * for an Activity.
 */
package com.sl.slbiljetter.tickets.util.extensions

import android.app.Activity
import android.nfc.NfcAdapter

fun Activity.setNfcReaderMode(enabled: Boolean) {
    val adapter = NfcAdapter.getDefaultAdapter(this)

    // Devices without NFC return no adapter, so nothing is enabled or disabled.
    if (adapter != null) {
        if (enabled) {
            adapter.enableReaderMode(this, { _ ->
                // We ignore incoming tags
            }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        } else {
            adapter.disableReaderMode(this)
        }
    }
}
fun Activity.setScreenBrightness(newValue: Float) {
    val layout = window.attributes
    layout.screenBrightness = newValue
    // Reassigning the attributes is what makes the window apply the new brightness.
    window.attributes = layout
}
fun Activity.getScreenBrightness() =
        window.attributes.screenBrightness
