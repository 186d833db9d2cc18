/*
 * Wraps a native beauty renderer in a lazily created, process-wide singleton. The constructor
 * checks the license, builds the renderer and restores saved beauty parameters from shared
 * preferences. beautify runs per frame on the GL thread and sizes the renderer on its first call,
 * so width, height and the frame sizes must be set before then. release saves the parameters,
 * destroys the native components and GL textures, and clears the singleton.
 */
package beauty;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import render.BeautyRenderer;

import util.Logger;
import util.LicenseChecker;

public class BeautyProcessor {
    /**
     * volatile makes a fully constructed instance visible to threads that read it without the lock
     * in getInstance.
     */
    public static volatile BeautyProcessor instance;
    public byte[] imageData;
    public boolean initialized;
    public int height;
    public int width;
    public int frameHeight;
    public int frameWidth;
    public BeautyRenderer renderer;
    public SharedPreferences prefs;

    static {
        // Loaded once on first use of the class; if either library is missing, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("stmobile_jni");
        System.loadLibrary("st_mobile");
    }

    public BeautyProcessor(Context context) {
        boolean licenseOk = LicenseChecker.check(context);
        if (!licenseOk) {
            // A failed license check only shows a toast, and construction continues.
            Toast.makeText(context, "请检查License授权！", Toast.LENGTH_SHORT).show();
        }
        renderer = new BeautyRenderer(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // 恢复上次保存的美颜参数
        String spBeautyValue = prefs.getString("shangtang_beauty_key", "");
        if (!TextUtils.isEmpty(spBeautyValue)) {
            // The saved string holds each float followed by a comma, e.g. "0.5,0.3,"; split drops
            // the trailing empty entry, giving two values. A malformed entry makes the constructor
            // throw NumberFormatException.
            String[] values = spBeautyValue.split(",");
            float[] fValues = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                fValues[i] = Float.parseFloat(values[i]);
            }
            renderer.beautyParams = fValues;
        }
    }

    public static BeautyProcessor getInstance(Context context) {
        BeautyProcessor local = instance;
        if (local == null) {
            synchronized (BeautyProcessor.class) {
                // Re-read under the lock so two threads that both saw null create only one
                // processor.
                local = instance;
                if (local == null) {
                    local = new BeautyProcessor(context);
                    instance = local;
                }
            }
        }
        return local;
    }

    /**
     * 处理纹理，返回美颜后的纹理 id；没有图像数据时原样返回
     */
    public int beautify(int texId) {
        // The sizes are captured once, so later changes to these fields don't reach the renderer.
        if (!initialized) {
            renderer.initSize(width, height);
            renderer.setFrameSize(frameWidth, frameHeight);
            initialized = true;
        }
        // With no camera bytes yet, the input texture passes through unchanged.
        if (imageData == null || !initialized) {
            return texId;
        }
        // The renderer draws at frame size, then the viewport is set back to the view size for the
        // caller's drawing.
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        boolean vFlip = true;
        int pRet = renderer.process(texId, imageData, vFlip);
        GLES20.glViewport(0, 0, width, height);

        return pRet;
    }


    public void release() {
        // 保存当前美颜参数
        float[] beautyValues = renderer.beautyParams;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < beautyValues.length; i++) {
            buffer.append(beautyValues[i]);
            buffer.append(",");
        }
        // commit writes synchronously, so the values are stored before the native objects are torn
        // down.
        prefs.edit().putString("shangtang_beauty_key", buffer.toString()).commit();

        renderer.released = true;
        renderer.beautifier.destroyBeautify();
        renderer.faceTracker.destroyInstance();
        renderer.whitening.destroyInstance();
        renderer.reshaper.destroyInstance();
        // Holding renderer.lock keeps this destroy from overlapping other code that synchronizes
        // on the same lock.
        synchronized (renderer.lock) {
            renderer.sharpener.destroyInstance();
        }
        renderer.makeup.destroyInstance();
        renderer.lut.destroyInstance();
        renderer.effect.destroyInstance();

        Logger.log("TextureDisplayDoubleInputMultithread", "delete textures");
        if (renderer.outputTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{renderer.outputTexture}, 0);
        }
        // -1 marks that no output texture exists.
        renderer.outputTexture = -1;
        if (renderer.inputTexture != null) {
            GLES20.glDeleteTextures(1, renderer.inputTexture, 0);
            renderer.inputTexture = null;
        }
        if (renderer.intermediateTexture != null) {
            GLES20.glDeleteTextures(1, renderer.intermediateTexture, 0);
            renderer.intermediateTexture = null;
        }
        if (renderer.secondTexture != null) {
            GLES20.glDeleteTextures(1, renderer.secondTexture, 0);
            renderer.secondTexture = null;
        }
        if (renderer.thirdTexture != null) {
            GLES20.glDeleteTextures(1, renderer.thirdTexture, 0);
            renderer.thirdTexture = null;
        }

        renderer.cache.close();
        if (renderer.labels != null) {
            renderer.labels.clear();
            renderer.labels = null;
        }
        // The next getInstance then builds a fresh processor that reloads the saved parameters.
        instance = null;
    }
}
