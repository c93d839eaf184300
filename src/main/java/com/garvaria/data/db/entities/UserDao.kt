/*
 * Reads and writes the user table, where the current user is a row whose loginStatus is LOGIN or
 * WAIT. Inserts replace any row with the same primary key. logout marks every LOGIN or WAIT row
 * OUTDATE, and the remaining queries read from the current user.
 */
package com.garvaria.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(userEntity: UserEntity)

    @Update
    fun update(userEntity: UserEntity)

    /**
     * LIMIT 1 returns a single row even if several match. The LiveData form emits again when the
     * table changes, and it gives null when no row matches.
     */
    @Query("SELECT * FROM UserData WHERE loginStatus = 'LOGIN' or loginStatus = 'WAIT' limit 1")
    fun getUserLiveData(): LiveData<UserEntity?>

    @Query("SELECT * FROM UserData WHERE loginStatus = 'LOGIN' or loginStatus = 'WAIT' limit 1")
    fun getUser(): UserEntity?

    @Query("SELECT * FROM UserData WHERE userId = :id")
    fun findUserById(id: String): UserEntity?

    @Query("SELECT * FROM UserData WHERE loginStatus = 'WAIT' limit 1")
    fun getWaitUser(): UserEntity?

    @Query("UPDATE UserData SET loginStatus = 'OUTDATE' WHERE loginStatus = 'WAIT' or loginStatus = 'LOGIN'")
    fun logout()

    /**
     * Reads only the id of a current user, matched by the same condition as getUser.
     */
    @Query("SELECT userId FROM UserData WHERE loginStatus = 'WAIT' or loginStatus = 'LOGIN' LIMIT 1")
    fun getUserId(): String

    @Query("SELECT token FROM UserData WHERE loginStatus = 'WAIT' or loginStatus = 'LOGIN' LIMIT 1")
    fun getToken(): String?

}
