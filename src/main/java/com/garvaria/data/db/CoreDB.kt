/*
 * Declares the Room database for users, per-subject edition and grade choices, and search history,
 * stored in the file core.db at schema version 2. Callers build it through newInstance and reach
 * the tables only through the three DAO accessors, which Room implements. CoreDBConverter
 * translates field types that SQLite cannot store, in both directions.
 */
package com.garvaria.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvaria.data.db.entities.SearchHistoryDao
import com.garvaria.data.db.entities.SearchHistoryEntity
import com.garvaria.data.db.entities.UserDao
import com.garvaria.data.db.entities.UserEditionAndGradeDao
import com.garvaria.data.db.entities.UserEditionAndGradeEntity
import com.garvaria.data.db.entities.UserEntity

@Database(entities = [UserEntity::class, UserEditionAndGradeEntity::class, SearchHistoryEntity::class], version = 2, exportSchema = false)
@TypeConverters(CoreDBConverter::class)
abstract class CoreDB : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun userEditionAndGradeDao(): UserEditionAndGradeDao
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Upgrades a version 1 file in place. The four columns are added as nullable, so existing
         * rows keep their data and read NULL for the new fields. Without a registered migration,
         * Room refuses to open the old file.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN `gradeType` TEXT")
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN `sex` INTEGER")
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN `role` TEXT")
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN `address` TEXT")
            }
        }

        /**
         * allowMainThreadQueries lets blocking DAO calls such as getUser run on the UI thread
         * without Room throwing.
         */
        fun newInstance(context: Context): CoreDB = Room.databaseBuilder(context, CoreDB::class.java, "core.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2)
                .build()
    }

}
