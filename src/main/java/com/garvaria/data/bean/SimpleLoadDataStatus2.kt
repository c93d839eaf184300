/*
 * Load states that add NODATA as a separate outcome beside SUCCESS and ERROR.
 */
package com.garvaria.data.bean

enum class SimpleLoadDataStatus2 {
    LOADING, SUCCESS, NODATA, ERROR
}
