/*
 * Pairs a type id with its name; toCodeName passes them to CodeName in that order.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class CompositionType4ResVOBean(
    val libType4Id: String,
    val libType4Name: String
) {
    fun toCodeName() = CodeName(libType4Id, libType4Name)
}
