/*
 * Fourteen states of a paged load, by phase (first load, refresh, load more) and by outcome.
 */
package com.garvaria.data.bean

enum class LoadDataStatus {
    FIRST_LOAD,
    REFRESH,
    LOADMORE,
    ERROR_FIRST_LOAD,
    ERROR_REFRESH,
    ERROR_LOADMORE,
    SUCCEED_FIRST_LOAD,
    SUCCEED_FIRST_LOAD_NO_DATA,
    SUCCEED_FIRST_LOAD_NO_MORE,
    SUCCEED_REFRESH,
    SUCCEED_REFRESH_NO_DATA,
    SUCCEED_REFRESH_NO_MORE,
    SUCCEED_LOADMORE,
    SUCCEED_LOADMORE_NO_DATA
}
