package com.sl.slbiljetter.database.migrations

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sl.slbiljetter.sharedresources.toInstantEpochMilli
import java.time.Instant

/**
 * Rebuilds stop_point, stop_area and entrance_point so that valid_from and valid_to hold Instant
 * text instead of epoch milliseconds.
 */
object Migration19to20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateStopPoint(db)
        migrateStopArea(db)
        migrateEntrancePoint(db)
    }

    /**
     * The index moves with the renamed table and is dropped with the backup. It is recreated only
     * after that DROP because an index of the same name would otherwise still exist, and CREATE
     * INDEX IF NOT EXISTS would silently skip it.
     */
    private fun migrateStopPoint(db: SupportSQLiteDatabase) {
        // Create a backup
        db.execSQL("ALTER TABLE stop_point RENAME TO stop_point_copy")
        // Create new table with TEXT columns for valid_from and valid_to
        db.execSQL(
            """
                CREATE TABLE stop_point (
                area_id INTEGER, 
                designation TEXT NOT NULL, 
                id INTEGER NOT NULL, 
                latitude REAL NOT NULL, 
                longitude REAL NOT NULL, 
                name TEXT NOT NULL, 
                type TEXT NOT NULL, 
                valid_from TEXT NOT NULL, 
                valid_to TEXT, 
                PRIMARY KEY(id), 
                FOREIGN KEY('area_id') REFERENCES stop_area('id') ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """.trimIndent()
        )
        // Insert data to new table
        db.execSQL(
            """
               INSERT INTO stop_point SELECT
                area_id,
                designation,
                id,
                latitude, 
                longitude, 
                name, 
                type, 
                valid_from, 
                valid_to FROM stop_point_copy
            """.trimIndent()
        )
        // This must run before the backup is dropped, because it reads the original millisecond
        // values from the backup.
        migrateValidFromAndValidToFor(
            db = db,
            targetTable = "stop_point",
            targetTableCopy = "stop_point_copy"
        )
        // Delete the backup table
        db.execSQL("DROP TABLE stop_point_copy")
        // Recreate index on migrated table
        db.execSQL(
            """
                CREATE INDEX IF NOT EXISTS index_stop_point_area_id ON stop_point(area_id)
            """.trimIndent()
        )
    }

    private fun migrateStopArea(db: SupportSQLiteDatabase) {
        // Create a backup
        // Legacy rename keeps the stop_area references of other tables pointing at stop_area
        db.execSQL("PRAGMA legacy_alter_table=ON")
        db.execSQL("ALTER TABLE stop_area RENAME TO stop_area_copy")
        db.execSQL("PRAGMA legacy_alter_table=OFF")
        // Create new table with TEXT columns for valid_from and valid_to
        db.execSQL(
            """
                CREATE TABLE stop_area (
                id INTEGER NOT NULL, 
                latitude REAL NOT NULL, 
                longitude REAL NOT NULL, 
                name TEXT NOT NULL, 
                type TEXT NOT NULL, 
                valid_from TEXT NOT NULL, 
                valid_to TEXT, 
                PRIMARY KEY(id)
                )
            """.trimIndent()
        )
        // Insert data to new table
        db.execSQL(
            """
                INSERT INTO stop_area SELECT
                id, 
                latitude, 
                longitude, 
                name, 
                type, 
                valid_from, 
                valid_to FROM stop_area_copy 
            """.trimIndent()
        )
        // This runs before the backup is dropped because the conversion reads the millisecond
        // values from the backup. stop_area has no index to recreate.
        migrateValidFromAndValidToFor(
            db = db,
            targetTable = "stop_area",
            targetTableCopy = "stop_area_copy"
        )
        // Delete the backup table
        db.execSQL("DROP TABLE stop_area_copy")
    }

    private fun migrateEntrancePoint(db: SupportSQLiteDatabase) {
        // Create a backup
        db.execSQL("ALTER TABLE entrance_point RENAME TO entrance_point_copy")
        // Create new table with TEXT columns for valid_from and valid_to
        db.execSQL(
            """
                CREATE TABLE entrance_point (
                area_id INTEGER, 
                id INTEGER NOT NULL, 
                latitude REAL NOT NULL, 
                local_number INTEGER NOT NULL, 
                longitude REAL NOT NULL, 
                name TEXT NOT NULL, 
                valid_from TEXT NOT NULL, 
                valid_to TEXT, 
                PRIMARY KEY(id), 
                FOREIGN KEY('area_id') REFERENCES stop_area('id') ON UPDATE NO ACTION ON DELETE CASCADE
                )
            """.trimIndent()
        )
        // Insert data to new table
        db.execSQL(
            """
              INSERT INTO entrance_point SELECT
                area_id,
                id, 
                latitude,
                local_number, 
                longitude, 
                name, 
                valid_from, 
                valid_to FROM entrance_point_copy
            """.trimIndent()
        )
        // This must run before the DROP of entrance_point_copy, which is its only source of the
        // original millisecond values. The area_id index is recreated afterwards.
        migrateValidFromAndValidToFor(
            db = db,
            targetTable = "entrance_point",
            targetTableCopy = "entrance_point_copy"
        )
        // Delete the backup table
        db.execSQL("DROP TABLE entrance_point_copy")
        // Recreate index on migrated table
        db.execSQL(
            """
                CREATE INDEX IF NOT EXISTS index_entrance_point_area_id ON entrance_point(area_id)
            """.trimIndent()
        )
    }

    // Converts the epoch millisecond values of the backup table to Instant text in the target table
    private fun migrateValidFromAndValidToFor(
        db: SupportSQLiteDatabase,
        targetTable: String,
        targetTableCopy: String
    ) {
        // These hold column names; the cursor resolves them to indices per row.
        val columnIndexId = "id"
        val columnIndexValidFrom = "valid_from"
        val columnIndexValidTo = "valid_to"
        // Fetch all records from the backup table
        val cursor: Cursor? = db.query("SELECT $columnIndexId, $columnIndexValidFrom, $columnIndexValidTo FROM $targetTableCopy")
        // Loop over each record
        cursor?.apply {
            // A backup table with no rows leaves the target table as the bulk copy wrote it.
            if (moveToFirst()) {
                do {
                    // Fetch the id, validFrom and validTo for the current record
                    val id = getInt(getColumnIndex(columnIndexId))
                    // valid_from is NOT NULL in both tables, so it is always converted to Instant
                    // text.
                    val validFrom = Instant.ofEpochMilli(getLong(getColumnIndex(columnIndexValidFrom)))
                    val validToColumnIndex = getColumnIndex(columnIndexValidTo)
                    var validToMillis: Long? = null
                    // Cursor.getLong returns 0 for NULL, so without this check an open-ended
                    // valid_to would become the epoch instant instead of staying NULL.
                    if (!isNull(validToColumnIndex)) {
                        validToMillis = getLong(validToColumnIndex)
                    }
                    val validTo = validToMillis?.toInstantEpochMilli()
                    // Update the corresponding record in the migrated table
                    db.execSQL(
                        "UPDATE $targetTable SET $columnIndexValidFrom = ?, $columnIndexValidTo = ? WHERE $columnIndexId = ?",
                        arrayOf<Any?>(validFrom.toString(), validTo?.toString(), id)
                    )
                } while (moveToNext())
            }
            // The cursor is closed before the caller drops the backup table it reads.
            close()
        }
    }
}
