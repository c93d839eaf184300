package com.garvaria.data.remote.mode

/**
 * 课程数据model
 */
data class CurriculumVideoBean(val curriculumSectionId:String,val curriculumSectionName:String,val videoUrl:String?)
