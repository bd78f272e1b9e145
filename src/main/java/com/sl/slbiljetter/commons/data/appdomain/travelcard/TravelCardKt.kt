/*
 * Treats a string as a card PAN only if it is all digits and exactly PAN_LENGTH long.
 */
@file:JvmName("TravelCardKt")

package com.sl.slbiljetter.commons.data.appdomain.travelcard

import com.sl.slbiljetter.commons.util.constants.TravelCardConstants.PAN_LENGTH
import com.sl.slbiljetter.commons.util.extensions.isDigitsOnly

fun String.isValidCardPan() = isDigitsOnly() && length == PAN_LENGTH
