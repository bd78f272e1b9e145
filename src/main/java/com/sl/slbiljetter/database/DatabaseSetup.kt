/*
 * Defines the schema version the Room database is built at and the migration steps that bring an
 * older on-device database up to it. SLAppDatabase passes DATABASE_VERSION to its @Database
 * annotation and spreads allMigrations into its builder. Room then links the steps by their start
 * and end versions, so a file at version 40 runs 40to41, then 41to42, and so on through 56to57.
 */
package com.sl.slbiljetter.database

import androidx.room.migration.Migration
import com.sl.slbiljetter.database.migrations.Migration18to19
import com.sl.slbiljetter.database.migrations.Migration19to20
import com.sl.slbiljetter.database.migrations.Migration20to21
import com.sl.slbiljetter.database.migrations.Migration21to22
import com.sl.slbiljetter.database.migrations.Migration22to24
import com.sl.slbiljetter.database.migrations.Migration24to25
import com.sl.slbiljetter.database.migrations.Migration25to26
import com.sl.slbiljetter.database.migrations.Migration26to27
import com.sl.slbiljetter.database.migrations.Migration27to28
import com.sl.slbiljetter.database.migrations.Migration28to29
import com.sl.slbiljetter.database.migrations.Migration29to30
import com.sl.slbiljetter.database.migrations.Migration30to31
import com.sl.slbiljetter.database.migrations.Migration31to32
import com.sl.slbiljetter.database.migrations.Migration32to33
import com.sl.slbiljetter.database.migrations.Migration33to34
import com.sl.slbiljetter.database.migrations.Migration34to35
import com.sl.slbiljetter.database.migrations.Migration35to36
import com.sl.slbiljetter.database.migrations.Migration36to37
import com.sl.slbiljetter.database.migrations.Migration37to38
import com.sl.slbiljetter.database.migrations.Migration38to39
import com.sl.slbiljetter.database.migrations.Migration39to40
import com.sl.slbiljetter.database.migrations.Migration40to41
import com.sl.slbiljetter.database.migrations.Migration41to42
import com.sl.slbiljetter.database.migrations.Migration42to43
import com.sl.slbiljetter.database.migrations.Migration43to44
import com.sl.slbiljetter.database.migrations.Migration44to45
import com.sl.slbiljetter.database.migrations.Migration45to46
import com.sl.slbiljetter.database.migrations.Migration46to47
import com.sl.slbiljetter.database.migrations.Migration47to48
import com.sl.slbiljetter.database.migrations.Migration48to49
import com.sl.slbiljetter.database.migrations.Migration49to50
import com.sl.slbiljetter.database.migrations.Migration50to51
import com.sl.slbiljetter.database.migrations.Migration51to52
import com.sl.slbiljetter.database.migrations.Migration52to53
import com.sl.slbiljetter.database.migrations.Migration53to54
import com.sl.slbiljetter.database.migrations.Migration54to55
import com.sl.slbiljetter.database.migrations.Migration55to56
import com.sl.slbiljetter.database.migrations.Migration56to57

/**
 * Raising this needs a new Migration from the previous value added to allMigrations. Otherwise
 * Room finds no path, and because the builder also enables destructive fallback, existing rows are
 * dropped on upgrade.
 */
internal const val DATABASE_VERSION = 57

/**
 * Holds 38 steps covering 18 to 57, where 22to24 spans two versions at once, so no step starts at
 * 23. Room picks steps by version rather than by array position, but they must connect. A database
 * older than 18, or one at 23, has no path and is recreated empty.
 */
val allMigrations: Array<Migration> = arrayOf(
    Migration18to19,
    Migration19to20,
    Migration20to21,
    Migration21to22,
    Migration22to24,
    Migration24to25,
    Migration25to26,
    Migration26to27,
    Migration27to28,
    Migration28to29,
    Migration29to30,
    Migration30to31,
    Migration31to32,
    Migration32to33,
    Migration33to34,
    Migration34to35,
    Migration35to36,
    Migration36to37,
    Migration37to38,
    Migration38to39,
    Migration39to40,
    Migration40to41,
    Migration41to42,
    Migration42to43,
    Migration43to44,
    Migration44to45,
    Migration45to46,
    Migration46to47,
    Migration47to48,
    Migration48to49,
    Migration49to50,
    Migration50to51,
    Migration51to52,
    Migration52to53,
    Migration53to54,
    Migration54to55,
    Migration55to56,
    Migration56to57,
)
