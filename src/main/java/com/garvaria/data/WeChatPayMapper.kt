/*
 * Launches WeChat payment with the order's signing fields and then returns a placeholder object.
 */
package com.garvaria.data

import com.garvaria.WeChat
import com.garvaria.data.remote.mode.WeChatPayOrderBean

import io.reactivex.functions.Function

internal object WeChatPayMapper : Function<WeChatPayOrderBean, Any> {
    override fun apply(it: WeChatPayOrderBean): Any {
        WeChat.getInstance().doPay(
            it.prepayid, it.partnerid, it.noncestr, it.timestamp, it.sign
        )
        return Any()
    }
}
