package rotate;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tracks which way up the device is held, from the accelerometer, while the camera preview runs:
 * 0 = rotated left, 1 = upright (the default), 2 = rotated right, 3 = upside down. The camera
 * screens start it together with their rotation-vector listener and stop it with that listener.
 */
public class RotateHelper {
    private static int direction = 1;

    private final SensorManager sensorManager;
    private boolean started;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            // Small tilts keep the last direction.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    direction = x > 0 ? 0 : 2;
                } else {
                    direction = y > 0 ? 1 : 3;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public RotateHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (started || sensorManager == null) return;
        started = true;
        direction = 1;
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (!started) return;
        started = false;
        sensorManager.unregisterListener(listener);
    }

    public static int getDirection() {
        return direction;
    }
}
