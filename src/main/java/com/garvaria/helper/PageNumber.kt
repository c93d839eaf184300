/*
 * Tracks a page counter that starts at 1; only toNext advances it, and reset returns it to 1.
 */
package com.garvaria.helper

/**
 * 页码
 */
class PageNumber {
    val startNumber = 1
    private var number: Int = startNumber

    fun getNextNumber(): Int {
        return number + 1
    }

    fun toNext() {
        ++number
    }

    fun reset() {
        number = startNumber
    }
}
