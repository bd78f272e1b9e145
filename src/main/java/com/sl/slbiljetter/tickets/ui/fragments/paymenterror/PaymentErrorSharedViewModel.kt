/*
 * Holds a dismiss event that is shared through the activity scope, so it lasts longer than the
 * payment error dialog.
 */
package com.sl.slbiljetter.tickets.ui.fragments.paymenterror

import androidx.lifecycle.ViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData

class PaymentErrorSharedViewModel : ViewModel() {
  val onDismiss = SingleLiveData<Unit>()
}
