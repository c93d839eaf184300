/*
 * Declares parent-password verification and parental-control switching, each taking an onSuccess
 * callback.
 */
package com.garvaria.helper

interface IVerifyParentPassword {
    fun verifyParentPassword(onSuccess: () -> Unit)
    fun changeParentalControl(isCtrl: Boolean, onSuccess: () -> Unit)
}
