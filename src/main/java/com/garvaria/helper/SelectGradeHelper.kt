/*
 * Returns the activity's grade-selection fragment, adding a new one under a fixed tag if none
 * exists. The add is committed asynchronously, so the returned fragment may not be attached yet.
 */
package com.garvaria.helper

import androidx.fragment.app.FragmentManager

/**
 * 选择年级帮助类
 */
object SelectGradeHelper {
    fun bindSelectGradeFragment(supportFragmentManager: FragmentManager): ISelectGrade {
        var fragment = supportFragmentManager.findFragmentByTag("SelectGradeFragment")
        if (fragment == null) {
            fragment = SelectGradeFragment()
            supportFragmentManager.beginTransaction()
                .add(fragment, "SelectGradeFragment")
                .commitAllowingStateLoss()
        }
        return fragment as ISelectGrade
    }
}
