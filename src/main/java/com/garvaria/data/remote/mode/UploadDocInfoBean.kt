/*
 * Holds one uploaded document's details: two check flags, catalogue names such as edition and
 * grade, title, text and a mutable list of file URLs.
 */
package com.garvaria.data.remote.mode

data class UploadDocInfoBean (
    val checkEditionId:String,
    val checkResult:Boolean,
    val checkStatus:Boolean,
    val content:String,
    val editionName:String,
    val gradeName:String,
    val icon:String,
    val id:String,
    val partName:String,
    val subjectName:String,
    val title:String,
    val urls: MutableList<String>,
    val yearName:String,
)
