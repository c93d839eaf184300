/*
 * Reports whether the device is held level by turning accelerometer and magnetometer readings into
 * an orientation and publishing a Boolean through LiveData. bind gets the SensorManager, builds
 * the helper, which adds itself as an observer of the owner's lifecycle, and returns its LiveData.
 * On resume the listener registers for both sensors. Each event stores the newest reading and
 * posts a message to a main-looper handler, which computes pitch and roll and sets the LiveData
 * only when the level state changes. On pause the listener is removed from every sensor.
 */
package com.garvaria.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs

class HorizontalSensorHelper(

    private val sensorManager: SensorManager,

    lifecycleOwner: LifecycleOwner

) :
    LifecycleObserver {

    private val rotationMatrix = FloatArray(9)

    private val values = FloatArray(3)

    /**
     * Null until the first accelerometer event; the handler returns early until both this and
     * geomagnetic are set.
     */
    private var gravity: FloatArray? = null

    private var geomagnetic: FloatArray? = null

    /**
     * Bound to the main looper, so handleMessage may assign LiveData.value directly instead of
     * posting it.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (gravity == null || geomagnetic == null) {
                return
            }

            // getRotationMatrix returns false when it cannot build a matrix, and then the current
            // level state is kept.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {

                SensorManager.getOrientation(rotationMatrix, values)

                // getOrientation fills values with azimuth, pitch and roll in radians; for example
                // a pitch of 0.1 rad becomes about 5.73 degrees, which fails the 5-degree test.
                val pitch = Math.toDegrees(values[1].toDouble())

                val roll = Math.toDegrees(values[2].toDouble())

                // Level when both pitch and roll are within 5 degrees
                val horizontal = abs(pitch) < 5 && abs(roll) < 5

                if (liveData.value != horizontal) {
                    liveData.value = horizontal
                }
            }
        }
    }

    /**
     * Starts as true, so observers see level until a reading says otherwise.
     */
    private val liveData: MutableLiveData<Boolean> = MutableLiveData(true)

    private val acceleSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private val magSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Without both sensors nothing registers and the LiveData stays true.
        if (acceleSensor != null && magSensor != null) {
            sensorManager.registerListener(
                mSensorEventListener,
                acceleSensor,
                SensorManager.SENSOR_DELAY_NORMAL

            )
            sensorManager.registerListener(
                mSensorEventListener,
                magSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        try {
            sensorManager.unregisterListener(mSensorEventListener)
        } catch (e: Throwable) {

        }
    }

    private val mSensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            when (event?.sensor?.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    gravity = event.values
                    handler.sendEmptyMessage(0);
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagnetic = event.values
                    handler.sendEmptyMessage(0);
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }


    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }


    companion object {

        fun bind(
            context: Context,

            lifecycleOwner: LifecycleOwner
        ): LiveData<Boolean> {

            return HorizontalSensorHelper(
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager,

                lifecycleOwner
            ).liveData

        }
    }
}
