/*
 * Returns the headless camera fragment for a FragmentManager, adding one under a fixed tag only
 * when none exists, so repeated calls reuse it.
 */
package com.garvaria.helper

import androidx.fragment.app.FragmentManager

object OpenCameraHelper {

    fun bindOpenCameraFragment(supportFragmentManager: FragmentManager): IOpenCamera {
        val TAG_OPEN_CAMERA_FRAGMENT = "TAG_OPEN_CAMERA_FRAGMENT"
        var fragment =
            supportFragmentManager.findFragmentByTag(TAG_OPEN_CAMERA_FRAGMENT)
        if (fragment == null) {
            fragment = OpenCameraFragment()
            supportFragmentManager.beginTransaction()
                .add(fragment, TAG_OPEN_CAMERA_FRAGMENT)
                .commitAllowingStateLoss()
        }


        return fragment as IOpenCamera
    }
}
