package com.garvaria.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserEditionAndGradeDao {

    /**
     * Keyed on (userEntityId, subjectId), so each user has one row per subject. A later save for
     * the same pair replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(entity: UserEditionAndGradeEntity): Long

    /**
     * Returns only the logged-in user's rows, or the rows stored under "-1" when no one is logged in.
     */
    @Query("SELECT * FROM TB_UserEditionAndGradeData WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))")
    fun getUserEditionAndGradeLiveData(): LiveData<List<UserEditionAndGradeEntity>>

    @Query("SELECT * FROM TB_UserEditionAndGradeData WHERE userEntityId=(SELECT IFNULL((SELECT id FROM UserEntity WHERE status=='LOGIN' LIMIT 1),'-1'))")
    fun getUserEditionAndGrade(): List<UserEditionAndGradeEntity>

}
