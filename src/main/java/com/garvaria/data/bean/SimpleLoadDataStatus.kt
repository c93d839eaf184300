/*
 * Three load states: in progress, succeeded, or failed.
 */
package com.garvaria.data.bean

enum class SimpleLoadDataStatus {
    LOADING, SUCCESS, ERROR
}
