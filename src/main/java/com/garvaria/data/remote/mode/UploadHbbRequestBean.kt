/*
 * Upload request payload; the fourth type id, the content and the URL list may be null.
 */
package com.garvaria.data.remote.mode

data class UploadHbbRequestBean (
    val libType1Id	:String,
    val libType2Id	:String,
    val libType3Id	:String,
    val libType4Id	:String?,
    val title	:String,
    val content	:String?,
    val urlList	:MutableList<String>?,
)
