/*
 * Defines the Room database behind the DAO: schema version 2 with two tables, emotion_entries and
 * expectations, each keyed by an autoincrement id. The open delegate creates the tables and writes
 * the identity hash, drops the data tables on request, and starts the invalidation tracker on
 * every open. On validation it compares each live table with the expected column set. The tracker
 * is registered for both tables. dao() returns the single AssumptionsDao_Impl held in a kotlin
 * Lazy.
 */
package com.lanvitor.assumptions.data;

import app.lambdas.ProviderLambda;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class AssumptionsDatabase_Impl extends AssumptionsDatabase {
    public static final int $stable = 8;
    private final Lazy _assumptionsDao = LazyKt.lazy(new ProviderLambda(5, this));

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // The first hash literal is the one createAllTables writes into room_master_table, so the
        // two copies must stay identical whenever the schema changes.
        return new RoomOpenDelegate(2, "88108399d6d85f570b3f82213fe1f327", "4e0ea743af3359df30cebb313ad7f3b9") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS makes creation harmless where the tables already exist. afterScore
                // and resolvedAtEpochMs are the only columns without NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `emotion_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `expectations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventText` TEXT NOT NULL, `expectedOutcome` TEXT NOT NULL, `beforeScore` INTEGER NOT NULL, `afterScore` INTEGER, `afterNote` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `resolvedAtEpochMs` INTEGER)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, overwriting it rather than adding
                // another on repeated runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88108399d6d85f570b3f82213fe1f327')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the two data tables are dropped; room_master_table stays.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emotion_entries`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `expectations`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Runs on every open, not only on creation, so the tracker is set up for each new
                // connection.
                AssumptionsDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            // Drops leftover FTS content sync triggers before a migration.
            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Trigger names are collected and the statement closed before any DROP runs, so no
                // trigger is dropped while the SELECT is still open. If reading fails, closeFinally
                // receives the statement and the error, and the error is rethrown, so the close at
                // the end of the loop is not reached.
                List triggerNames = CollectionsKt.createListBuilder();
                SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (statement.step()) {
                        triggerNames.add(statement.getText(0));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                statement.close();
                ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    String triggerName = (String) iterator.next();
                    // A trigger is dropped only when the startsWith test against the
                    // room_fts_content_sync_ text passes; every other trigger is left alone.
                    if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                        SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + triggerName);
                    }
                }
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Map entryColumns = new LinkedHashMap<>();
                // Each column gives its name, type, not-null flag and primary-key position, which
                // is 1 for id and 0 otherwise. Neither table expects default values, foreign keys
                // or indices.
                entryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                entryColumns.put("emotionId", new TableInfo.Column("emotionId", "TEXT", true, 0, null, 1));
                entryColumns.put("createdAtEpochMs", new TableInfo.Column("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                TableInfo expectedEntries = new TableInfo("emotion_entries", entryColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundEntries = TableInfo.read(connection, "emotion_entries");
                // Validation stops at the first mismatching table, and its failure message prints
                // both the expected and found table info. In that case the expectations table is
                // never checked.
                if (!expectedEntries.equals(foundEntries)) {
                    return new RoomOpenDelegate.ValidationResult(false, "emotion_entries(com.lanvitor.assumptions.data.EmotionEntryEntity).\n Expected:\n" + expectedEntries + "\n Found:\n" + foundEntries);
                }
                Map expectationColumns = new LinkedHashMap<>();
                expectationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                expectationColumns.put("eventText", new TableInfo.Column("eventText", "TEXT", true, 0, null, 1));
                expectationColumns.put("expectedOutcome", new TableInfo.Column("expectedOutcome", "TEXT", true, 0, null, 1));
                expectationColumns.put("beforeScore", new TableInfo.Column("beforeScore", "INTEGER", true, 0, null, 1));
                // notNull is false here to agree with the CREATE statement, which gives afterScore
                // no NOT NULL. The same holds for resolvedAtEpochMs below.
                expectationColumns.put("afterScore", new TableInfo.Column("afterScore", "INTEGER", false, 0, null, 1));
                expectationColumns.put("afterNote", new TableInfo.Column("afterNote", "TEXT", true, 0, null, 1));
                expectationColumns.put("createdAtEpochMs", new TableInfo.Column("createdAtEpochMs", "INTEGER", true, 0, null, 1));
                expectationColumns.put("resolvedAtEpochMs", new TableInfo.Column("resolvedAtEpochMs", "INTEGER", false, 0, null, 1));
                TableInfo expectedExpectations = new TableInfo("expectations", expectationColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundExpectations = TableInfo.read(connection, "expectations");
                if (!expectedExpectations.equals(foundExpectations)) {
                    return new RoomOpenDelegate.ValidationResult(false, "expectations(com.lanvitor.assumptions.data.ExpectationEntity).\n Expected:\n" + expectedExpectations + "\n Found:\n" + foundExpectations);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    private static final AssumptionsDao_Impl _assumptionsDao$lambda$0(AssumptionsDatabase_Impl impl) {
        return new AssumptionsDao_Impl(impl);
    }

    public static AssumptionsDao_Impl createAssumptionsDao(AssumptionsDatabase_Impl impl) {
        return _assumptionsDao$lambda$0(impl);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both data tables are registered by name, with empty maps for shadow tables and views.
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "emotion_entries", "expectations");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "emotion_entries", "expectations");
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        // Only AssumptionsDao is listed, paired with the empty converter list from its companion.
        map.put(Reflection.getOrCreateKotlinClass(AssumptionsDao.class), AssumptionsDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // No auto-migrations exist, so this hook and createAutoMigrations both return new empty
        // collections.
        return new LinkedHashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public AssumptionsDao dao() {
        // The cast is needed because the Lazy is untyped; every call returns that Lazy's one
        // value.
        return (AssumptionsDao) this._assumptionsDao.getValue();
    }
}
