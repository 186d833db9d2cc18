/*
 * Runnable for a LuckyView child, with the constructor's argument order picking the type. Type 0
 * starts one marquee, then checks a second text: if it overflows, it scrolls with a
 * DismissAfterDelay at its end, and otherwise the child slides out at once. Other types detach the
 * child, clear the current data and show the next item.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.LuckyView;
import com.fenvidex.liveapp.widget.DismissAfterDelay;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyViewTask implements Runnable{

    public final /* synthetic */ int type;
    public final /* synthetic */ LuckyView owner;
    public final /* synthetic */ View child;


    public /* synthetic */ LuckyViewTask(LuckyView owner, View child) {
        this.owner = owner;
        this.child = child;
        this.type = 1;
    }

    public /* synthetic */ LuckyViewTask(View child, LuckyView owner) {
        this.owner = owner;
        this.child = child;
        this.type = 0;
    }

    @Override final /* synthetic */ public void run() {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.child, "$child");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                MarqueeTextView view = (MarqueeTextView) this.child.findViewById(2131297695);
                ((MarqueeTextView) this.child.findViewById(2131297652)).startScroll();
                // Only the second text's overflow decides whether the child leaves now or after
                // its scroll ends; the first marquee is already started either way.
                if (view.canScroll()) {
                    view.setOnMoveEnd(new DismissAfterDelay(this.owner, this.child));
                    view.startScroll();
                } else {
                    this.owner.slideOutView(this.child);
                }
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // Order matches BigLevelTask: remove the child, clear the data, then show the next
                // item.
                this.owner.removeView(this.child);
                this.owner.setCurrData(null);
                this.owner.showNext();
                break;
        }
    }
}
