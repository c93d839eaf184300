package com.garvaria.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {

    /**
     * With REPLACE, an existing word's row is replaced, so its lastUsed is refreshed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(searchHistoryEntity: SearchHistoryEntity): Long

    @Query("DELETE FROM TB_SearchHistory")
    fun deleteAll()

    /**
     * lastUsed is stored as epoch millis, so DESC gives the 60 most recent words.
     */
    @Query("SELECT * FROM TB_SearchHistory ORDER BY `lastUsed` DESC limit 60")
    fun getUserSearchHistory(): LiveData<List<SearchHistoryEntity>>

}
