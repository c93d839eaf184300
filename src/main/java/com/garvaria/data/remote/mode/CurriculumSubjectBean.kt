/*
 * Subject id and name; toCodeName passes id first, name second, to CodeName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class CurriculumSubjectBean(
    val subjectId: String,  // 科目ID
    val subjectName: String //科目名称
) {
    fun toCodeName() = CodeName(subjectId, subjectName)
}
