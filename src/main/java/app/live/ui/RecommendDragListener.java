/*
 * Touch handler that lets a RecommendLivingAnchorView be dragged inside its parent and treats a
 * short, nearly still press as a tap. On DOWN it stores the raw touch point, the current
 * translation and the time on the anchor view. On MOVE it sets the translation to that stored base
 * plus the raw offset, clamped to the parent. On UP it checks distance and elapsed time and calls
 * onJump with liveInfo for a tap. All per-gesture state is kept on the anchor view, so MOVE and UP
 * rely on DOWN having run first.
 */
package app.live.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.fenvidex.liveapp.vm.LiveInfo;
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendDragListener implements View.OnTouchListener {
    public final RecommendLivingAnchorView anchorView;
    public final LiveInfo liveInfo;
    /**
     * Called once for each detected tap, with the stored liveInfo.
     */
    public final Function1<? super LiveInfo, Unit> onJump;
    public final ViewGroup parentView;

    public RecommendDragListener(RecommendLivingAnchorView anchorView, ViewGroup parentView, Function1<? super LiveInfo, Unit> onJump, LiveInfo liveInfo) {
        this.anchorView = anchorView;
        this.parentView = parentView;
        this.onJump = onJump;
        this.liveInfo = liveInfo;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(anchorView, "this$0");
        Intrinsics.checkNotNullParameter(parentView, "$parentView");
        Intrinsics.checkNotNullParameter(onJump, "$onJump");
        Intrinsics.checkNotNullParameter(liveInfo, "$liveInfo");
        // getAction is compared without masking, so pointer events from extra fingers match none
        // of the branches and are ignored.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            anchorView.setTouchDownX(motionEvent.getRawX());
            anchorView.setTouchDownY(motionEvent.getRawY());
            // The translation at press time is the base each move offset is added to, so the view
            // follows the finger without jumping.
            anchorView.setLastX(anchorView.getTranslationX());
            anchorView.setLastY(anchorView.getTranslationY());
            anchorView.setTouchDownTime(System.currentTimeMillis());
        } else if (action == MotionEvent.ACTION_UP) {
            // Clears the disallow flag set during moves, giving parents their interception back.
            anchorView.requestDisallowInterceptTouchEvent(false);
            // Example: a release 3 px right and 4 px down gives a distance of 5; this counts as a
            // tap only if 5 is below the touch slop and the press lasted under 400 ms.
            float dx = motionEvent.getRawX() - anchorView.getTouchDownX();
            float dy = motionEvent.getRawY() - anchorView.getTouchDownY();
            // 移动距离小于 touch slop 且按下时间短时视为点击
            if (Math.sqrt(dy * dy + dx * dx) < ViewConfiguration.getTouchSlop()
                    && System.currentTimeMillis() - anchorView.getTouchDownTime() < 400L) {
                onJump.invoke(liveInfo);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Stops ancestors from intercepting the gesture while the view is being dragged.
            anchorView.requestDisallowInterceptTouchEvent(true);
            float dx = motionEvent.getRawX() - anchorView.getTouchDownX();
            float dy = motionEvent.getRawY() - anchorView.getTouchDownY();
            // 拖动位置限制在父布局范围内
            float x = anchorView.getLastX() + dx;
            // Example: lastX 20 and a drag of -50 give -30, which is clamped to 0.
            if (x < 0.0F) {
                x = 0.0F;
            }
            // x stays between 0 and the parent width minus the 75 value picked by DeviceUtils.isTablet(), e.g.
            // width 1080 and a result of 200 cap x at 880.
            if (x > parentView.getMeasuredWidth() - (com.blankj.utilcode.util.DeviceUtils.isTablet()
                    ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(75) : com.blankj.utilcode.util.ConvertUtils.dp2px(75))) {
                x = parentView.getMeasuredWidth() - (com.blankj.utilcode.util.DeviceUtils.isTablet()
                        ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(75) : com.blankj.utilcode.util.ConvertUtils.dp2px(75));
            }
            // The vertical position is clamped the same way against the parent's measured height.
            float y = anchorView.getLastY() + dy;
            if (y < 0.0F) {
                y = 0.0F;
            }
            if (y > parentView.getMeasuredHeight() - (com.blankj.utilcode.util.DeviceUtils.isTablet()
                    ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(75) : com.blankj.utilcode.util.ConvertUtils.dp2px(75))) {
                y = parentView.getMeasuredHeight() - (com.blankj.utilcode.util.DeviceUtils.isTablet()
                        ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(75) : com.blankj.utilcode.util.ConvertUtils.dp2px(75));
            }
            // Translation is written only when it changes, so a move held at a clamp writes
            // nothing.
            if (anchorView.getTranslationX() != x) {
                anchorView.setTranslationX(x);
            }
            if (anchorView.getTranslationY() != y) {
                anchorView.setTranslationY(y);
            }
        }
        // Returning true for every action keeps this listener receiving the rest of the gesture.
        return true;
    }
}
