/*
 * Makes an id and name pair Parcelable so it can be passed through Android Bundles and Intents.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contractor(val id: Int, val name: String) : Parcelable
