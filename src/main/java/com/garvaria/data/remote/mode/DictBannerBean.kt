/*
 * Banner entry with an id, a url and a nullable skipUrl.
 */
package com.garvaria.data.remote.mode

data class DictBannerBean(
    val id: String,
    val url: String,
    val skipUrl:String?
)
