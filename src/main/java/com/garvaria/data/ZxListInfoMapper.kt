package com.garvaria.data

import com.garvaria.data.remote.PageDataBean
import com.garvaria.data.remote.mode.HomeListItemInfoBean

import io.reactivex.functions.Function

/**
 * Extracts the records of a paged response as a plain list.
 */
internal object ZxListInfoMapper :
    Function<PageDataBean<HomeListItemInfoBean>, List<HomeListItemInfoBean>> {
    override fun apply(pageData: PageDataBean<HomeListItemInfoBean>): List<HomeListItemInfoBean> {
        // Null records give an empty list instead of null.
        return pageData.records ?: emptyList()
    }
}
