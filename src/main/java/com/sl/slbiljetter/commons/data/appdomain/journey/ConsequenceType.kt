/*
 * Lists the kinds of consequence a Deviation can carry.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey

enum class  ConsequenceType  {INFORMATION, JOURNEYNOTE, CANCELLED}
