/*
 * Schedules a 2000 ms delayed runnable built from the fragment and the callback, posted on the
 * fragment's effectAnimation view. That view must already be assigned when invoke runs.
 */
package app.liveroom;

import kotlin.jvm.functions.Function0;

public final class ShowDelayedAction implements Function0 {
    public final CameraFragment fragment;
    public final CameraFragment.ConnectCallback callback;

    public ShowDelayedAction(CameraFragment fragment, CameraFragment.ConnectCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        fragment.effectAnimation.postDelayed(new com.lxj.androidktx.qrcode.a_2(fragment, callback), 2000L);
        return null;
    }
}
