/*
 * Groups a list of per-question records with an Int knowledgeId and a Long useTime.
 */
package com.garvaria.data.remote.mode

data class KnowledgeCommitBean(
    val knowledgeDTOS:List<KnowledgeDTOSBean>,
    val knowledgeId:Int,
    val useTime:Long

)
