package task;

import com.fenvidex.liveapp.agora.MagicCameraViewEx;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/** GL-thread work queued by MagicCameraViewEx; kind 0 keeps the GL thread's EGL context on the view, for the frames it pushes. */
public class CameraViewTask implements Runnable {
    public final MagicCameraViewEx view;
    public final int kind;

    public CameraViewTask(MagicCameraViewEx view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) view.l = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
    }
}
