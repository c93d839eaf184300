/*
 * Converts each curriculum subject bean with its own toCodeName, keeping input order and size;
 * empty input gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.CurriculumSubjectBean
import io.reactivex.functions.Function

internal object CurriculumSubjectsMapper: Function<List<CurriculumSubjectBean>, List<CodeName>> {
    override fun apply(list: List<CurriculumSubjectBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
