/*
 * Content categories, each with a string id from "1" to "5" and a display title.
 */
package com.garvaria.data.bean

enum class ZLKTYPE(val id: String, val title: String) {
    ZW("1", "作文"), HBB("2", "黑板报"), SCB("3", "手抄报"), ZT("4", "专题"), JC("5", "教程")
}
