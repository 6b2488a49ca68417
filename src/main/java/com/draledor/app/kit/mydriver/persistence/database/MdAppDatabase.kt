/*
 * Lazily builds and caches a single Room database named "app_database" that allows main-thread
 * queries, and exposes its recent-search DAO. Callers reach it only through getDatabase.
 */
package com.draledor.app.kit.mydriver.persistence.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draledor.app.kit.mydriver.model.MdRecentSearchDao

abstract class MdAppDatabase : RoomDatabase() {

    companion object {
        private var instance: MdAppDatabase? = null

        fun getDatabase(context: Context): MdAppDatabase {
            val inst = instance
            if (inst != null) {
                return inst
            }

            // Passing applicationContext means the cached instance does not keep a reference to
            // the caller's Activity or other short-lived Context.
            instance = Room
                    .databaseBuilder(context.applicationContext,
                            MdAppDatabase::class.java, "app_database")
                    .allowMainThreadQueries()
                    .build()

            return instance as MdAppDatabase
        }
    }

    abstract fun getRecentSearchDao(): MdRecentSearchDao
}
