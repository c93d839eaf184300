/*
 * Answer record that stores its isTrue flag as an integer.
 */
package com.garvaria.data.remote.mode

data class AnswerVOBean(
    val answer: String,
    val answerId: Int,
    val isTrue: Int,
    val order: Int
){
    fun toCommitBean(): AnswerCommitBean {
        // Only isTrue == 1 becomes true; any other value becomes false.
        return AnswerCommitBean(answer, answerId, isTrue == 1, order)
    }
}
