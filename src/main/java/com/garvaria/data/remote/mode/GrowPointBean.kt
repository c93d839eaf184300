/*
 * Carries Float point totals and Int level numbers together as one immutable value.
 */
package com.garvaria.data.remote.mode

data class GrowPointBean(
    val currGrowPoint: Float,
    val currLevel: Int,
    val nextLevel: Int,
    val resGrowPoint: Float
)
