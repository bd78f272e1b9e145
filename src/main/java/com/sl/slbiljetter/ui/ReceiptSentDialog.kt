/*
 * Shows a short icon dialog that tells whether a receipt email was sent. Building one through
 * newInstance is enough, because init schedules the dialog to show after the given delay and to
 * close DEFAULT_TIME_OUT later.
 */
package com.sl.slbiljetter.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.sl.slbiljetter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReceiptSentDialog private constructor(context: Context, waitBeforeShowing: Long) :
  Dialog(context) {

  private val scope = CoroutineScope(Dispatchers.Main)

  companion object {

    private const val DEFAULT_TIME_OUT = 2000L

    fun newInstance(
      context: Context,
      emailSent: Boolean,
      delay: Long = DEFAULT_TIME_OUT
    ): ReceiptSentDialog {
      val dialog = ReceiptSentDialog(context, delay)
      // Android requires window features to be requested before setContentView and throws
      // otherwise.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      dialog.requestWindowFeature(512)
      dialog.setCanceledOnTouchOutside(true)
      dialog.setContentView(R.layout.icon_dialog)

      val dialogText = dialog.findViewById<TextView>(R.id.dialog_text)
      if (emailSent) {
        dialogText.setText(R.string.receipt_sent)
      } else {
        val icon = dialog.findViewById<ImageView>(R.id.dialog_icon)
        icon.setImageResource(R.drawable.ic_red_x)
        dialogText.setText(R.string.error_occurred_when_trying_to_send_receipt)
      }
      return dialog
    }
  }

  init {
    scope.launch {
      delay(waitBeforeShowing)
      // Skip showing once the host activity is going away.
      if (context is Activity && (context.isFinishing || context.isDestroyed)) return@launch
      show()
      // This is always 2000 ms, whatever delay was passed, so a delay of 500 shows the dialog at
      // 0.5 s and dismisses it at 2.5 s.
      delay(DEFAULT_TIME_OUT)
      // Skips dismiss when the user has already closed the dialog by tapping outside it.
      if (isShowing) {
        dismiss()
      }
    }
  }
}
