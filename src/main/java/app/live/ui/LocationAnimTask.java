/*
 * Runs one step of a child view's animated life inside a LocationView, chosen by mode. Mode 0
 * scales the child back to full height. Mode 1 sends the owner's handler a message carrying the
 * child, delayed by delayDuration plus 500 ms. Mode 2 slides the child off to the left, and any
 * other mode removes it and invokes the owner's endAction.
 */
package app.live.ui;

import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.fenvidex.liveapp.widget.LocationView;

public final class LocationAnimTask implements Runnable {
    public final int mode;
    public final View child;
    public final LocationView owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                View view2 = this.child;
                LocationView locationView = this.owner;
                int i = LocationView.DEFAULT_VALUE;
                // withLayer renders the child on a hardware layer for the length of the animation
                // only.
                view2.animate().scaleY(1.0f).setDuration(locationView.getAnimationDuration()).withLayer().start();
                return;
            case 1:
                LocationView locationView2 = this.owner;
                View view3 = this.child;
                int i2 = LocationView.DEFAULT_VALUE;
                Message message = Message.obtain();
                // The handler tells this message apart by arg1 and receives the child through obj.
                message.arg1 = locationView2.getMsgMoveOut();
                message.obj = view3;
                // For example, a delayDuration of 3000 delays the message by 3500 ms.
                locationView2.getMHandler().sendMessageDelayed(message, locationView2.getDelayDuration() + 500);
                return;
            case 2:
                View view4 = this.child;
                LocationView locationView3 = this.owner;
                int i3 = LocationView.DEFAULT_VALUE;
                // The child slides left by the ScreenUtils.getScreenWidth() distance, and its end action is mode 3,
                // which removes it.
                view4.animate().translationX(-((float) ScreenUtils.getScreenWidth())).withLayer().setDuration(locationView3.getAnimationDuration()).withEndAction(new LocationAnimTask(locationView3, view4, 3));
                return;
            default:
                LocationView locationView4 = this.owner;
                View view5 = this.child;
                int i4 = LocationView.DEFAULT_VALUE;
                // The child is removed before endAction runs, so the callback sees it already
                // gone.
                locationView4.removeView(view5);
                locationView4.getEndAction().invoke();
                return;
        }
    }

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public LocationAnimTask(View view, LocationView locationView, int i) {
        this.mode = i;
        this.child = view;
        this.owner = locationView;
    }

    public LocationAnimTask(LocationView locationView, View view, int i) {
        this.mode = i;
        this.owner = locationView;
        this.child = view;
    }
}
