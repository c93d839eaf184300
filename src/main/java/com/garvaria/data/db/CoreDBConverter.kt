/*
 * Converts field types that SQLite cannot hold into column values and back, and Room applies these
 * through the @TypeConverters annotation on CoreDB. Dates become epoch millis, and enums become
 * their name or code. Lists and address objects become JSON text, which a shared Gson instance
 * reads back.
 */
package com.garvaria.data.db

import androidx.room.TypeConverter
import com.garvaria.data.bean.CodeName
import com.garvaria.data.db.entities.LoginStatus
import com.garvaria.data.db.entities.UserAddressBean
import com.garvaria.data.db.entities.UserRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.majiajie.abase.core.json.toJson
import java.util.Date

class CoreDBConverter {

    private val GSON = Gson()

    /**
     * -1 marks a missing date: dateToTime writes -1 for null and this maps it back to null, so
     * null survives a round trip.
     */
    @TypeConverter
    fun longToDate(time: Long) = if (time == -1L) null else Date(time)

    @TypeConverter
    fun dateToTime(date: Date?) = date?.time ?: -1L

    @TypeConverter
    fun stringToLoginStatus(name: String) = LoginStatus.valueOf(name)

    @TypeConverter
    fun loginStatusToString(status: LoginStatus) = status.name

    /**
     * Null or empty text yields a new empty list rather than null. The TypeToken keeps the element
     * type, so Gson builds CodeName items.
     */
    @TypeConverter
    fun stringToListCodeName(json: String?): MutableList<CodeName> {
        return if (json.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val listType = object : TypeToken<List<CodeName>>() {}.type
            GSON.fromJson<MutableList<CodeName>>(json, listType)
        }
    }

    @TypeConverter
    fun listCodeNameToString(list: MutableList<CodeName>?) = list.toJson()

    @TypeConverter
    fun stringToUserAddress(json: String?): UserAddressBean? {
        return if (json.isNullOrEmpty()) {
            null
        } else {
            GSON.fromJson(json, UserAddressBean::class.java)
        }
    }

    @TypeConverter
    fun userAddressToString(bean: UserAddressBean?) = bean.toJson()

    /**
     * Pairs with userRoleToString, which stores an empty string for null, so both null and empty
     * map back to null. Any other code is resolved through UserRole.findByCode.
     */
    @TypeConverter
    fun stringToUserRole(code: String?): UserRole? {
        return if (code.isNullOrEmpty()) {
            null
        } else {
            UserRole.findByCode(code)
        }
    }

    @TypeConverter
    fun userRoleToString(role: UserRole?) = role?.code ?: ""

}
