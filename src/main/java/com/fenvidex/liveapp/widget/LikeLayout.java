/*
 * Animates like icons that pop in at the bottom centre and float to the top along a random curve.
 * For a given view, createLikeAnimator builds a 500 ms fade-and-grow step, then a 3000 ms cubic
 * Bezier move that fades the view out, all under a random interpolator. Positions come from the
 * size cached in onMeasure, with fallbacks while it is still zero. layoutParams sizes an icon and
 * places it at the curve's start. RemoveViewListener counts running animations and removes the
 * view when its animation ends.
 */
package com.fenvidex.liveapp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 直播间点赞View
 */
public class LikeLayout extends RelativeLayout {

    /**
     * Number of like animations running; raised on start, lowered on end, never below 0.
     */
    public int activeCount;
    /**
     * Built in init: iconWidth by iconHeight, centred horizontally at the bottom, matching the
     * start point of the move.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public int iconHeight;
    public int iconWidth;
    public final Interpolator linearInterpolator = new LinearInterpolator();
    public final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    public final Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * The four interpolators above, filled in init; createLikeAnimator picks one at random.
     */
    public Interpolator[] interpolators;
    /**
     * Makes init run its setup only once.
     */
    public boolean initialized;
    public final Random random = new Random();
    /**
     * Cached in onMeasure; 0 before the first measure, which is why randomPoint falls back to
     * fixed bounds.
     */
    public int measuredHeight;
    public int measuredWidth;
    public long lastLikeTime =0;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Pop-in and move play in sequence, 3.5 s in total. The random interpolator set on the outer
     * set is passed to its child animations when started, replacing the linear one on the pop-in.
     */
    public final Animator createLikeAnimator(View view) {

        //属性动画
        // alpha
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f);
        // scaleX
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.2f, 1f);
        // scaleY
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.2f, 1f);
        // 先执行透明度，缩放动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha, scaleX, scaleY);//同时执行
        animatorSet.setTarget(view);


        // 再通过贝塞尔曲线带动 top,left 移动,形成动画
        BezierEvaluator bezierEvaluator = new BezierEvaluator(randomPoint(2), randomPoint(1));

        int width =getWidth();
        // Random.nextInt needs a positive bound, so a view not yet laid out uses 10.
        if(width <=0) width =10;

        // Start coordinates use integer maths before becoming floats: measured width 300 and icon
        // width 111 give x = (300 - 111) / 2 = 94.
        ValueAnimator moveAnimator = ValueAnimator.ofObject(bezierEvaluator,
                //起始点
                new PointF((measuredWidth - iconWidth) / 2, measuredHeight - iconHeight),
                //终点
                new PointF(random.nextInt(width), 0));

        moveAnimator.addUpdateListener(new PositionUpdateListener(view));
        moveAnimator.setTarget(view);
        moveAnimator.setDuration(3000);

        // 关键代码，playSequentially
        AnimatorSet seletAnimatorSet = new AnimatorSet();
        seletAnimatorSet.playSequentially(animatorSet);
        // The pop-in runs first and the move starts when it ends.
        seletAnimatorSet.playSequentially(animatorSet, moveAnimator);


        seletAnimatorSet.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        seletAnimatorSet.setTarget(view);
        return seletAnimatorSet;
    }


    /**
     * Moves the view along the curve and fades it from 1 to 0 by the animated fraction, so the
     * move starts at the alpha the pop-in ended with.
     */
    public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public PositionUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            // alpha 动画
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * 贝塞尔曲线估值器
     */
    public static class BezierEvaluator implements TypeEvaluator {
        public final PointF pointF1;
        public final PointF pointF2;

        /**
         * @param pointF1 第一个随机控制点
         * @param pointF2 第二个随机控制点
         */
        public BezierEvaluator(PointF pointF1, PointF pointF2) {
            this.pointF1 = pointF1;
            this.pointF2 = pointF2;
        }

        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            PointF pointF0 = (PointF) startValue;
            PointF pointF3 = (PointF) endValue;

            PointF pointF = new PointF();
            pointF.x = pointF0.x * (1 - t) * (1 - t) * (1 - t)
                    + 3 * pointF1.x * t * (1 - t) * (1 - t)
                    + 3 * pointF2.x * t * t * (1 - t)
                    + pointF3.x * t * t * t;
            pointF.y = pointF0.y * (1 - t) * (1 - t) * (1 - t)
                    + 3 * pointF1.y * t * (1 - t) * (1 - t)
                    + 3 * pointF2.y * t * t * (1 - t)
                    + pointF3.y * t * t * t;
            return pointF;
        }
    }

    // 随机生成贝塞尔曲线的任意一个控制点的坐标值
    public final PointF randomPoint(int f) {
        PointF pointF = new PointF();
        int _width =measuredWidth - 10;
        if(_width <=0) _width =10;
        // 这里x ，y  坐标值  就是产生点的分布范围
        pointF.x = random.nextInt(_width);
        int _height = measuredHeight - 10;
        if(_height <=0) _height =100;
        pointF.y = random.nextInt(_height) / f;
        return pointF;
    }



    /**
     * 动画开始时计数，结束时移除View
     */
    public class RemoveViewListener extends AnimatorListenerAdapter {
        public final View view;

        public RemoveViewListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            activeCount++;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Animator also calls onAnimationEnd after a cancel, so a cancelled icon is removed
            // too.
            removeView(view);
            activeCount--;
            // Guards against an end without a matching start.
            if (activeCount < 0) {
                activeCount = 0;
            }
        }
    }

    /**
     * 初始化
     */
    public final void init() {
        setWillNotDraw(true);
        if (initialized) return;
        // Layout preview uses plain 30 instead of the ConvertUtils.dp2px conversion.
        if (isInEditMode()) {
            iconHeight = 30;
        } else {
            iconHeight =  com.blankj.utilcode.util.ConvertUtils.dp2px(30f);
        }
        // The preview width is also 30, while at runtime the icon is 37 dp wide against 30 dp
        // high.
        if (isInEditMode()){
            iconWidth = 30;
        }else{
            iconWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(37f);
        }
        layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;

        initialized = true;
    }

    /**
     * Caches the measured size for the animation geometry.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
