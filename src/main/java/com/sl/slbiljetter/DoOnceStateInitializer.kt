/*
 * Creates a new observable Compose boolean state, starting at false, on every call.
 */
package com.sl.slbiljetter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DoOnceStateInitializer : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
