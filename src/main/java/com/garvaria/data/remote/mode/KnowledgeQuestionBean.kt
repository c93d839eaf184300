/*
 * Holds one question: title, explanation text, optional answers and source, plus numeric type,
 * subject, difficulty and year.
 */
package com.garvaria.data.remote.mode

data class KnowledgeQuestionBean(
        val answerVOList: List<AnswerVOBean>?,
        val parse: String,
        val title: String,
        val typeId: Int,
        val questionId: Int,
        val source: String?,
        val subjectId: Int,
        val difficulty: Int,
        val year:Int
)
