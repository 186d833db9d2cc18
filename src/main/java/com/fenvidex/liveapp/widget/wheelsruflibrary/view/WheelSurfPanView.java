package com.fenvidex.liveapp.widget.wheelsruflibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import listeners.RotateListener;

/**
 * The turning pan of WheelSurfView: the main image under the ring image, with one text of mDeses
 * per slice. Slice i is centred i * angle clockwise from the top, so turning the pan by
 * (count - i) * angle (what UiTask animates on "rotation") brings slice i under the pointer.
 */
public class WheelSurfPanView extends View {
    /** Whoever started a spin; SpinEndListener gets it back (it holds the WheelSurfView). */
    public interface PanOwner {
    }

    public RotateListener mRotateListener;
    /** 1: the landed text is taken off the pan and shown in the result view (SpinEndListener). */
    public int mType = 1;
    public String[] mDeses = new String[0];
    /** The text taken off at mSelectedPosition by the last spin; the next spin puts it back. */
    public String mSelectedDes = "";
    public int mSelectedPosition = 0;
    public int count;
    public float angle;
    /** Each unit adds two full turns before the pan stops. */
    public int minTimes = 3;
    public float currAngle;
    public int lastPosition;
    private int mRingRes;
    private int mMainImgRes;
    private Drawable ring;
    private Drawable main;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }

    public String[] getmDeses() {
        return mDeses;
    }

    /** A new list starts a new pan: no text taken off, not turned. */
    public void setmDeses(String[] deses) {
        mDeses = deses;
        mSelectedDes = "";
        currAngle = 0;
        lastPosition = 0;
        setRotation(0);
    }

    public void setmRingRes(int res) {
        mRingRes = res;
    }

    public void setmMainImgRes(int res) {
        mMainImgRes = res;
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /** Applies the texts and images set before it. */
    public void build() {
        count = mDeses.length;
        angle = count == 0 ? 0f : 360f / count;
        main = mMainImgRes == 0 ? null : ContextCompat.getDrawable(getContext(), mMainImgRes);
        ring = mRingRes == 0 ? null : ContextCompat.getDrawable(getContext(), mRingRes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        if (size == 0) size = Math.max(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size == 0) return;
        float c = size / 2f;
        if (main != null) {
            main.setBounds(0, 0, size, size);
            main.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(c, c, c - 1, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setTextSize(size / 18f);
        for (int i = 0; i < count; i++) {
            String text = mDeses[i];
            if (text == null || text.isEmpty()) continue;
            canvas.save();
            canvas.rotate(i * angle, c, c);
            canvas.drawText(text, c, size / 5f, paint);
            canvas.restore();
        }
        if (ring != null) {
            ring.setBounds(0, 0, size, size);
            ring.draw(canvas);
        }
    }
}
