/*
 * Drives the surf-wheel views of a live room from each posted LiveRoomInfo.SurfWheel.Status value.
 * The views and the fragment are captured once in the constructor, and onChanged first sets the
 * wheel type, then shows, hides or animates the layouts for that status. The static
 * LiveRoomInfo.SurfWheel.status serves as the previous state; only the slide and Hide branches
 * write the new status back. The slide branches start a Timer-driven WheelSpinTask once, while the
 * centre and rotate branches stop spinning. Anchors get extra controls and texts that other
 * viewers never see.
 */
package app.liveroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.wheel.WheelSpinTask;

import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfPanView;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;

import java.util.Timer;

public final class WheelStatusObserver implements Observer {
    public final WheelSurfView wheelView;
    public final View wheelLayout;
    public final View commonLayout;
    public final LiveRoomFragment fragment;
    public final View controlLayout;
    public final View slideIcon;
    public final View textLayout;
    public final TextView statusText;
    public final ImageView hideIcon;
    public final View settingText;

    /**
     * Arguments are stored positionally, so callers must pass the views in exactly this order.
     */
    public WheelStatusObserver(WheelSurfView wheelSurfView, View view, View view2, LiveRoomFragment liveRoomFragment, View view3, View view4, View view5, TextView textView, ImageView imageView, View view6) {
        this.wheelView = wheelSurfView;
        this.wheelLayout = view;
        this.commonLayout = view2;
        this.fragment = liveRoomFragment;
        this.controlLayout = view3;
        this.slideIcon = view4;
        this.textLayout = view5;
        this.statusText = textView;
        this.hideIcon = imageView;
        this.settingText = view6;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WheelSurfView wheelSurfView = this.wheelView;
        View view = this.wheelLayout;
        View view2 = this.commonLayout;
        LiveRoomFragment liveRoomFragment = this.fragment;
        View view3 = this.controlLayout;
        View view4 = this.slideIcon;
        View view5 = this.textLayout;
        TextView textView = this.statusText;
        ImageView imageView = this.hideIcon;
        View view6 = this.settingText;
        LiveRoomInfo.SurfWheel.Status status = (LiveRoomInfo.SurfWheel.Status) obj;
        // The type is applied for every status, including those that fall to the empty default
        // branch.
        wheelSurfView.setType(status.getType());
        switch (status) {
            case SlideStart:
            case SlideStop: {
                ViewExtKt.visible(view);
                ViewExtKt.invisible(view2);
                // Anchors keep the control layout's space (INVISIBLE), while other viewers
                // collapse it (GONE).
                if (liveRoomFragment.isAnchor()) {
                    ViewExtKt.invisible(view3);
                } else {
                    ViewExtKt.gone(view3);
                }
                LiveRoomInfo.SurfWheel.Status lastStatus = LiveRoomInfo.SurfWheel.status;
                // A wheel already on screen, meaning a previous status that is not Hide, has its
                // selected description written back into mDeses at mSelectedPosition and redrawn,
                // its countdown reset and slides out over 1 s; otherwise the layout jumps to that
                // position at once.
                if (lastStatus != null && lastStatus != LiveRoomInfo.SurfWheel.Status.Hide) {
                    WheelSurfPanView panView = wheelSurfView.panView;
                    if (!panView.mSelectedDes.isEmpty()) {
                        panView.mDeses[panView.mSelectedPosition] = panView.mSelectedDes;
                        panView.invalidate();
                    }
                    wheelSurfView.resultView.setCountdown(0L);
                    // The target x is half of ScreenUtils.getScreenWidth() plus 36 converted by AdaptScreenUtils or ConvertUtils, chosen by
                    // DeviceUtils.isTablet(). For example, 1080 and 108 give 648.
                    view.animate()
                            .translationX((float) com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2
                            + (com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(36)
                            : com.blankj.utilcode.util.ConvertUtils.dp2px(36))).setDuration(1000L).start();
                } else {
                    view.setTranslationX((float) com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2
                            + (com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(36)
                            : com.blankj.utilcode.util.ConvertUtils.dp2px(36)));
                }
                // The static status still holds the previous value here, because it is overwritten
                // only at the end of this branch.
                boolean z10 = LiveRoomInfo.SurfWheel.status != null;
                // 8 is GONE, so the result view collapses while the wheel slides.
                wheelSurfView.resultView.setVisibility(8);
                // For example, after any earlier status the first WheelSpinTask runs after 1000 ms
                // and then every spinTimeout ms; on first use it runs at once.
                long j10 = z10 ? 1000L : 0L;
                // The null check means repeated slide statuses schedule only one task; a null
                // spinTimeout would throw at longValue.
                if (wheelSurfView.timer == null) {
                    wheelSurfView.timer = new Timer();
                    wheelSurfView.timer.schedule(new WheelSpinTask(wheelSurfView), j10, wheelSurfView.spinTimeout.longValue());
                }
                LiveRoomInfo.SurfWheel.status = status;
                break;
            }
            case CenterStart: {
                // Only a previous SlideStart brings the layout back to the centre with an
                // animation; after SlideStop it is not moved here.
                if (LiveRoomInfo.SurfWheel.status == LiveRoomInfo.SurfWheel.Status.SlideStart) {
                    view.animate().translationX(0.0f).setDuration(1000L).start();
                }
                wheelSurfView.stopSpinning();
                ViewExtKt.visible(view4);
                wheelSurfView.stopSpinning();
                ViewExtKt.visible(view4);
                ViewExtKt.visible(view2);
                ViewExtKt.visible(view);
                // Only anchors see the text layout and control layout with the confirm text; for
                // them the hide icon and the setting text are gone.
                if (liveRoomFragment.isAnchor()) {
                    ViewExtKt.visible(view5);
                    ViewExtKt.visible(view3);
                    textView.setText(ResourceExtKt.string(liveRoomFragment, R.string.confirm));
                    ViewExtKt.gone(imageView);
                    ViewExtKt.gone(view6);
                }
                // The static status is not updated in this branch; the code that posts CenterStart
                // stores it.
                break;
            }
            case Rotate: {
                // This return to the centre takes 100 ms, against 1000 ms in the other branches.
                if (LiveRoomInfo.SurfWheel.status == LiveRoomInfo.SurfWheel.Status.SlideStart) {
                    view.animate().translationX(0.0f).setDuration(100L).start();
                }
                // The text layout is removed and spinning stops while the wheel rotates.
                ViewExtKt.gone(view5);
                wheelSurfView.stopSpinning();
                break;
            }
            case CenterStop:
                // The wheel is closed: slideWheel's pending re-centring (3 s after a spin) is dropped, so it
                // does not bring the closed wheel back as CenterStart.
                LiveRoomInfo.SurfWheel.INSTANCE.getHandler().removeCallbacksAndMessages(null);
                // Anchors keep the wheel on screen with the rotate_wheel text and the setting
                // controls, recentring it only if the previous status was SlideStop; other viewers
                // lose the whole wheel layout.
                if (liveRoomFragment.isAnchor()) {
                    if (LiveRoomInfo.SurfWheel.status == LiveRoomInfo.SurfWheel.Status.SlideStop) {
                        view.animate().translationX(0.0f).setDuration(1000L).start();
                    }
                    ViewExtKt.gone(view4);
                    wheelSurfView.stopSpinning();
                    ViewExtKt.visible(view2);
                    ViewExtKt.visible(view);
                    ViewExtKt.visible(view6);
                    ViewExtKt.visible(view3);
                    textView.setText(ResourceExtKt.string(liveRoomFragment, R.string.rotate_wheel));
                    ViewExtKt.visible(imageView);
                    break;
                }
                ViewExtKt.gone(view);
                break;
            case Hide: {
                ViewExtKt.gone(view);
                // Recording Hide makes the next slide status place the wheel directly instead of
                // animating it and restoring the selection.
                LiveRoomInfo.SurfWheel.status = status;
                break;
            }
            default:
                break;
        }
    }
}
