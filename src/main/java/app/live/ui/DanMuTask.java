/*
 * Runnable that steps a DanMuView child through its display, with the step chosen by type. Type 0
 * starts the marquee texts, then either scrolls the body text with a RemoveDelayAction at its end
 * or, when the text fits, schedules a type 1 task after the view's stay duration. Type 1 and any
 * unknown type slide the child out. Type 2 puts the child on the removing list and shows the next
 * message, and type 3 detaches the child and takes it off that list.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.DanMuView;
import com.fenvidex.liveapp.widget.RemoveDelayAction;

import kotlin.jvm.internal.Intrinsics;

/* 弹幕任务模型 */
public final class DanMuTask implements Runnable {

    /**
     * Values 0 to 3 select a step and other values behave like 1; the two-argument constructor
     * always gives 0.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ DanMuView danMuView;
    public final /* synthetic */ View child;


    public /* synthetic */ DanMuTask(View child, DanMuView danMuView) {
        this.child = child;
        this.danMuView = danMuView;
        this.type = 0;
    }

    public /* synthetic */ DanMuTask(DanMuView danMuView, View child, int i) {
        this.type = i;
        this.danMuView = danMuView;
        this.child = child;

    }

    @Override final /* synthetic */ public void run() {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.child, "$child");
                Intrinsics.checkNotNullParameter(this.danMuView, "this$0");
                ((MarqueeTextView) this.child.findViewById(2131297695)).startScroll();
                MarqueeTextView view = (MarqueeTextView) this.child.findViewById(2131297692);
                // canScroll picks the path. Overflowing text scrolls and hands off to
                // RemoveDelayAction when it stops moving. Text that fits stays for getStayDuration
                // milliseconds before a type 1 task slides it out.
                if (view.canScroll()) {
                    view.setOnMoveEnd(new RemoveDelayAction(view, this.danMuView, this.child));
                    view.startScroll();
                } else {
                    view.postDelayed(new DanMuTask(this.danMuView, this.child, 1), this.danMuView.getStayDuration());
                }
                break;
            }
            case 1:
                Intrinsics.checkNotNullParameter(this.danMuView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                this.danMuView.slideOut(this.child);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.danMuView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // The child goes on the removing list before the next message is shown; case 3
                // later detaches it and takes it off that list.
                this.danMuView.getRemovingList().add(this.child);
                this.danMuView.showNextMessage();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.danMuView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                this.danMuView.removeView(this.child);
                this.danMuView.getRemovingList().remove(this.child);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.danMuView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                this.danMuView.slideOut(this.child);
                break;
        }
    }
}
