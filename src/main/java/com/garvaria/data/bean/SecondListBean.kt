/*
 * Parcelable pairing of one CodeName with a list of CodeName entries.
 */
package com.garvaria.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondListBean(val codeName: CodeName, val list: List<CodeName>) : Parcelable
