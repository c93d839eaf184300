/*
 * Flags the first three knowledge points, taken in unit, then chapter, then section order, by
 * setting free on each, and returns the same object mutated in place.
 */
package com.garvaria.data

import com.garvaria.data.remote.mode.KnowledgesResultBean
import io.reactivex.functions.Function

internal object KnowledgesMapper: Function<KnowledgesResultBean, KnowledgesResultBean> {
    override fun apply(result: KnowledgesResultBean): KnowledgesResultBean {
        // The first three knowledge points across all units are free
        result.unitInfoVOList
                ?.flatMap { it?.chapterInfoVOList.orEmpty() }
                ?.flatMap { it.sectionInfoVOList.orEmpty() }
                ?.flatMap { it.knowledgeInfoVOList.orEmpty() }
                ?.take(3)
                ?.forEach { it.free = true }
        // If unitInfoVOList is null nothing is marked; with fewer than three points in total,
        // every point is marked.
        return  result
    }
}
