// Stand-in for the SenseTime effects sample's renderer (render.*), not served by any registry: keeps the settings it is given, passes textures through.
package render;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeautyRenderer {
    /** An SDK handle: its trigger action and release. */
    public static class Native {
        public long triggerAction;
        public long getTriggerAction() { return triggerAction; }
        /**
         * destroyInstance and destroyBeautify do nothing in this stub, unlike the SenseTime SDK's
         * handles, which free their native instances.
         */
        public void destroyInstance() {}
        public void destroyBeautify() {}
    }

    public final Object lock = new Object();
    public final Native beautifier = new Native(), faceTracker = new Native(), whitening = new Native(), reshaper = new Native(),
            sharpener = new Native(), makeup = new Native(), lut = new Native(), effect = new Native(),
            stickerNative = new Native(), makeupNative = new Native();
    /** The cache closes without a checked exception, as the caller expects. */
    public interface Cache { void close(); }
    public final Cache cache = () -> {};
    public float[] beautyParams = new float[29];
    public List<String> labels = new ArrayList<>();
    public Handler handler;
    public boolean released, paused, ready, cameraChanged, beautifyEnabled = true, makeupEnabled;
    public float verticalViewAngle;
    public int sensorRotation, displayRotation, cameraRotation, cameraOrientation;
    public int width, height, frameWidth, frameHeight, inputWidth, inputHeight, outputWidth, outputHeight;
    public int outputTexture = -1;
    public int[] inputTexture, intermediateTexture, secondTexture, thirdTexture;
    public String stickerPath;
    public final Map<Integer, String> makeups = new HashMap<>();
    public final Map<Integer, Float> makeupStrengths = new HashMap<>();
    public final Map<Integer, Float> effectIntensities = new HashMap<>();
    public long detectConfig;
    /** The latest rotation-vector event from the camera screen. */
    public android.hardware.SensorEvent sensorEvent;

    public BeautyRenderer(Context context) {}

    public void initSize(int width, int height) { this.width = width; this.height = height; }
    public void setFrameSize(int width, int height) { frameWidth = width; frameHeight = height; }
    public void setInputSize(int width, int height) { inputWidth = width; inputHeight = height; }
    public void setOutputSize(int width, int height) { outputWidth = width; outputHeight = height; }
    public int process(int textureId, byte[] imageData, boolean vFlip) { return textureId; }
    public int processTexture(int textureId, byte[] imageData, boolean vFlip) { return textureId; }
    public void updateParams(boolean changed) {}
    public void setPaused(boolean paused) { this.paused = paused; }
    public void setReady(boolean ready) { this.ready = ready; }
    public void setCameraChanged(boolean changed) { cameraChanged = changed; }
    public void setBeautyEnabled(boolean enabled) { beautifyEnabled = enabled; }
    public void setEffectIntensity(int type, float value) { effectIntensities.put(type, value); }
    public void setMakeup(int type, String path) { makeups.put(type, path); }
    public void removeMakeup(int type) { makeups.remove(type); }
    public void setMakeupIntensity(int type, float value) { makeupStrengths.put(type, value); }
    public void setMakeupStrength(int type, float value) { makeupStrengths.put(type, value); }
    public void removeSticker() { stickerPath = null; }
    public void updateDetectConfig(boolean beauty, long stickerAction, long makeupAction) {
        detectConfig = (beauty ? 1 : 0) | stickerAction | makeupAction;
    }
}
