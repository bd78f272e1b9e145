/*
 * Room row holding a card number and added date, keyed by agreementReference, which callers must
 * supply.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_provider")
data class PaymentProviderDBO(val addedDate: Long,
                              @PrimaryKey(autoGenerate = false)
                              val agreementReference: String,
                              val cardNumber: String)
