/*
 * Retrofit interface with one GET that fetches question lists for a knowledge id, wrapped in
 * BaseResult.
 */
package com.garvaria.data.remote

import com.garvaria.data.remote.mode.KnowledgeQuestionBean

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface OtherAPI {
    //获取数据
    @GET("api/question/knowledge/{id}/search")
    fun getKnowledgeQuestion(@Path("id") id: String): Single<BaseResult<List<KnowledgeQuestionBean>>>
}
