/*
 * One row per search word, keyed by the word, with its last-used time and owning user id. "-1" is
 * the id the history queries match when no one is logged in.
 */
package com.garvaria.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "TB_SearchHistory", indices = [(Index(value = ["word"], unique = true))])
data class SearchHistoryEntity(
        @PrimaryKey
        var word: String,
        @ColumnInfo
        var lastUsed: Date = Date(),
        @ColumnInfo
        var userEntityId: String = "-1")
