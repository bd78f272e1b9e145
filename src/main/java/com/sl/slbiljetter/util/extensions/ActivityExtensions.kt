/*
 * Activity helpers that hide the soft keyboard, switch NFC reader mode, and read or set the
 * window's screen brightness.
 */
package com.sl.slbiljetter.util.extensions

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.hideKeyboard() {
    // With no focused view, a throwaway View is used, and its null window token may leave the
    // keyboard shown.
    val view = this.currentFocus ?: View(this)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.setNfcReaderMode(enabled: Boolean) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    if (nfcAdapter != null) {
        if (enabled) {
            // This reads NFC-A tags with NDEF checks skipped and passes found tags to a callback
            // that ignores them. While reader mode is on, the system does not dispatch tags
            // elsewhere.
            nfcAdapter.enableReaderMode(this, ::onReaderModeTag, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        } else {
            nfcAdapter.disableReaderMode(this)
        }
    }
}

private fun onReaderModeTag(tag: Tag) {
    // Do nothing
}

fun Activity.setScreenBrightness(newValue: Float) {
    val layoutParams: WindowManager.LayoutParams = this.window.attributes
    // Values from 0 to 1 set a fixed level, and a negative value returns control to the user's
    // setting.
    layoutParams.screenBrightness = newValue
    // Assigning the attributes back is what makes the window apply the change.
    this.window.attributes = layoutParams
}

fun Activity.getScreenBrightness(): Float {
    val layoutParams :WindowManager.LayoutParams= this.window.attributes
    return layoutParams.screenBrightness
}
