/*
 * Checks two database migrations. The first test lets Room create the full schema and inserts a
 * travel_card row. Then, outside Room, it drops the four tables that Migration56to57 creates and
 * sets the version back to 56, so reopening with that migration must recreate them and keep the
 * row. The second test skips Room: a bare helper at version 39 holds a hand-built
 * searchable_location table, and Migration39to40 runs on it directly.
 */
package com.sl.slbiljetter.database

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.sl.slbiljetter.database.migrations.Migration39to40
import com.sl.slbiljetter.database.migrations.Migration56to57
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Migration56to57Test {

    @Test
    fun version56DatabaseOpensAt57WithItsRowsKept() {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration-test.db"
        // Version 56 is the 57 schema without the four tables that 56 -> 57 adds.
        Room.databaseBuilder(context, SLAppDatabase::class.java, name).build().apply {
            openHelper.writableDatabase.execSQL("INSERT INTO travel_card (pan, bearer_id, added) VALUES ('1234', 'bearer', '2024-01-01T00:00:00Z')")
            // Closing releases the file before it is opened again with plain SQLiteDatabase.
            close()
        }
        // Opened with the platform API, so the drops and the version change bypass Room.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf("notification_duration_before_expiry", "notification_time_config", "scheduled_notification_alarm", "expiry_notifiable_product")
                .forEach { db.execSQL("DROP TABLE $it") }
            // A version of 56 makes the next Room open run the 56 to 57 migration.
            db.version = 56
        }

        // Room checks the migrated schema against the one it expects and throws on any difference.
        val migrated = Room.databaseBuilder(context, SLAppDatabase::class.java, name)
            .addMigrations(Migration56to57)
            .build()
        // Opening the writable database is what runs the migration; build() alone opens nothing.
        val db = migrated.openHelper.writableDatabase

        assertEquals(57, db.version)
        db.query("SELECT pan FROM travel_card").use { assertEquals(true, it.moveToFirst()); assertEquals("1234", it.getString(0)) }
        db.insert("notification_time_config", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply { put("product_code", "VUX") })
        db.insert("notification_duration_before_expiry", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
            put("parent_product_code", "VUX"); put("duration_to_expiry", "PT1H")
        })
        // Deleting the parent notification_time_config row must also remove the
        // notification_duration_before_expiry row that named its product code, as the count of
        // zero below shows.
        db.execSQL("DELETE FROM notification_time_config")
        db.query("SELECT COUNT(*) FROM notification_duration_before_expiry").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        migrated.close()
    }

    @Test
    fun version39FavouriteWithoutANameIsKeptAt40() {
        val context = RuntimeEnvironment.getApplication()
        val config = SupportSQLiteOpenHelper.Configuration.builder(context)
            .callback(object : SupportSQLiteOpenHelper.Callback(39) {
                // Both callbacks do nothing, so the database starts empty and the table below is
                // made by hand.
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        // No name is set in the configuration, so the framework helper opens an in-memory
        // database.
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // searchable_location as it is at 39: a stored favourite whose name is null.
        db.execSQL(
            "CREATE TABLE searchable_location (id INTEGER PRIMARY KEY AUTOINCREMENT, place_id TEXT, site_id INTEGER, name TEXT," +
                " custom_name TEXT, lat TEXT NOT NULL, lon TEXT NOT NULL, type INTEGER NOT NULL, address TEXT," +
                " favorite INTEGER NOT NULL, via INTEGER NOT NULL, used_date INTEGER NOT NULL)",
        )
        // name and custom_name are left null, and favorite is 1.
        db.execSQL("INSERT INTO searchable_location (place_id, lat, lon, type, favorite, via, used_date) VALUES ('A=1@O=Home', '59.33', '18.06', 2, 1, 0, 0)")

        Migration39to40.migrate(db)

        // The favourite reaches favourite_location with an empty string, not null, as its
        // custom_name.
        db.query("SELECT custom_name FROM favourite_location").use { assertEquals(true, it.moveToFirst()); assertEquals("", it.getString(0)) }
        db.close()
    }
}
