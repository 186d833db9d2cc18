// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif), whose native decoder cannot load on the JVM host.
package pl.droidsonroids.gif;

/** Told when a loop of a GifDrawable ends. */
public interface AnimationListener {
    /** [loopNumber]: the loop that ended, from 0. */
    void onAnimationCompleted(int loopNumber);
}
