/*
 * Creates a new observable Compose integer state starting at 0 on every call.
 */
package com.sl.slbiljetter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SelectedTabIndexInitializer : () -> MutableState<Int> {
  override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
