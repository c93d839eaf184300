/*
 * Holds two values of independent types in read-only properties.
 */
package com.garvaria.data.bean

data class Typed2<T, V>(val data1: T, val data2: V)
