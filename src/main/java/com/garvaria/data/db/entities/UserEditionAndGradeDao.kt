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
     * Returns rows for every userEntityId, without filtering by the current user.
     */
    @Query("SELECT * FROM TB_UserEditionAndGradeData")
    fun getUserEditionAndGradeLiveData(): LiveData<List<UserEditionAndGradeEntity>>

    @Query("SELECT * FROM TB_UserEditionAndGradeData")
    fun getUserEditionAndGrade(): List<UserEditionAndGradeEntity>

}
