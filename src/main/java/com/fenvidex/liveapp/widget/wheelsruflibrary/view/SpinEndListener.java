/*
 * Finishes a wheel spin when its rotation animation ends, but only if the pan has a rotate
 * listener. For pan type 1 it takes the chosen description out of the pan, shows it on the owner's
 * result view with a 500 ms scale-up to 1.2, and reports it to the listener after delay. For any
 * other type it reports the position at once with an empty string.
 */
package com.fenvidex.liveapp.widget.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.login.WheelSpinOwner;

import java.util.Arrays;

public class SpinEndListener extends AnimatorListenerAdapter {
    public final WheelSurfPanView panView;
    public final int position;
    /**
     * Only written to the log.
     */
    public final int realPosition;
    public final WheelSurfPanView.PanOwner target;
    /**
     * Milliseconds before rotateEnd for type 1. postDelayed unboxes it, so it must not be null.
     */
    public final Long delay;

    public SpinEndListener(WheelSurfPanView panView, int pos, int realPosition, WheelSurfPanView.PanOwner target, Long delay) {
        this.panView = panView;
        this.position = pos;
        this.realPosition = realPosition;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.panView.mRotateListener != null) {
            if (panView.mType == 1) {
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "pos = " + position + "  mDeses = " + Arrays.toString(panView.mDeses) + "realPosition = " + realPosition);
                // Reads the description before blanking its slot, so the chosen text lives on in
                // selected, mSelectedDes and the result view.
                final String selected = panView.mDeses[position];
                panView.mDeses[position] = "";
                panView.mSelectedDes = selected;
                // 保存被抽离商品的位置
                panView.mSelectedPosition = this.position;
                // Redraws the pan so the emptied slot shows at once.
                panView.invalidate();

                // target must be a WheelSpinOwner whose wheelSurfView holds a WheelSurfView, or this throws
                // ClassCastException.
                WheelSurfView wheelSurfView = (WheelSurfView) ((WheelSpinOwner) this.target).wheelSurfView;
                // 停下来后 显示结果
                wheelSurfView.resultView.setResult(selected);
                wheelSurfView.resultView.invalidate();
                wheelSurfView.resultView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500L).start();

                // Runs after delay on the view's handler, giving the result time to show. The
                // listener is read from the pan when the runnable runs, not when it is posted.
                this.panView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SpinEndListener.this.panView.mRotateListener.rotateEnd(position, selected);
                    }
                }, delay);

            } else {
                this.panView.mRotateListener.rotateEnd(position, "");
            }

        }
    }
}
