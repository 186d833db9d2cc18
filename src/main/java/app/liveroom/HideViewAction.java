/*
 * Hides connectAnimation when kind is 0 and micAnimation for any other kind, returning null as the
 * Function0 result.
 */
package app.liveroom;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HideViewAction implements Function0 {

    public final CameraFragment fragment;
    public final int kind;

    public HideViewAction(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.connectAnimation.setVisibility(View.GONE);
                break;
            default:
                fragment.micAnimation.setVisibility(View.GONE);
                break;
        }
        return null;
    }
}
