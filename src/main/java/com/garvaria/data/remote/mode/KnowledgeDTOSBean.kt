/*
 * Describes one question through its AnswerCommitBean list, correctness and finish flags, and
 * several Int fields.
 */
package com.garvaria.data.remote.mode

data class KnowledgeDTOSBean(
    val answerVOList:List<AnswerCommitBean>,
    val chooseAnswerId: Int?,
    val difficulty: Int,
    val isCorrect: Boolean,
    val isFinish: Boolean,
    val parse:String,
    val questionId: Int,
    val source:String?,
    val subjectId: Int,
    val title:String,
    val typeId:Int,
    val year: Int
)
