/*
 * Shows a short-lived dialog saying whether a receipt was sent. newInstance picks the icon and
 * text from the emailSent flag. Construction already schedules the showing on the main thread, so
 * callers never call show themselves. The dialog appears after the wait and closes itself two
 * seconds later unless it is already gone.
 */
package com.sl.slbiljetter.more.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.sl.slbiljetter.more.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReceiptSentDialog private constructor(
    context: Context,
    waitBeforeShowing: Long
) : Dialog(context) {

    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        private const val DEFAULT_TIME_OUT = 2000L

        // With the default delay, the dialog shows at 2000 ms and dismisses itself at 4000 ms.
        fun newInstance(context: Context, emailSent: Boolean, delay: Long = DEFAULT_TIME_OUT) =
            ReceiptSentDialog(context, delay)
                .apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    requestWindowFeature(512)
                    setCanceledOnTouchOutside(true)
                    setContentView(R.layout.icon_dialog)
                    val messageTextView = findViewById<TextView>(R.id.dialog_text)
                    if (emailSent) {
                        messageTextView.setText(R.string.receipt_sent)
                    } else {
                        // Only the failure case replaces the layout's icon; on success the
                        // inflated icon stays as it is.
                        findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_red_x)
                        messageTextView.setText(R.string.error_occurred_when_trying_to_send_receipt)
                    }
                }
    }

    init {
        // Show after the given delay, then dismiss automatically after the default timeout
        scope.launch {
            delay(waitBeforeShowing)
            // Skip showing once the host activity is going away.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return@launch
            show()
            delay(DEFAULT_TIME_OUT)
            // A touch outside may have dismissed the dialog already, so dismiss only while it is
            // still showing.
            if (isShowing) {
                dismiss()
            }
        }
    }

}
