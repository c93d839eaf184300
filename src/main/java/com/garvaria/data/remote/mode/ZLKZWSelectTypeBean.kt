/*
 * Pairs one ZLKZWGradeBean with a list of CodeName entries.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class ZLKZWSelectTypeBean(
    val codeName: ZLKZWGradeBean,
    val list: List<CodeName>
)
