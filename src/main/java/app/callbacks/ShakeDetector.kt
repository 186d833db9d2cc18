/*
 * Turns accelerometer readings into shake callbacks. Each event's three axis values are divided by
 * standard gravity, combined into one magnitude in g, and compared with a fixed threshold. The
 * registered ShakeListener is called once for every event above it, with no debouncing, so a
 * sustained shake can fire it many times. Both listener methods first ask CrashShieldHandler
 * whether to skip, and route any Throwable to it.
 */
package app.callbacks

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.math.sqrt

class ShakeDetector: SensorEventListener {


    interface ShakeListener {
        fun onShake()
    }

    /**
     * Threshold in g. A device at rest reads about 1 g, so only stronger motion counts: for
     * instance (15, 15, 9.8) gives about 1.53, 1.53 and 1.0 g, a magnitude near 2.38, which fires.
     */
    private val SHAKE_THRESHOLD = 2.3

    @JvmField
    var mShakeListener : ShakeListener ?= null

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // With no listener set, the event is dropped before any math.
            val cshakeListener = mShakeListener ?: return

            val values = event.values
            // Three values are read; an event with fewer would throw and go to the handler.
            val x = values[0]
            val y = values[1]
            val z = values[2]
            // acceleration in units of g
            val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
            val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
            val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()
            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
            if (gForce > SHAKE_THRESHOLD) {
                cshakeListener.onShake()
            }
        } catch (_t: Throwable) {
            CrashShieldHandler.handleThrowable(_t, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        // Accuracy changes are ignored.
        try {
        } catch (_t: Throwable) {
            CrashShieldHandler.handleThrowable(_t, this)
        }
    }
}
