package app.debug;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

/**
 * Some OpenGL utility functions.
 */
public class GlUtil {

	static {
		Matrix.setIdentityM(new float[16], 0);
	}
	
	/**
	 * Checks for a GL error.
	 */
	public static void checkGlError(String op) {
		// Reads and clears one pending error flag. The error is only logged, never thrown.
		int error = GLES20.glGetError();
		if (error != GLES20.GL_NO_ERROR) {
			Log.e("Grafika", op + ": glError 0x" + Integer.toHexString(error));
		}
	}
}
