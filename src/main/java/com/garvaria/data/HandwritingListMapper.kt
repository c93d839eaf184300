/*
 * Maps a handwriting response to list items, converting the paged records and pairing them with
 * the libType3 name and id, which default to "全部" and an empty string.
 */
package com.garvaria.data

import com.garvaria.data.remote.mode.ZLKListDataBean
import com.garvaria.data.remote.mode.ZLKSCBDataBean
import io.reactivex.functions.Function

internal object HandwritingListMapper: Function<ZLKSCBDataBean, ZLKListDataBean> {
    override fun apply(data: ZLKSCBDataBean): ZLKListDataBean {
        val rows = data.boardAndWritingResVOIPage.records.map{ it.toListItemBean() }
        // Unlike the name, the id has no label to fall back on, so it becomes empty.
        val  firstId = data.libType3Id?:""
        val firstName = data.libType3Name?:"全部"
        return ZLKListDataBean(rows, firstName, firstId)
    }
}
