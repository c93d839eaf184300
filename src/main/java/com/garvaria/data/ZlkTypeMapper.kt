package com.garvaria.data

import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictZLKTypeBean

import io.reactivex.functions.Function

/**
 * Converts each dictionary type bean into a CodeName, keeping list order.
 */
internal object ZlkTypeMapper : Function<List<DictZLKTypeBean>, List<CodeName>> {
    override fun apply(list: List<DictZLKTypeBean>): List<CodeName> {
        return list.map { it.toCodeName() }
    }
}
