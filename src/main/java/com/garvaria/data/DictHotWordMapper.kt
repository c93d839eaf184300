/*
 * Converts each hot word bean with its own toCodeName, keeping input order and size; empty input
 * gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictHostWordBean
import io.reactivex.functions.Function

internal object DictHotWordMapper: Function<List<DictHostWordBean>, List<CodeName>> {
    override fun apply(list: List<DictHostWordBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
