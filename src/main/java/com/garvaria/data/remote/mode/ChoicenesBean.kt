/*
 * Item record whose only mutable field is isCollect.
 */
package com.garvaria.data.remote.mode

data class ChoicenesBean(
    val icon: String,
    val label1: String,
    val label2: String,
    val libId: String,
    val libType1Id: String,
    val title: String,
    var isCollect:Boolean,
) {

    /**
     * Exact string match, so "01" or " 1" yields false.
     */
    fun isZW() = libType1Id == "1"

}
