/*
 * Holds one result page: DocSearchItemBean records plus paging counters and flags.
 */
package com.garvaria.data.remote.mode

data class DocSearchBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<DocSearchItemBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
