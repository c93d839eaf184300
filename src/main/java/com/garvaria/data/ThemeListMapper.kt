/*
 * Maps a theme response to list items, converting themeResVOList.records and pairing them with the
 * libType3 name and id, defaulting to "全部" and an empty id.
 */
package com.garvaria.data

import com.garvaria.data.remote.mode.ZLKListDataBean
import com.garvaria.data.remote.mode.ZLKZTDataBean
import io.reactivex.functions.Function

internal object ThemeListMapper: Function<ZLKZTDataBean, ZLKListDataBean> {
    override fun apply(data: ZLKZTDataBean): ZLKListDataBean {
        val rows = data.themeResVOList.records.map { it.toListItemBean() }
        val  firstId = data.libType3Id?:""
        // The label fallback mirrors the handwriting and board mappers, so all three list types
        // show the same default.
        val firstName = data.libType3Name?:"全部"
        return ZLKListDataBean(rows, firstName, firstId)
    }
}
