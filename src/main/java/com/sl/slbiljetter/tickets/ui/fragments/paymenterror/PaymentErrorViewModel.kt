/*
 * Backs the payment error dialog layout by holding its texts, and on cancel it signals both its
 * own fragment and, through the shared view model, any other observer.
 */
package com.sl.slbiljetter.tickets.ui.fragments.paymenterror

import androidx.lifecycle.ViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData

class PaymentErrorViewModel(
  val sharedViewModel: PaymentErrorSharedViewModel,
  val title: String,
  val body: String,
  val code: String
) : ViewModel() {
  val onCancelClicked = SingleLiveData<Unit>()

  fun onCancelClick() {
    onCancelClicked.postValue(Unit)
    sharedViewModel.onDismiss.postValue(Unit)
  }

}
