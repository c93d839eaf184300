/*
 * Converts each composition filter bean to a SecondListBean through toSecondListBean, keeping
 * order; empty input gives an empty list.
 */
package com.garvaria.data

import com.garvaria.data.bean.SecondListBean
import com.garvaria.data.remote.mode.ZLKZWFilterDataBean
import io.reactivex.functions.Function

internal object CompositionTypesMapper: Function<List<ZLKZWFilterDataBean>, List<SecondListBean>> {
    override fun apply(list: List<ZLKZWFilterDataBean>): List<SecondListBean> {
        return list.map{ it.toSecondListBean() }
    }
}
