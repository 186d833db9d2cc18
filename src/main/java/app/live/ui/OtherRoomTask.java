/*
 * Runnable for OtherRoomFloatInPkView. Type 0 waits the view's stay duration, slides the child
 * left by the screen width over getDuration, and finishes with a type 1 task. Any nonzero type
 * clears the current data, removes the child and shows the next item.
 */
package app.live.ui;

import android.view.View;

import app.task.DismissReason;
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView;

import kotlin.jvm.internal.Intrinsics;

public final class OtherRoomTask implements Runnable {
    public final int type;
    public final OtherRoomFloatInPkView roomView;
    public final View child;

    public /* synthetic */ OtherRoomTask(OtherRoomFloatInPkView otherRoomFloatInPkView, View view, int i) {
        this.type = i;
        this.roomView = otherRoomFloatInPkView;
        this.child = view;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // slide out to the left by the screen width
                this.child.animate().translationX(-(float) com.blankj.utilcode.util.ScreenUtils.getScreenWidth()).setDuration(this.roomView.getDuration())
                        .withStartAction(DismissReason.START_ACTION).withEndAction(new OtherRoomTask(this.roomView, this.child, 1)).setStartDelay(this.roomView.getStayDuration()).start();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // Here the data is cleared before the child is removed, the reverse of
                // BigLevelTask's order.
                this.roomView.setCurrData(null);
                this.roomView.removeView(this.child);
                this.roomView.showNext();
                return;
        }
    }
}
