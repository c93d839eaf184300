/*
 * Holds one nullable id string.
 */
package com.garvaria.data.bean

data class OpenInstallData(val id:String?)
