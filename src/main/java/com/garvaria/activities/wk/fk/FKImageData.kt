/*
 * Holds the two optional photo paths kept by FKImageViewModel.
 */
package com.garvaria.activities.wk.fk

data class FKImageData(
    val imageA: String?,
    val imageB: String?
)
