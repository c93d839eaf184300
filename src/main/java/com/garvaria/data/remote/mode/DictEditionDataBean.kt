/*
 * Pairs a list of EditionOnUpBean with a hot-edition list; either list may be null.
 */
package com.garvaria.data.remote.mode

data class DictEditionDataBean(
    val editionOnUpList: List<EditionOnUpBean>?,
    val hotEditionList: List<DictEditionBean>?
)
