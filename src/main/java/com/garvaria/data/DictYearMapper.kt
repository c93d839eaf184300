/*
 * Converts each year bean with its own toCodeName, keeping input order and size; empty input gives
 * an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictYearBean
import io.reactivex.functions.Function

internal object DictYearMapper: Function<List<DictYearBean>, List<CodeName>> {
    override fun apply(list: List<DictYearBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
