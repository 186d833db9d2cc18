/*
 * Updates the live room's normal and super red envelope areas from observed LiveRedEntity data.
 * For each list it shows or hides the area, shows a count badge only when there is more than one
 * envelope, and runs a mm:ss countdown to the first envelope's receive time. The countdown workers
 * live in Ref holders passed in by the caller, so they outlast one onChanged call, and each update
 * cancels the previous worker before starting a new one. At the end the fragment is told to show
 * its banner only when both envelope areas are gone or the data is null.
 */
package app.liveroom;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.lxj.androidktx.core.ViewExtKt;
import com.lxj.androidktx.util.CountDownWorker;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.vm.LiveRedEntity;
import com.fenvidex.liveapp.vm.RedEnvelope;
import com.fenvidex.liveapp.widget.LiveMainView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 红包观察者类
 */
public final class RedEnvelopeObserver implements Observer<LiveRedEntity> {
    /**
     * Holders for the running countdowns. They are read and replaced on every update, so one
     * worker at most writes to each time view.
     */
    public final Ref.ObjectRef<CountDownWorker> normalCount;
    public final Ref.ObjectRef<CountDownWorker> superCount;
    public final View rlNormalRed;
    public final View rlSuperRed;
    public final LiveRoomFragment fragment;

    public RedEnvelopeObserver(LiveRoomFragment fragment, View rlNormalRed,
                               Ref.ObjectRef<CountDownWorker> normalCount,
                               View rlSuperRed,
                               Ref.ObjectRef<CountDownWorker> superCount) {
        this.fragment = fragment;
        this.rlNormalRed = rlNormalRed;
        this.normalCount = normalCount;
        this.rlSuperRed = rlSuperRed;
        this.superCount = superCount;
    }

