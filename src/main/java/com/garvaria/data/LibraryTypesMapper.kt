/*
 * Converts each library type bean with its own toCodeName, keeping input order and size; empty
 * input gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictZLKTypeBean
import io.reactivex.functions.Function

internal object LibraryTypesMapper: Function<List<DictZLKTypeBean>, List<CodeName>> {
    override fun apply(types: List<DictZLKTypeBean>): List<CodeName>  {
        return types.map { bean ->  bean.toCodeName() }
    }
}
