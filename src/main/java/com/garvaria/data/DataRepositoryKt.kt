/*
 * Extension functions that unwrap a BaseResult Single. HttpExceptionUtils.applyError first maps
 * transport errors. A succeeded result then yields its payload, and any other result becomes an
 * IllegalArgumentException carrying the server message.
 */
package com.garvaria.data

import com.garvaria.data.remote.BaseResult
import com.garvaria.data.remote.exception.HttpExceptionUtils

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * 将返回的BaseResult，拆分真实数据或错误信息
 */
fun <T : Any> Single<BaseResult<T>>.wrapCoreAPI() =
    this.onErrorResumeNext(Function { HttpExceptionUtils.applyError<BaseResult<T>>(it) })
        .flatMap {
            // Success with null data also fails, because Single.just cannot emit null.
            if (it.isSucceed() && it.data != null) {
                Single.just(it.data)
            } else {
                Single.error(IllegalArgumentException(it.message))
            }
        }

/**
 * 将返回的BaseResult，是否成功，或错误信息
 */
fun Single<BaseResult<Any>>.wrapCoreAPINoData() =
    this.onErrorResumeNext(Function { HttpExceptionUtils.applyError(it) })
        .flatMap {
            if (it.isSucceed()) {
                // Success carries no payload here, so a placeholder object is emitted.
                Single.just(Any())
            } else {
                Single.error(IllegalArgumentException(it.message))
            }
        }