    /**
     * A seconds countdown shown as mm:ss in [time]; the text is hidden when it runs out. It stops
     * with the fragment.
     */
    private CountDownWorker countdown(int seconds, ShapeTextView time) {
        // Ticks give seconds left. For example, 75 becomes 75000 ms, which is formatted as
        // "01:15".
        return new CountDownWorker(fragment, seconds, 1, 0L, false, 0,
                () -> Unit.INSTANCE,
                left -> {
                    time.setText(TimeUtils.millis2String(left * 1000L, "mm:ss"));
                    return Unit.INSTANCE;
                },
                () -> {
                    ViewExtKt.gone(time);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onChanged(LiveRedEntity liveRedEntity) {
        // unit stays null only when the entity is null; the final check uses that as the no-data
        // signal.
        Unit unit = null;
        boolean isAllzero;
        if (liveRedEntity != null) {
            ShapeTextView redNormalNum = ((LiveMainView) fragment.getBinding().liveMainView)
                    .findViewById(R.id.tv_normal_red_num);
            ShapeTextView tvTime = ((LiveMainView) fragment.getBinding().liveMainView)
                    .findViewById(R.id.tv_normal_time);
            List<RedEnvelope> normals = liveRedEntity.getCommonRedEnvelopeList();

            // A null or empty list hides the normal envelope area.
            if (normals != null && !normals.isEmpty()) {
                isAllzero = false;
            } else {
                isAllzero = true;
            }

            if (!isAllzero) {
                Intrinsics.checkNotNullExpressionValue(rlNormalRed, "rlNormalRed");
                ViewExtKt.visible(rlNormalRed);
                // Only the first envelope's receive time drives the countdown. A null time leaves
                // the duration at 0, which hides the timer.
                Long normalRedTime = normals.get(0).getReceiveTime();
                long normalDuration = 0L;
                if (normalRedTime != null) {
                    normalDuration = normalRedTime - System.currentTimeMillis();
                }
                // The badge is shown only for two or more envelopes: one envelope hides it, three
                // shows "3".
                if (normals.size() > 1) {
                    Intrinsics.checkNotNullExpressionValue(redNormalNum, "redNormalNum");
                    ViewExtKt.visible(redNormalNum);
                    redNormalNum.setText(String.valueOf(normals.size()));
                } else {
                    //红包不多于1个，隐藏红包数量
                    Intrinsics.checkNotNullExpressionValue(redNormalNum, "redNormalNum");
                    ViewExtKt.gone(redNormalNum);
                }

                // Example: a receive time 90500 ms ahead shows "01:30" and starts a 90-second
                // countdown, since the division by 1000 drops the leftover 500 ms. A past receive
                // time gives a negative duration and the timer is hidden.
                if (normalDuration > 0) {
                    String normals_time = "";
                    normals_time = TimeUtils.millis2String(normalDuration, "mm:ss");
                    tvTime.setText(normals_time);
                    CountDownWorker normalTimer = normalCount.element;
                    if (normalTimer != null) {
                        // The old worker is cancelled first, so it cannot keep overwriting tvTime
                        // after the new one starts.
                        normalTimer.cancel();
                    }
                    ViewExtKt.visible(tvTime);
                    long cont = normalDuration / 1000;
                    normalCount.element =
                            countdown((int) cont, tvTime);

                    CountDownWorker normalTimer1 = normalCount.element;
                    normalTimer1.start();
                } else {
                    Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
                    ViewExtKt.gone(tvTime);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(rlNormalRed, "rlNormalRed");
                ViewExtKt.gone(rlNormalRed);
            }

            ShapeTextView redSuperNum = ((LiveMainView) fragment.getBinding().liveMainView)
                    .findViewById(R.id.tv_super_red_num);
            ShapeTextView tvSuperTime = ((LiveMainView) fragment.getBinding().liveMainView)
                    .findViewById(R.id.tv_super_time);
            // The super list goes through the same steps as the normal list, with its own views
            // and holder.
            List<RedEnvelope> supers = liveRedEntity.getSuperRedEnvelopeList();

            if (supers != null && !supers.isEmpty()) {
                isAllzero = false;
            } else {
                isAllzero = true;
            }
            if (!isAllzero) {
                Intrinsics.checkNotNullExpressionValue(rlSuperRed, "rlSuperRed");
                ViewExtKt.visible(rlSuperRed);
                Long superRedTime = supers.get(0).getReceiveTime();
                long superDuration = 0L;
                if (superRedTime != null) {
                    superDuration = superRedTime - System.currentTimeMillis();
                }
                if (supers.size() > 1) {
                    Intrinsics.checkNotNullExpressionValue(redSuperNum, "redSuperNum");
                    ViewExtKt.visible(redSuperNum);
                    redSuperNum.setText(String.valueOf(supers.size()));
                } else {
                    Intrinsics.checkNotNullExpressionValue(redSuperNum, "redSuperNum");
                    ViewExtKt.gone(redSuperNum);
                }
                if (superDuration > 0) {
                    String supers_time = "";
                    supers_time = TimeUtils.millis2String(superDuration, "mm:ss");
                    tvSuperTime.setText(supers_time);
                    CountDownWorker superTimer = superCount.element;
                    if (superTimer != null) {
                        superTimer.cancel();
                    }
                    ViewExtKt.visible(tvSuperTime);
                    long cont = superDuration / 1000;

                    superCount.element = countdown((int) cont, tvSuperTime);

                    CountDownWorker superTimer1 = superCount.element;
                    superTimer1.start();
                } else {
                    Intrinsics.checkNotNullExpressionValue(tvSuperTime, "tvSuperTime");
                    ViewExtKt.gone(tvSuperTime);
                }
                ViewExtKt.visible(rlSuperRed);
            } else {
                Intrinsics.checkNotNullExpressionValue(rlSuperRed, "rlSuperRed");
                ViewExtKt.gone(rlSuperRed);
            }
            // The banner is shown only when neither envelope area is visible.
            if (rlNormalRed.getVisibility() == View.GONE &&
                    rlSuperRed.getVisibility() ==
                            View.GONE) {
                fragment.setBannerShown(true);
            } else {
                fragment.setBannerShown(false);
            }

            unit = Unit.INSTANCE;
        } // end if !=null

        if (unit == null) {
            //没有红包数据
            fragment.setBannerShown(true);
        }
    }
}
