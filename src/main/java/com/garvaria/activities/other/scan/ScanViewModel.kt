/*
 * Holds the state of the barcode scanning screen: the current workflow stage and the last detected
 * barcode as LiveData for observers, plus a plain flag for whether the camera preview is live.
 */
package com.garvaria.activities.other.scan

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.google.mlkit.vision.barcode.Barcode

class ScanViewModel constructor(dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    /**
     * Stages of a scan, listed in order from no scan yet to a finished search.
     */
    enum class WorkflowState {
        NOT_STARTED,
        DETECTING,
        DETECTED,
        CONFIRMING,
        CONFIRMED,
        SEARCHING,
        SEARCHED
    }

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedBarcode = MutableLiveData<Barcode>()

    /**
     * Can only be changed through markCameraLive and markCameraFrozen.
     */
    var isCameraLive = false
        private set

    fun setWorkflowState(workflowState: WorkflowState) {
        // Uses setValue, so this must be called on the main thread.
        this.workflowState.value = workflowState
    }

    /** Marks the camera preview as live. */
    fun markCameraLive() {
        isCameraLive = true
    }

    /** Marks the camera preview as frozen. */
    fun markCameraFrozen() {
        isCameraLive = false
    }
}
