/*
 * Pairs an account string with a withdrawRuleId string as a request body.
 */
package com.garvaria.data.remote.mode

data class WealTXRequestBody(
    val account: String,
    val withdrawRuleId: String,

    )
