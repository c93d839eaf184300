/*
 * Converts each part bean with its own toCodeName, keeping input order and size; empty input gives
 * an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictPartBean
import io.reactivex.functions.Function

internal object DictPartMapper: Function<List<DictPartBean>, List<CodeName>> {
    override fun apply(list: List<DictPartBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
