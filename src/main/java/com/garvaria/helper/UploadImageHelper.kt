/*
 * Returns the upload fragment already registered under a fixed tag, or adds a new one and returns
 * it. The result is typed as IUploadImage, so callers do not depend on the fragment class.
 */
package com.garvaria.helper

import androidx.fragment.app.FragmentManager

object UploadImageHelper {
    fun bindUploadImageFragment(supportFragmentManager: FragmentManager):IUploadImage {
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("TAG_UPLOAD_IMAGE_FRAGMENT")
        return if (findFragmentByTag == null) {
            val uploadImageFragment = UploadImageFragment()
            supportFragmentManager.beginTransaction()
                .add(uploadImageFragment, "TAG_UPLOAD_IMAGE_FRAGMENT")
                .commitAllowingStateLoss()
            uploadImageFragment
        } else {
            findFragmentByTag as IUploadImage
        }
    }
}
