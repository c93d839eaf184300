/*
 * Wraps one page of MyBookBean records together with paging counters and flags.
 */
package com.garvaria.data.remote.mode

data class MyBookPageBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<MyBookBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
