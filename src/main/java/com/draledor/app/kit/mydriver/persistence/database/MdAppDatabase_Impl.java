/*
 * Sets up a Room database holding a single recentSearches table and hands out its DAO.
 * createOpenHelper builds the SQLite open helper around a delegate for schema version 31 that
 * creates, drops, validates and opens the table, with two hash strings Room uses to detect a
 * changed schema. On open, the database handle is stored and invalidation tracking starts before
 * any registered callback runs. getRecentSearchDao lazily builds one MdRecentSearchDao_Impl and
 * shares it for the life of the instance.
 */
package com.draledor.app.kit.mydriver.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.draledor.app.kit.mydriver.model.MdRecentSearchDao;
import com.draledor.app.kit.mydriver.model.MdRecentSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class MdAppDatabase_Impl extends MdAppDatabase {
    /**
     * Volatile so a DAO published by one thread is seen fully built by others in the lock-free
     * read of getRecentSearchDao.
     */
    private volatile MdRecentSearchDao recentSearchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash is the identity hash stored in room_master_table and the second a legacy
        // hash; RoomOpenHelper compares them with what the database holds when it opens.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These columns must match validateMigration exactly: recentSearchId is the
                // auto-increment key, and address, placeId and type are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recentSearches` (`recentSearchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `label` TEXT, `address` TEXT NOT NULL, `placeId` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceLatitude` REAL, `referenceLongitude` REAL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the identity hash, so a later open can tell whether the stored
                // schema matches this one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91ffb605ca1b5ddbd4149eed421fb5ab')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only recentSearches is dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `recentSearches`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered, so the loop is guarded.
                if (MdAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MdAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MdAppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker set up before callbacks run,
                // so callbacks already see a usable database.
                MdAppDatabase_Impl.this.mDatabase = db;
                MdAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MdAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MdAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MdAppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any FTS sync triggers before a migration changes the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null flag and primary-key position; only
                // recentSearchId has position 1.
                HashMap hashMap = new HashMap(8);
                hashMap.put("recentSearchId", new TableInfo.Column("recentSearchId", "INTEGER", true, 1));
                hashMap.put("id", new TableInfo.Column("id", "TEXT", false, 0));
                hashMap.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0));
                hashMap.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 0));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0));
                hashMap.put("referenceLatitude", new TableInfo.Column("referenceLatitude", "REAL", false, 0));
                hashMap.put("referenceLongitude", new TableInfo.Column("referenceLongitude", "REAL", false, 0));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo expected = new TableInfo("recentSearches", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(db, "recentSearches");
                // Any difference in columns, types, nullability or keys fails the open with both
                // layouts in the message instead of running on a mismatched table.
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle recentSearches(com.draledor.app.kit.mydriver.model.MdRecentSearch).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "91ffb605ca1b5ddbd4149eed421fb5ab", "ca9e06201955d62e0e077c39a40c5da2")).build());
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `recentSearches`");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks changes to recentSearches only; the two empty maps mean no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recentSearches");
    }

    @Override
    public MdRecentSearchDao getRecentSearchDao() {
        MdRecentSearchDao mdRecentSearchDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two racing threads from each creating one.
        if (this.recentSearchDao != null) {
            return this.recentSearchDao;
        }
        synchronized (this) {
            if (this.recentSearchDao == null) {
                this.recentSearchDao = new MdRecentSearchDao_Impl(this);
            }
            mdRecentSearchDao = this.recentSearchDao;
        }
        return mdRecentSearchDao;
    }
}
