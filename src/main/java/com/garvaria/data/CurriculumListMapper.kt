/*
 * Drops the paging fields of a curriculum page and returns page.records as it stands, so an empty
 * page yields an empty list.
 */
package com.garvaria.data

import com.garvaria.data.remote.PageDataBean
import com.garvaria.data.remote.mode.CurriculumBean
import io.reactivex.functions.Function

internal object CurriculumListMapper: Function<PageDataBean<CurriculumBean>, List<CurriculumBean>> {
    override fun apply(page: PageDataBean<CurriculumBean>): List<CurriculumBean> {
        return page.records
    }
}
