// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: the camera source; there is no camera here, so it has no parameters.
package com.ksyun.media.streamer.capture;

import android.hardware.Camera;

public class CameraCapture {
    public int facing;

    public int getCameraFacing() { return facing; }
    public Camera.Parameters getCameraParameters() { return null; }
}
