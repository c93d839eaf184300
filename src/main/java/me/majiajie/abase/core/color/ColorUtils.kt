package me.majiajie.abase.core.color

import android.graphics.Color
import kotlin.math.pow

/**
 * Color Utils
 */
object ColorUtils {

    /**
     * 获取根据区域色彩等级[blueFilterPercent]对应蓝光过滤颜色
     *
     * [blueFilterPercent] The colorful level in [10 , 100]
     *
     * @return Int color
     */
    fun getBlueFilterColor(blueFilterPercent: Int): Int {
        // 取值范围(0.1~1)
        val color = blueFilterPercent.coerceIn(10, 100).toFloat() / 100

        // At 100 the result is a=180, r=10, g=10, b=0. At 10 it is a=18, r=181, g=163, b=54, so
        // higher levels give a darker, more opaque filter.
        val a = (180F * color).toInt()
        val r = (200 - 190 * color).toInt()
        val g = (180F - 170 * color).toInt()
        val b = (60F - color * 60F).toInt()

        return Color.argb(a, r, g, b)
    }

    /**
     * Returns the relative luminance of a color.
     *
     * Defined by WCAG 2.0.
     *
     * Note: Relative luminance is defined as 0.0 for darkest black and 1.0 for lightest white.
     *
     * [color] an RGB color
     *
     * @return the relative luminance of the color.
     */
    fun getRelativeLuminance(color: Int): Double {

        // Only the low 24 bits are read, so alpha has no effect on the result.
        val r = (color shr 16) and 0xff
        val g = (color shr 8) and 0xff
        val b = color and 0xff

        val r8bit = r / 255.0
        val g8bit = g / 255.0
        val b8bit = b / 255.0

        // This is the WCAG 2.0 piecewise sRGB-to-linear conversion. Channels at or below 0.03928
        // scale linearly.
        val rLinear = if (r8bit <= 0.03928) r8bit / 12.92
        else ((r8bit + 0.055) / 1.055).pow(2.4)

        val gLinear = if (g8bit <= 0.03928) g8bit / 12.92
        else ((g8bit + 0.055) / 1.055).pow(2.4)

        val bLinear = if (b8bit <= 0.03928) b8bit / 12.92
        else ((b8bit + 0.055) / 1.055).pow(2.4)

        return rLinear * 0.2126 + gLinear * 0.7152 + bLinear * 0.0722
    }

    /**
     * Returns the contrast ratio between two colors.
     *
     * Defined by WCAG 2.0.
     *
     * Contrast ratio is a value in the
     * range {@code [1, 21]} where {@code 1} is returned when the colors are the same and
     * {@code 21} is returned when the colors are black and white respectively.
     *
     * [colorA] an RGB color
     * [colorB] another RGB color
     */
    fun getContrastRatio(colorA: Int, colorB: Int): Double {
        var lumA = getRelativeLuminance(colorA)
        var lumB = getRelativeLuminance(colorB)

        // The lighter luminance goes on top so the ratio is always at least 1. For white on black
        // that gives (1.0 + 0.05) / (0.0 + 0.05) = 21.
        if (lumA < lumB) {
            val t: Double = lumA
            lumA = lumB
            lumB = t
        }
        return (lumA + 0.05) / (lumB + 0.05)
    }

}
