/*
 * Converts each grade bean with its own toCodeName, keeping input order and size; empty input
 * gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictGradeBean
import io.reactivex.functions.Function

internal object DictGradeMapper: Function<List<DictGradeBean>, List<CodeName>> {
    override fun apply(list: List<DictGradeBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
