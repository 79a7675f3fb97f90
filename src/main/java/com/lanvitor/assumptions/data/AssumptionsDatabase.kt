/*
 * Declares the Room database holding the expectation and emotion-entry tables at schema version 2,
 * with exported schema, and exposes one DAO that serves both tables.
 */
package com.lanvitor.assumptions.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [ExpectationEntity::class, EmotionEntryEntity::class],
    version = 2,
    exportSchema = true
)
abstract class AssumptionsDatabase : RoomDatabase() {
    abstract fun dao(): AssumptionsDao

    companion object {
        /**
         * Each call builds a new instance on the file assumptions.db, using write-ahead logging so
         * reads can proceed while a write is running.
         */
        fun create(context: Context): AssumptionsDatabase =
            Room.databaseBuilder(context, AssumptionsDatabase::class.java, "assumptions.db")
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .build()
    }
}
