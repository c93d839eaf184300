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

    @Query("DELETE FROM TB_SearchHistory WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))")
    fun deleteAll()

    /**
     * The current user's words, as deleteAll picks them. lastUsed is stored as epoch millis, so
     * DESC gives the 10 most recent words.
     */
    @Query("SELECT * FROM TB_SearchHistory WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1')) ORDER BY `lastUsed` DESC limit 10")
    fun getUserSearchHistory(): LiveData<List<SearchHistoryEntity>>

}
