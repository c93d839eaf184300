/*
 * Converts each subject bean with its own toCodeName, keeping input order and size; empty input
 * gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictSubjectBean
import io.reactivex.functions.Function

internal object SubjectListMapper: Function<List<DictSubjectBean>, List<CodeName>> {
    override fun apply(list: List<DictSubjectBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
