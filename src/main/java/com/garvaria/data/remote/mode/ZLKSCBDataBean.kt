/*
 * Pairs one page of list items with an optional second-level title and id.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.remote.PageDataBean

data class ZLKSCBDataBean(
    //  列表分页数据
    val boardAndWritingResVOIPage: PageDataBean<SCBItemBean>,

    // 二级标题
    val libType3Name: String?,

    val libType3Id: String?,
)
