/*
 * Turns reminder notifications for one UI product type on or off. Disabling cancels the scheduled
 * notifications, then removes each mapped product code. Enabling registers each code, then
 * schedules. Scheduler IllegalStateExceptions are only logged, so the repository changes still
 * happen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun ConfirmationViewModel.executeSwitch(
  isEnabled: Boolean, productCodeType: String
) {
  if (!isEnabled) {
    // A product type with no mapping yields null, so nothing changes here but the checkbox still
    // updates.
    notificationsRepository.uiToProductCode[productCodeType]?.apply {
      try {
        notificationScheduler.cancelNotifications(this)
      } catch (e: IllegalStateException) {
        Timber.e("Could not schedule notifications. e: ${e.message}")
      }
      forEach {
        notificationsRepository.deletePermittedProductCode(it)
      }
    }
  } else {
    notificationsRepository.uiToProductCode[productCodeType]?.apply {
      forEach {
        notificationsRepository.addNotifiableProductCode(it)
      }
      try {
        notificationScheduler.scheduleNotifications(this)
      } catch (e: IllegalStateException) {
        Timber.e("Could not schedule notifications. e: ${e.message}")
      }
    }
  }

  withContext(dispatchers.main()) { reminderIsChecked.value = isEnabled }
}
