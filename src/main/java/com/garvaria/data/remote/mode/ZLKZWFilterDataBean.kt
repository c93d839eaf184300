/*
 * Holds one filter group, with its own id and name plus a list of child entries, and turns it into
 * a SecondListBean.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SecondListBean

data class ZLKZWFilterDataBean(
    val compositionType4ResVOList: List<CompositionType4ResVOBean>,
    val libType3Id: String,
    val libType3Name: String
) {

    /**
     * The group's id and name become the first CodeName, and each child is converted by its own
     * toCodeName, keeping list order.
     */
    fun toSecondListBean(): SecondListBean = SecondListBean(
        CodeName(
            libType3Id,
            libType3Name
        ), compositionType4ResVOList.map { it.toCodeName() })
}
