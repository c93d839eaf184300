/*
 * Holds five dictionary lists (grade, edition, part, subject and year) for search filters, and
 * starts a repository request for each one when it is constructed. Each load's success callback
 * writes its result into the matching field. Each getter returns the field as it is; if the field
 * is still null it first starts that load again, but returns right away, so it usually returns
 * null and the caller has to ask again once the callback has run. The setters overwrite the stored
 * list directly.
 */
package com.garvaria.activities.wk.search

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName

class SearchFilterViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * Null means no list yet, either because the load has not finished or because it failed; the
     * getter treats null as the sign to try loading again.
     */
    private var gradeList: List<CodeName>? = null
    private var editionList: List<CodeName>? = null
    private var subjectList: List<CodeName>? = null
    private var partList: List<CodeName>? = null
    private var yearList: List<CodeName>? = null

    fun setGradeList(gradeList: List<CodeName>?) {
        this.gradeList = gradeList
    }

    /**
     * Starts a new load only while the list is null, so a list that has already loaded is never
     * fetched twice.
     */
    fun getGradeList(): List<CodeName>? {
        if (gradeList == null)
            loadGrade()
        return gradeList
    }

    fun setEditionList(editionList: List<CodeName>?) {
        this.editionList = editionList
    }

    fun getEditionList(): List<CodeName>? {
        if (editionList == null)
            loadEdition()
        return editionList
    }

    fun setPartList(partList: List<CodeName>?) {
        this.partList = partList
    }

    fun getPartList(): List<CodeName>? {
        if (partList == null)
            loadPart()
        return partList
    }

    fun setSubjectList(subjectList: List<CodeName>?) {
        this.subjectList = subjectList
    }

    fun getSubjectList(): List<CodeName>? {
        if (subjectList == null)
            loadSubject()
        return subjectList
    }

    fun setYearList(yearList: List<CodeName>?) {
        this.yearList = yearList
    }

    fun getYearList(): List<CodeName>? {
        if (yearList == null)
            loadYear()
        return yearList
    }

    /**
     * Starts all five requests at construction, so the getters usually find data already loaded
     * rather than starting a load themselves.
     */
    init {
        loadGrade()
        loadEdition()
        loadPart()
        loadSubject()
        loadYear()
    }

    /**
     * On success the list is replaced; the observer is given no error handler, so a failed request
     * leaves the list null.
     */
    fun loadGrade(){
        mDataRepository.getDictGrade(newSingleObserver("getDictGrade", {
            gradeList = it
        }))
    }
    fun loadEdition(){
        mDataRepository.getDictEdition(newSingleObserver("getDictEdition", {
            editionList = it
        }))
    }
    fun loadPart(){
        mDataRepository.getDictPart(newSingleObserver("getDictPart", {
            partList = it
        }))
    }
    fun loadSubject(){
        mDataRepository.getDictSubject(newSingleObserver("getDictSubject", {
            subjectList = it
        }))
    }

    fun loadYear(){
        mDataRepository.getDictYear(newSingleObserver("getDictYear", {
            yearList = it
        }))
    }
}
