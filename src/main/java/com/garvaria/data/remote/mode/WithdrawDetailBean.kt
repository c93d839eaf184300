/*
 * Describes one withdrawal method with its amount options, and turns the method id string into
 * display pieces: a drawable, a colored amount label and an account-type caption. Each of the
 * three mappers branches on the same id string with a when, and any id outside the listed ones
 * falls to the last branch. getText takes one amount entry, normally an element of the list held
 * here, though the list is nullable and not read by this class.
 */
package com.garvaria.data.remote.mode

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.garvaria.R

data class WithdrawDetailBean(

    //  金额列表
    val withdrawRuleInfoResVOList: List<WithdrawRuleInfoResVOBean>?,

    // 类型名称
    val withdrawWay: String,
    //  类型，1QQ 2手机号 3支付宝，其余为微信
    val withdrawWayId: String,
) {
    fun getIcon(): Int {
        return when (withdrawWayId) {
            "1" -> {
                R.drawable.icon_fl_tx_qq
            }

            "2" -> {
                R.drawable.icon_fl_tx_hf
            }

            "3" -> {
                R.drawable.icon_fl_tx_zfb
            }

            else -> {
                // 默认微信
                R.drawable.icon_fl_tx_wx
            }
        }

    }

    fun getText(bean: WithdrawRuleInfoResVOBean): SpannedString {
        // The ARGB literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps the same 32
        // bits as a negative Int color.
        val color = 0xFFDA3838.toInt()

        // Id "3" has no branch of its own and shares the last text. For cash "10" and id "2", the
        // result is the prefix followed by "10元", and only "10元" is colored.
        return when (withdrawWayId) {
            "1" -> {
                SpannedString(SpannableStringBuilder().apply {
                    append("提现")
                    append(
                        SpannableString(bean.cash + "Q币").apply {
                            // The span indices are relative to this piece, so only the amount and
                            // unit are colored once it is appended after the uncolored prefix.
                            setSpan(
                                ForegroundColorSpan(color),
                                0,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        },
                    )
                })
            }

            "2" -> {
                SpannedString(SpannableStringBuilder().apply {
                    append("充值")
                    append(
                        SpannableString(bean.cash + "元").apply {
                            setSpan(
                                ForegroundColorSpan(color),
                                0,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        },
                    )
                })
            }

            else -> {
                SpannedString(SpannableStringBuilder().apply {
                    append("提现")
                    append(
                        SpannableString(bean.cash + "元").apply {
                            setSpan(
                                ForegroundColorSpan(color),
                                0,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        },
                    )
                })
            }
        }

    }

    fun getTypeText(): String {
        return when (withdrawWayId) {

            "1" -> {
                "QQ号"
            }
            "2" -> {
                "手机号"
            }

            "3" -> {
                "支付宝账号"
            }

            else -> {
                "微信账号"
            }
        }

    }

}
