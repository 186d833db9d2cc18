/*
 * Runs on the GL thread after BeautyFilter.release(). It releases the beauty processor, unlocks
 * the framebuffer texture if one is still locked, and drops both byte arrays and the last frame.
 */
package app.stream;

public class BeautyReleaseTask implements Runnable {
    public final BeautyFilter filter;

    public BeautyReleaseTask(BeautyFilter f) {
        this.filter = f;
    }

    @Override
    public void run() {
        filter.mediaKit.release();
        if (filter.fboTexture != -1) {
            filter.render.getFboManager().unlock(filter.fboTexture);
            filter.fboTexture = -1;
        }

        filter.frameBufA = null;
        filter.frameBufB = null;
        filter.lastBuf = null;
    }
}
