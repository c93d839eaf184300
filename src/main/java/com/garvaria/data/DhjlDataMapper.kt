/*
 * Drops the paging fields of a DHJLItemBean page and returns page.records as it stands; an empty
 * page yields an empty list.
 */
package com.garvaria.data

import com.garvaria.data.remote.PageDataBean
import com.garvaria.data.remote.mode.DHJLItemBean
import io.reactivex.functions.Function

internal object DhjlDataMapper: Function<PageDataBean<DHJLItemBean>, List<DHJLItemBean>> {
    override fun apply(page: PageDataBean<DHJLItemBean>): List<DHJLItemBean> {
        return page.records
    }
}
