/*
 * Three sort states, each with a numeric code n and its own drawable icon.
 */
package com.garvaria.data.bean

import android.content.Context
import android.graphics.drawable.Drawable

import com.garvaria.R
import com.garvaria.extensions.getDrawbaleWithDefaultBounds

enum class Sort(val n: Int) {
    NO(0), DOWN(1), UP(2);
    /**
     * Loads the state's icon through getDrawbaleWithDefaultBounds and forces it non-null with !!,
     * so a null result throws a NullPointerException.
     */
    fun getDrawable(context: Context): Drawable {
        return when (this) {
            NO -> {
                context.getDrawbaleWithDefaultBounds(R.drawable.sort_no)!!
            }
            DOWN -> {
                context.getDrawbaleWithDefaultBounds(R.drawable.sort_down)!!
            }
            UP -> {
                context.getDrawbaleWithDefaultBounds(R.drawable.sort_up)!!
            }
        }
    }
}
