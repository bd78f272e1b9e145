package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Both limits are file-private and visible only to code in this file.
 */
private const val TEXT_INPUT_DEBOUNCE_TIME_MS = 300L
private const val TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER = 3
