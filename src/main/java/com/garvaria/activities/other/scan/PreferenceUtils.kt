/*
 * Supplies fixed settings for the barcode scanner: a reticle rectangle centred on the overlay,
 * plus constant answers for delaying results and for size progress.
 */
package com.garvaria.activities.other.scan

import android.graphics.RectF
import com.garvaria.view.camera.GraphicOverlay
import com.google.mlkit.vision.barcode.Barcode

object PreferenceUtils {
    private const val BARCODE_RETICLE_WIDTH = 80
    private const val BARCODE_RETICLE_HEIGHT = 35
    private const val MINIMUM_BARCODE_WIDTH = 20
    private const val DELAY_LOADING_BARCODE_RESULT = false
    private const val ENABLE_BARCODE_SIZE_CHECK = false

    fun getBarcodeReticleBox(overlay: GraphicOverlay): RectF {
        val overlayWidth = overlay.width.toFloat()
        val overlayHeight = overlay.height.toFloat()
        // The constants are percentages of the overlay and are halved to give half-sizes; a
        // 1000x2000 overlay yields RectF(100, 650, 900, 1350).
        val boxWidth = overlayWidth * BARCODE_RETICLE_WIDTH / 100 / 2
        val boxHeight = overlayHeight * BARCODE_RETICLE_HEIGHT / 100 / 2
        val cx = overlayWidth / 2
        val cy = overlayHeight / 2
        return RectF(
                cx - boxWidth,
                cy - boxHeight,
                cx + boxWidth,
                cy + boxHeight
        )
    }

    fun shouldDelayLoadingBarcodeResult(): Boolean = DELAY_LOADING_BARCODE_RESULT

    /**
     * Returns 1f for every overlay and barcode; neither argument is read.
     */
    fun getProgressToMeetBarcodeSizeRequirement( overlay: GraphicOverlay, barcode: Barcode ): Float = 1f
}
