/*
 * Runs PayTask.payV2 synchronously on the order string and wraps the outcome in a Single for use
 * in a flatMap chain.
 */
package com.garvaria.data

import com.alipay.sdk.app.PayTask
import com.garvaria.data.bean.AliPayResult
import com.garvaria.utils.L
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class AliPayFunction(private  val payTask: PayTask): Function<String, SingleSource<out Any>> {
    override fun apply(it: String): SingleSource<out Any> {
        L.i("支付参数:"+it)
        val result = AliPayResult(payTask.payV2(it, true))
        // Only resultStatus "9000" emits a value, and the placeholder Any carries no data; any
        // other status fails with the result text and memo.
        return if(result.resultStatus == "9000") Single.just(Any())
        else Single.error(IllegalArgumentException("${result.result}( ${result.memo})"))
    }
}
