// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: frame buffer bookkeeping (ids only).
package com.ksyun.media.streamer.util.gles;

import java.util.HashSet;
import java.util.Set;

public class FboManager {
    private int next = 1;
    public final Set<Integer> locked = new HashSet<>();

    public int getTextureAndLock(int width, int height) { int t = next++; locked.add(t); return t; }
    public int getFramebuffer(int texture) { return texture; }
    public void unlock(int texture) { locked.remove(texture); }
}
