/*
 * Converts the tickets table so that validitytime holds an ISO-8601 duration string and
 * validfromutc and validtoutc hold Instant text. The old table is renamed to tickets_old. A new
 * tickets table with the same columns, but TEXT for those three, is filled by a plain INSERT ...
 * SELECT. Each row is then rewritten by an UPDATE keyed on ticketid, using values read from
 * tickets_old. tickets_old is dropped only after its cursor is closed.
 */
package com.sl.slbiljetter.database.migrations

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sl.slbiljetter.sharedresources.asDateTimeFormatter
import com.sl.slbiljetter.sharedresources.toInstantOrNull
import java.time.Duration
import java.time.ZoneId

object Migration18to19 : Migration(18, 19) {

    /**
     * Order matters here. The rename frees the name tickets, and the backup must outlive the loop
     * because the converted values are read from it. Until the UPDATE overwrites them, the bulk
     * copy holds the old values as text under TEXT affinity, for example 90 becomes '90'.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create a backup
        db.execSQL("ALTER TABLE $TARGET_TABLE RENAME TO $TARGET_TABLE_COPY")
        // Create new table with TEXT columns for validFromUtc, validToUtc and validityTime
        // ticketid is the primary key, so it has to be unique
        db.execSQL(
            """
            CREATE TABLE $TARGET_TABLE(
            keyid TEXT NOT NULL, 
            devicekey TEXT NOT NULL, 
            bundle TEXT NOT NULL, 
            ticketid TEXT NOT NULL, 
            priceincents INTEGER NOT NULL, 
            taxincents INTEGER NOT NULL, 
            validfromutc TEXT NOT NULL, 
            validtoutc TEXT NOT NULL, 
            settlementid TEXT NOT NULL, 
            validitytime TEXT NOT NULL, 
            blacklisted INTEGER NOT NULL, 
            ordercodeadult TEXT NOT NULL, 
            ordercodediscounted TEXT NOT NULL, 
            ticketzone TEXT NOT NULL, 
            adult INTEGER NOT NULL, 
            reduced INTEGER NOT NULL, 
            status TEXT NOT NULL, 
            PRIMARY KEY(ticketid)
            )
                    """.trimIndent()
        )
        // Insert data to new table
        db.execSQL(
            """
                INSERT INTO $TARGET_TABLE SELECT
                keyid,
                devicekey, 
                bundle, 
                ticketid, 
                priceincents, 
                taxincents, 
                validfromutc, 
                validtoutc, 
                settlementid, 
                validitytime, 
                blacklisted, 
                ordercodeadult, 
                ordercodediscounted, 
                ticketzone, 
                adult, 
                reduced, 
                status FROM $TARGET_TABLE_COPY
            """.trimIndent()
        )
        // Fetch all records from the backup table
        val cursor: Cursor? = db.query("SELECT * FROM $TARGET_TABLE_COPY")

        // Loop over each record
        cursor?.apply {
            // On an empty backup table moveToFirst returns false, so no UPDATE runs and the new
            // table stays empty.
            if (moveToFirst()) {
                // Each pass issues one UPDATE matched on ticketid, the primary key, so it touches
                // at most one row.
                do {
                    // Fetch the ticketId, validityTime, validFromUtc and validToUtc for the current record
                    val ticketId = getString(getColumnIndex("ticketid"))
                    // The old value is read as whole minutes; for example, 90 gives 'PT1H30M'.
                    val validityTime =
                        Duration.ofMinutes(getInt(getColumnIndex("validitytime")).toLong())
                            .toString()
                    // Read with the UTC formatter below, so a stored wall-clock value is taken as
                    // UTC before Instant.toString writes it in ISO-8601 form.
                    val validFromUtc = getString(getColumnIndex("validfromutc")).toInstantOrNull(
                        validFromAndValidToFormatter
                    )
                    val validToUtc = getString(getColumnIndex("validtoutc")).toInstantOrNull(
                        validFromAndValidToFormatter
                    )
                    // Update the corresponding record in the migrated table
                    db.execSQL(
                        "UPDATE $TARGET_TABLE SET validitytime = ?, validfromutc = ?, validtoutc = ? WHERE ticketid = ?",
                        arrayOf<Any?>(validityTime, validFromUtc.toString(), validToUtc.toString(), ticketId)
                    )
                } while (moveToNext())
            }
            // Closed before the DROP below, so no open cursor still reads tickets_old.
            close()
        }
        // Delete the backup table
        db.execSQL("DROP TABLE $TARGET_TABLE_COPY")
    }

    private const val TARGET_TABLE_COPY = "tickets_old"
    private const val TARGET_TABLE = "tickets"
    /**
     * The pattern has no offset, so withZone supplies UTC to turn a parsed value into an instant.
     */
    private val validFromAndValidToFormatter =
        "yyyy-MM-dd HH:mm:ss".asDateTimeFormatter().withZone(ZoneId.of("UTC"))
}
