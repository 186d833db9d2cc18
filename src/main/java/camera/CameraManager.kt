/*
 * Holds one legacy android.hardware.Camera in shared static state. Nothing here opens the camera,
 * so the camera field must be set before configureCamera, startPreview or releaseCamera act; each
 * of them returns early while it is null. startPreview stores weak references to its texture and
 * callback before that null check, so they are recorded even without a camera but are not kept
 * alive. The preview size chosen in configureCamera applies to a preview started after it.
 */
package camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import preview.CameraSize
import java.lang.ref.WeakReference

/** The one camera the anchor's Agora preview uses, with the texture and callback its preview last drew into. */
@Suppress("DEPRECATION")
object CameraManager {
    @JvmField
    var camera: Camera? = null

    /** 1 is the front camera, 0 the back one. */
    @JvmField
    var cameraId = 1

    @JvmField
    var surfaceTextureRef = WeakReference<SurfaceTexture?>(null)

    @JvmField
    var previewCallbackRef = WeakReference<Camera.PreviewCallback?>(null)

    /** Picks the preview size nearest 1280x720 and continuous focus where offered. */
    @JvmStatic
    fun configureCamera() {
        val cam = camera ?: return
        val params = cam.parameters
        // Each size is scored by its summed width and height distance from 1280x720. 1280x720
        // scores 0, 1920x1080 scores 1000 and 960x540 scores 500, so 960x540 wins over 1920x1080.
        params.supportedPreviewSizes?.minByOrNull { Math.abs(it.width - 1280) + Math.abs(it.height - 720) }?.let { params.setPreviewSize(it.width, it.height) }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        cam.parameters = params
    }

    @JvmStatic
    fun startPreview(texture: SurfaceTexture?, callback: Camera.PreviewCallback?) {
        surfaceTextureRef = WeakReference(texture)
        previewCallbackRef = WeakReference(callback)
        val cam = camera ?: return
        if (texture != null) cam.setPreviewTexture(texture)
        cam.setPreviewCallback(callback)
        cam.startPreview()
    }

    @JvmStatic
    fun getPreviewInfo(): CameraSize {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val size = camera?.parameters?.previewSize
        // Without an open camera, the size falls back to 1280x720, while orientation and facing
        // still come from cameraId.
        return CameraSize(size?.width ?: 1280, size?.height ?: 720, info.orientation, info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    @JvmStatic
    fun releaseCamera() {
        val cam = camera ?: return
        // camera is cleared before the release calls, so a second call returns at once. The
        // preview callback is removed before the preview stops.
        camera = null
        cam.setPreviewCallback(null)
        cam.stopPreview()
        cam.release()
    }

    @JvmStatic
    fun closeCamera() = releaseCamera()
}
