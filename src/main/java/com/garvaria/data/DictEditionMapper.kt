/*
 * Converts each dictionary edition bean with its own toCodeName, keeping input order and size;
 * empty input gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictEditionBean
import io.reactivex.functions.Function

internal object DictEditionMapper: Function<List<DictEditionBean>, List<CodeName>> {
    override fun apply(list: List<DictEditionBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
