/*
 * Runnable for EnterRoomView items, with the step chosen by type. Types 0 and 3 slide the layout
 * in. Type 1 scrolls the marquee text when it overflows and slides out when the scroll ends, or
 * slides out at once when the text fits. Type 2 invokes the optional remove callback, then
 * detaches the child and shows the next one; other values detach and show the next one without the
 * callback.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.EnterRoomView;
import com.fenvidex.liveapp.widget.SlideOutCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/* 进入房间任务 */
public final class EnterRoomTask implements Runnable {

    /**
     * Selects the step; the (View, EnterRoomView) constructor always sets 1.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ EnterRoomView roomView;
    public final /* synthetic */ View child;

    public /* synthetic */ EnterRoomTask(EnterRoomView enterRoomView, View view, int i) {
        this.type = i;
        this.roomView = enterRoomView;
        this.child = view;

    }

    public /* synthetic */ EnterRoomTask(View view, EnterRoomView enterRoomView) {
        this.roomView = enterRoomView;
        this.child = view;
        this.type = 1;
    }


    @Override final /* synthetic */ public void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                // The null check labels the value "layout", so a null child fails with that name
                // in the message.
                Intrinsics.checkNotNullExpressionValue(this.child, "layout");
                this.roomView.slideIn(this.child);
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(this.child, "$child");
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                MarqueeTextView view = (MarqueeTextView) this.child.findViewById(2131297695);
                // When the text fits, the child slides out immediately instead of waiting for a
                // stay duration as DanMuTask does.
                if (view.canScroll()) {
                    view.setOnMoveEnd(new SlideOutCallback(this.roomView, this.child));
                    view.startScroll();
                } else {
                    this.roomView.slideOut(this.child);
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // getRemove can return null, so the callback runs only when one is set, and it
                // runs before the child is removed.
                Function0<Unit> callback = this.roomView.getRemove();
                if (callback != null) {
                    callback.invoke();
                }
                this.roomView.removeView(this.child);
                this.roomView.showNext();
                break;
            }
            case 3:
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                Intrinsics.checkNotNullExpressionValue(this.child, "layout");
                this.roomView.slideIn(this.child);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.roomView, "this$0");
                // Same as case 2 but with no remove callback and no null check on child.
                this.roomView.removeView(this.child);
                this.roomView.showNext();
                break;
        }
    }
}
