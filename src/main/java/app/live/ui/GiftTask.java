/*
 * Runnable pair for GiftView. Type 0 scales child back to 1 over 50 ms and, when that ends, runs a
 * type 1 task. Type 1 clears every pending message on the view's handler and posts a GiftViewTask
 * in mode 2 for the same two views 2000 ms later.
 */
package app.live.ui;

import android.view.View;

import app.liveroom.GiftViewTask;
import com.fenvidex.liveapp.widget.GiftView;

import kotlin.jvm.internal.Intrinsics;

/* 礼物任务 */

public final class GiftTask implements Runnable {

    public final /* synthetic */ int type;
    public final /* synthetic */ View child;
    public final /* synthetic */ GiftView giftView;
    public final /* synthetic */ View parentChild;


    public /* synthetic */ GiftTask(GiftView giftView, View view, View parentChild) {
        this.type = 1;
        this.giftView = giftView;
        this.child = view;
        this.parentChild = parentChild;
    }

    public /* synthetic */ GiftTask(View view, GiftView giftView, View parentChild) {
        this.type = 0;
        this.child = view;
        this.giftView = giftView;
        this.parentChild = parentChild;
    }

    @Override final /* synthetic */ public void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.giftView, "this$0");
                Intrinsics.checkNotNullParameter(this.parentChild, "$child");
                // The end task is built as (giftView, parentChild, child), so in the type 1 task
                // child holds this task's parentChild and parentChild holds this task's child.
                this.child.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L).withLayer()
                        .withEndAction(new GiftTask(this.giftView, this.parentChild, this.child)).start();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.giftView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // removeCallbacksAndMessages(null) drops every pending callback on that handler,
                // so each run restarts the 2000 ms wait instead of adding another timer.
                this.giftView.getVHandler().removeCallbacksAndMessages(null);
                this.giftView.getVHandler().postDelayed(new GiftViewTask(this.child, this.parentChild, 2), 2000L);
                break;
        }
    }
}
