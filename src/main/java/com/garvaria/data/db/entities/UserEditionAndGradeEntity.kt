/*
 * Records one grade and edition choice per user and subject, each as a display value plus an id,
 * in the table that the UserEditionAndGradeDao queries read.
 */
package com.garvaria.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key makes a REPLACE insert overwrite a user's earlier choice for the same subject.
 * Rows default to user "-1", the id the queries read when no one is logged in.
 */
@Entity(tableName = "TB_UserEditionAndGradeData", primaryKeys = ["userEntityId", "subjectId"])
class UserEditionAndGradeEntity(@ColumnInfo
                                var userEntityId: String = "-1",
                                @ColumnInfo
                                var subjectId: String,
                                @ColumnInfo(index = true)
                                var grade: String? = null,
                                @ColumnInfo(index = true)
                                var gradeId: String? = null,
                                @ColumnInfo
                                var edition: String? = null,
                                @ColumnInfo
                                var editionId: String? = null)
