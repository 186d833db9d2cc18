package app.rtm;

import com.fenvidex.liveapp.agora.MagicCameraViewEx;
import com.seu.magicfilter.widget.base.MagicBaseViewEx;

/** Releases the surface texture and filters held by a camera view. */
public class ViewReleaser implements Runnable {
    public final MagicCameraViewEx view;

    public ViewReleaser(MagicCameraViewEx v) {
        view = v;
    }

    @Override
    public void run() {
        if (view.surfaceTexture != null) {
            // Detach the listener before releasing, so no frame callback can reach a released
            // texture.
            view.surfaceTexture.setOnFrameAvailableListener(null);
            view.surfaceTexture.release();
            // The texture and the gpu filter are nulled after release, so running this again skips
            // them.
            view.surfaceTexture = null;
        }
        // this field is declared on the base view
        ((MagicBaseViewEx) view).l = null;
        if (view.cameraFilter != null) {
            view.cameraFilter.destroy();
            view.cameraFilter = null;
        }
        if (view.beautyFilter != null) {
            view.beautyFilter.release();
            view.beautyFilter.destroy();
            view.beautyFilter = null;
        }
    }
}
