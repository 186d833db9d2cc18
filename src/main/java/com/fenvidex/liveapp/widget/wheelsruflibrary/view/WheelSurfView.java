/*
 * Builds a wheel widget from three stacked children: the rotating pan, the result overlay above
 * it, and a centred start button on top whose clicks go to a ClickDispatcher. Configuration flows
 * through setConfig into the pan, which is then rebuilt. setRotateListener hands the listener to
 * the pan, where SpinEndListener reads it when a spin ends. stopSpinning undoes a running spin,
 * and the first measure sizes the start button to half the wheel's width.
 */
package com.fenvidex.liveapp.widget.wheelsruflibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvidex.liveapp.R;

import app.events.ClickDispatcher;
import listeners.RotateListener;

import java.util.Objects;
import java.util.Timer;

public class WheelSurfView extends RelativeLayout {
    public Context context;
    public static final int DEFAULT_TYPE = 0;
    public WheelSurfPanView panView;
    public ImageView startButton;
    public ScaleResultView resultView;
    public RotateListener rotateListener;
    /**
     * stopSpinning does nothing unless this is true.
     */
    public boolean spinning = false;
    public Timer timer = null;
    public Long spinTimeout = 20000L;
    public Long duration = 500L;

    public int type = DEFAULT_TYPE;

    /**
     * In setConfig, a null deses or a resource id of 0 keeps the pan's current setting.
     */
    public static final class Config {
        public String[] deses;
        public Integer ringRes = 0;
        public Integer mainImgRes = 0;
    }

    public int getType() {
        return type;
    }

    // 仅在首次测量时调整中央按钮尺寸
    public boolean pendingLayout = true;


    public WheelSurfView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Cancels the pan's rotation animation, snaps it back to 0 degrees, reveals the result view
     * and drops the timer. The flag is cleared first, so a second call returns at once.
     */
    public void stopSpinning() {
        if (!this.spinning) {
            return;
        }
        this.spinning = false;
        this.panView.animate().cancel();
        this.panView.setRotation(0);
        this.resultView.setVisibility(View.VISIBLE);

        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.wheelSurfView);
            // The TypedArray is recycled in finally, so it is released even if reading it throws.
            try {
                typedArray.getResourceId(2, 0);
            } finally {
                typedArray.recycle();
            }
        }

        // The pan and the result view receive the same attrs as this layout.
        this.panView = new WheelSurfPanView(context, attrs);

        // One LayoutParams object is shared by the pan and the result view, so changing it resizes
        // both.
        RelativeLayout.LayoutParams lpFF = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpFF.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.resultView = new ScaleResultView(context, attrs);
        // The result must be an empty string, not null, before the first draw, because
        // ScaleResultView splits it.
        this.resultView.setAngle(36.0f);
        this.resultView.setResult("");
        this.resultView.setLayoutParams(lpFF);
        this.panView.setLayoutParams(lpFF);
        // Add order sets drawing order: the result overlay draws over the pan, and the button,
        // added last, draws over both and gets touches first.
        addView(this.panView);
        addView(this.resultView);


        this.startButton = new ImageView(context);
        this.startButton.setImageResource(R.mipmap.spinning_rotate_btn);
        RelativeLayout.LayoutParams lpWW = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpWW.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.startButton.setLayoutParams(lpWW);
        addView(this.startButton);

        this.startButton.setOnClickListener(new ClickDispatcher(this));

    }

    public String[] getmDeses(){
        return panView.getmDeses();
    }

    public void setRotateListener(RotateListener rotateListener) {
        // The listener is passed to the pan as well as kept here. SpinEndListener looks for it on
        // the pan, not on this view.
        panView.setRotateListener(rotateListener);
        this.rotateListener = rotateListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Only on the first measure, this registers a one-shot layout listener. The listener
        // removes itself before resizing, so the layout triggered by setLayoutParams does not run
        // it again.
        if (pendingLayout) {
            pendingLayout = !pendingLayout;
            /**
             * 这里设置 转轮组件中央按钮的高度
             * */
            startButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.KITKAT)
                public void onGlobalLayout() {
                    startButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    float buttonWidth = startButton.getMeasuredWidth();
                    float buttonHeight = startButton.getMeasuredHeight();
                    ViewGroup.LayoutParams params = startButton.getLayoutParams();
                    // The button becomes half the width and keeps its measured aspect ratio. For
                    // example, width 800 and a 200x240 button give 400x480. This needs a nonzero
                    // measured button width. It uses childWidthSize from the first measure, so
                    // later size changes leave the button as it is.
                    params.width = (int) ((float) childWidthSize * 0.5);
                    params.height = (int) ((float) childWidthSize * 0.5 * buttonHeight / buttonWidth);
                    startButton.setLayoutParams(params);
                }
            });
        }

        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setType(int type) {
        this.type = type;
    }

    // 转轮配置
    public void setConfig(Config config) {
        // config must not be null. ringRes and mainImgRes are unboxed, so they must not be null
        // either. build runs even when every field is left at its default.
        Objects.requireNonNull(config);
        if (config.deses != null) {
            this.panView.setmDeses(config.deses);
        }

        if (config.ringRes != 0) {
            this.panView.setmRingRes(config.ringRes);
        }

        if (config.mainImgRes != 0) {
            this.panView.setmMainImgRes(config.mainImgRes);
        }

        panView.build();
    }
}
