package com.draledor.app.kit.mydriver.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.draledor.app.kit.mydriver.model.MdRecentSearchDao;
import com.draledor.app.kit.mydriver.model.MdRecentSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.DbConnection;
import unnamed.DbOpenHelper;
import unnamed.DbUtils;
import unnamed.TableSchema;

public final class MdAppDatabase_Impl extends MdAppDatabase {
    private volatile MdRecentSearchDao recentSearchDao;

    @Override
    protected DbOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return configuration.sqliteOpenHelperFactory.create(DbOpenHelper.Config.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
            @Override
            public void createAllTables(DbConnection db) {
                db.execSql("CREATE TABLE IF NOT EXISTS `recentSearches` (`recentSearchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `label` TEXT, `address` TEXT NOT NULL, `placeId` TEXT NOT NULL, `type` TEXT NOT NULL, `referenceLatitude` REAL, `referenceLongitude` REAL)");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91ffb605ca1b5ddbd4149eed421fb5ab')");
            }

            @Override
            public void dropAllTables(DbConnection db) {
                db.execSql("DROP TABLE IF EXISTS `recentSearches`");
            }

            @Override
            protected void onCreate(DbConnection db) {
                if (MdAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MdAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MdAppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(DbConnection db) {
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
            public void onPostMigrate(DbConnection db) {
            }

            @Override
            public void onPreMigrate(DbConnection db) {
                DbUtils.prepareForMigration(db);
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            protected void validateMigration(DbConnection db) {
                HashMap hashMap = new HashMap(8);
                hashMap.put("recentSearchId", new TableSchema.Column("recentSearchId", "INTEGER", true, 1));
                hashMap.put("id", new TableSchema.Column("id", "TEXT", false, 0));
                hashMap.put("label", new TableSchema.Column("label", "TEXT", false, 0));
                hashMap.put("address", new TableSchema.Column("address", "TEXT", true, 0));
                hashMap.put("placeId", new TableSchema.Column("placeId", "TEXT", true, 0));
                hashMap.put("type", new TableSchema.Column("type", "TEXT", true, 0));
                hashMap.put("referenceLatitude", new TableSchema.Column("referenceLatitude", "REAL", false, 0));
                hashMap.put("referenceLongitude", new TableSchema.Column("referenceLongitude", "REAL", false, 0));
                TableSchema expected = new TableSchema("recentSearches", hashMap, new HashSet(0), new HashSet(0));
                TableSchema found = TableSchema.read(db, "recentSearches");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle recentSearches(com.draledor.app.kit.mydriver.model.MdRecentSearch).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "91ffb605ca1b5ddbd4149eed421fb5ab", "ca9e06201955d62e0e077c39a40c5da2")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recentSearches");
    }

    @Override
    public MdRecentSearchDao getRecentSearchDao() {
        MdRecentSearchDao mdRecentSearchDao;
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
