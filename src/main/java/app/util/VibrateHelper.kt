/*
 * Triggers a one-shot vibration through the app context, returning quietly when no vibrator
 * service or vibrator hardware is present.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.lxj.androidktx.AndroidKTX

object VibrateHelper {
    /** Vibrates once for [ms] milliseconds where the device has a vibrator. */
    fun vibrate(ms: Long) {
        val vibrator = AndroidKTX.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and later take a VibrationEffect; older releases use the deprecated overload that
        // takes a duration.
        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
        else @Suppress("DEPRECATION") vibrator.vibrate(ms)
    }
}
