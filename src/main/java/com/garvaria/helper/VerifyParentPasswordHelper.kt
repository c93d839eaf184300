/*
 * Returns the IVerifyParentPassword for a FragmentManager. The first call adds a new
 * VerifyParentPasswordFragment under a fixed tag, and later calls return the tagged one.
 */
package com.garvaria.helper

import androidx.fragment.app.FragmentManager

object VerifyParentPasswordHelper {

    fun bindVerifyParentPasswordFragment(supportFragmentManager: FragmentManager): IVerifyParentPassword {
        val fragment =
            supportFragmentManager.findFragmentByTag("TAG_VERIFY_PARENT_PASSWORD_FRAGMENT")
        return if (fragment == null) {
            //绑定到activity
            VerifyParentPasswordFragment().also {
                supportFragmentManager.beginTransaction().add(
                    it,
                    "TAG_VERIFY_PARENT_PASSWORD_FRAGMENT"
                ).commitAllowingStateLoss()
            }
        } else fragment as IVerifyParentPassword
    }
}
