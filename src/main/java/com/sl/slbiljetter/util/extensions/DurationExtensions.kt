/*
 * Strict minute check using the null-safe isLessThan, so exactly five minutes against 5 is false.
 */
package com.sl.slbiljetter.util.extensions

import java.time.Duration

fun Duration.isLessThanMinutes(minutes: Int) = this.isLessThan(Duration.ofMinutes(minutes.toLong()))
