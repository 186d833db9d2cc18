/*
 * Runnable that runs one of three actions on a CpGiftView, chosen by the int passed to the
 * constructor. Type 0 stops the AnimView found by id if there is one, type 1 calls
 * CpGiftView.playAnim, and any other value configures that AnimView for playback.
 */
package app.live.ui;

import com.fenvidex.liveapp.widget.CpGiftAnimListener;
import com.fenvidex.liveapp.widget.CpGiftResourceFetcher;
import com.fenvidex.liveapp.widget.CpGiftView;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import kotlin.jvm.internal.Intrinsics;

public final class CpGiftTask implements Runnable {
    public final int type;
    public final CpGiftView cpGiftView;

    public /* synthetic */ CpGiftTask(CpGiftView cpGiftView, int i) {
        this.type = i;
        this.cpGiftView = cpGiftView;
    }

    public final void run() {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.cpGiftView, "this$0");
                AnimView view = (AnimView) this.cpGiftView.findViewById(2131297232);
                // In this branch the lookup is allowed to return null, and stopping is skipped in
                // that case; the configure branch below does no such check.
                if (view != null) {
                    view.stopPlay();
                }
                return;
            }
            case 1:
                CpGiftView.playAnim(this.cpGiftView);
                return;
            default: {
                Intrinsics.checkNotNullParameter(this.cpGiftView, "this$0");
                AnimView view = (AnimView) this.cpGiftView.findViewById(2131297232);
                view.setScaleType(ScaleType.FIT_CENTER);
                // Integer.MAX_VALUE as the loop count keeps the animation repeating while it
                // plays; resources and events then go through the fetcher and listener bound to
                // this view.
                view.setLoop(Integer.MAX_VALUE);
                view.setFetchResource(new CpGiftResourceFetcher(this.cpGiftView));
                view.setAnimListener(new CpGiftAnimListener(this.cpGiftView));
                return;
            }
        }
    }
}
