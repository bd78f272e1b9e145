/*
 * String checks for card input, compiled into a Java class named TravelCardKt.
 */
@file:JvmName("TravelCardKt")

package com.sl.slbiljetter.domain.ticket.travelcard

import com.sl.slbiljetter.domain.ticket.constants.TravelCardConstants
import com.sl.slbiljetter.sharedresources.extensions.isDigitsOnly

/**
 * Passes only when every character is a digit and the length equals PAN_LENGTH.
 */
fun String.isValidCardPan(): Boolean = isDigitsOnly() && length == TravelCardConstants.PAN_LENGTH
/**
 * Checks length only, so a string of any characters passes.
 */
fun String.isValidCardId(): Boolean = length == TravelCardConstants.CARD_ID_LENGTH
