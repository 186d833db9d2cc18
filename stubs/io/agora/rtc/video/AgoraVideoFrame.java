// Stand-in for Agora RTC 3.x (io.agora.rtc.video): an external video frame.
package io.agora.rtc.video;

import javax.microedition.khronos.egl.EGLContext;

public class AgoraVideoFrame {
    public int format, stride, height, textureID;
    public long timeStamp;
    public boolean syncMode;
    public EGLContext eglContext11;
    public float[] transform;
}
