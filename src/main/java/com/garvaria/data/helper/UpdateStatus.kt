/*
 * Stages of the update flow; NOR is the idle default.
 */
package com.garvaria.data.helper

enum class UpdateStatus {
    NOR,
    CHECKING,
    DOWNLOADING,
    CHECK_ERROR,
    DOWNLOAD_ERROR,
    DOWNLOAD_SUCCEED,
    NO_NEW,
    HAS_NEW
}
