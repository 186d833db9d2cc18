/*
 * Runnable that logs the delay value under the giftCountCache tag at debug level, then passes the
 * child to GiftView.onViewAdded.
 */
package app.live.ui;

import android.view.View;

import com.fenvidex.liveapp.widget.GiftView;

import kotlin.jvm.internal.Intrinsics;

/* 礼物视图任务 */
public final class GiftViewAddedTask implements Runnable {
  /**
   * Used here only in the log message.
   */
  public final /* synthetic */ float delay;
  public final /* synthetic */ GiftView giftView;
  public final /* synthetic */ View child;

  public /* synthetic */ GiftViewAddedTask(float delay, GiftView giftView, View giftView1) {
    this.delay = delay;
    this.giftView = giftView;
    this.child = giftView1;
  }

  @Override
  final /* synthetic */ public void run() {
    Intrinsics.checkNotNullParameter(this.giftView, "this$0");
    com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.D, "giftCountCache", "key = GiftView" + this.delay + "  onViewAdded ");
    this.giftView.onViewAdded(this.child);
  }
}
