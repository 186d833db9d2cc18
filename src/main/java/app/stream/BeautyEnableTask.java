/*
 * Runnable queued on the GL render thread that marks the beauty renderer ready to process frames.
 */
package app.stream;

public class BeautyEnableTask implements Runnable {
    public final BeautyFilter filter;

    public BeautyEnableTask(BeautyFilter f) {
        this.filter = f;
    }

    @Override
    public void run() {
        filter.mediaKit.renderer.setReady(true);
    }
}
