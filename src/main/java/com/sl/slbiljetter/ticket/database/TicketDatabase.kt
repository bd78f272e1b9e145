/*
 * Declares a Room database for ticket, card, product, customer and payment data, exposing twelve
 * abstract DAO accessors. A single shared instance is held in a @Volatile companion field, so a
 * value written there by one thread is immediately visible to others.
 */
package com.sl.slbiljetter.ticket.database

import androidx.room.RoomDatabase
import ticketdao.CardDao
import ticketdao.CardOrderDao
import ticketdao.CardReceiptDao
import ticketdao.CardTicketDao
import ticketdao.CustomerDao
import ticketdao.FareDao
import ticketdao.PaymentDao
import ticketdao.ProductDao
import ticketdao.ProductPriceDao
import ticketdao.TicketDao
import ticketdao.ValidityDao
import ticketdao.ValidityZoneDao

internal abstract class TicketDatabase : RoomDatabase() {

    abstract val cardTicketDao: CardTicketDao

    abstract val cardDao: CardDao

    abstract val fareDao: FareDao

    abstract val productDao: ProductDao

    abstract val validityDao: ValidityDao

    abstract val ticketDao: TicketDao

    abstract val validityZoneDao: ValidityZoneDao

    abstract val productPriceDao: ProductPriceDao

    abstract val customerDao: CustomerDao

    abstract val paymentDao: PaymentDao

    abstract val cardReceiptDao: CardReceiptDao

    abstract val cardOrderDao: CardOrderDao

    companion object {
        /**
         * Volatile gives visibility only. The field is public and mutable, so any code can replace
         * the instance, and two threads that find it null can each create a database.
         */
        @Volatile
        var instance: TicketDatabase? = null
    }
}
