package com.garvaria.data.bean

/**
 * 描述:epoxy 输入数据提供bean
 */
data class EpoxyInputTextBean(
    var text: String?
)
