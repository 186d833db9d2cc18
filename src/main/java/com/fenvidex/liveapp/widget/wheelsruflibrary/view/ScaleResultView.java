/*
 * Draws a wheel's spin result as an overlay. A background bitmap fills a band on the left of a
 * square view, and the result string is word-wrapped and drawn along a path that runs from a point
 * near the arc's left edge to the view centre. onMeasure sets viewSize, radius and arcRadius,
 * which onDraw and drawText both read, so nothing is placed correctly before the first measure.
 * Callers set result (and angle) and then invalidate. resetAnimated scales the view back to 1 and
 * then clears the result.
 */
package com.fenvidex.liveapp.widget.wheelsruflibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.fenvidex.liveapp.R;

import app.live.ui3.NumberFormats;

public class ScaleResultView extends View {

    public Paint strokePaint;
    /**
     * Sector angle in degrees. onDraw adds -angle/2 - 180 and angle/2, so the two terms cancel and
     * the text start point always sits at -180 degrees, left of centre, whatever the angle is.
     */
    public float angle;

    /**
     * Set only by onMeasure and 0 until it runs: radius is half the width, arcRadius is radius
     * minus 50 px and viewSize is the width. For example, a width of 800 gives 400, 350 and 800.
     */
    public int radius;
    public int arcRadius;
    public int viewSize;

    public Context context;

    public Paint textPaint;
    public float textSize;

    /**
     * Decoded once in init and stretched into the result band on every draw.
     */
    public Bitmap bitmap;
    /**
     * Must be non-null whenever the view draws, because drawText splits it. WheelSurfView sets it
     * to an empty string right after creating the view.
     */
    public String result;

    /**
     * TextView.setTextSize takes sp and getTextSize returns pixels, so setting 1 yields the pixel
     * size of one sp on this display.
     */
    private float getScale() {
        TextView textView = new TextView(context);
        textView.setTextSize(1);
        return textView.getTextSize();
    }

    public ScaleResultView(Context context) {
        super(context);
        init(context);
    }

    public ScaleResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScaleResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called by each constructor. The paints built here are reused by every onDraw, so later
     * changes to textPaint affect all following frames.
     */
    public void init(Context context) {
        this.context = context;

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.parseColor("#FF0000"));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // Text size comes from NumberFormats.scaleDimen(10). The same helper offsets the bitmap
        // band and the text start point in onDraw.
        textSize = NumberFormats.scaleDimen(10);
        int   color     = Color.parseColor("#2A1677");
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.result_bg);

    }

    @SuppressLint("NewApi")
    public void resetAnimated(Long duration) {
        animate().scaleX(1).scaleY(1).withEndAction(new Runnable() {
            @Override
            public void run() {
                setResult("");
                invalidate();
            }
        }).setDuration(duration).start();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 定义结果文字图片位置
        float start_angle = -angle / 2 - 180;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        float arc_angle = angle / 2;
        RectF temp_rectF = new RectF(radius - arcRadius, radius - arcRadius, radius + arcRadius, radius + arcRadius);
        // Example with angle 36: start_angle -198 plus arc_angle 18 gives -180 degrees, so cos is
        // -1 and sin is about 0.
        float temp_angle = (float) Math.toRadians(arc_angle + start_angle);
        Path temp_arc_path = new Path();
        // Band for the background bitmap. Horizontally it runs from scaleDimen(11) to
        // scaleDimen(16) short of the centre; vertically it covers the middle third. For example,
        // viewSize 1000 gives top 333 and bottom 666, because viewSize / 3 rounds down before
        // doubling.
        RectF result_RectF = new RectF(NumberFormats.scaleDimen(11), viewSize / 3, (viewSize / 2) - NumberFormats.scaleDimen(16), viewSize / 3 * 2);
        // The two integer halves of arcRadius add back to arcRadius when it is even and to one
        // less when it is odd. The start point lies that distance minus scaleDimen(10) left of the
        // content centre, level with it.
        float top_point_x = (float) (contentWidth / 2 + Math
                .cos(temp_angle) * (arcRadius / 2 + arcRadius / 2 - NumberFormats.scaleDimen(10)));
        float top_point_y = (float) (contentHeight / 2 + Math
                .sin(temp_angle) * (arcRadius / 2 + arcRadius / 2 - NumberFormats.scaleDimen(10)));

        temp_arc_path.addRect(result_RectF, Path.Direction.CCW);
        // A null source rect draws the whole bitmap stretched into the band, and a null paint uses
        // default drawing.
        canvas.drawBitmap(bitmap, null, result_RectF, null);

        drawText(result, textPaint, canvas, top_point_x, top_point_y);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int mWidth = 1000;
        if (widthMode == MeasureSpec.EXACTLY) {
            //确切的值, e.g. 100dp ; match_parent(填充剩余空间)
            mWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //一个最大值, e.g. wrap_content
            mWidth = Math.min(mWidth, widthSize);
        }

        viewSize = mWidth;
        radius = mWidth / 2;
        arcRadius = mWidth / 2 - 50;
        setMeasuredDimension(mWidth, mWidth);
    }


    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /** Time left of the wheel round; 0 when it is over. */
    public long countdown;

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    /**
     * Greedily wraps text at spaces into lines no wider than radius / 2. It then draws each line
     * along the path from (top_x, top_y) to the centre (radius, radius), with the lines stacked
     * around a vertical offset of 10.
     */
    private void drawText(String text, Paint mTextPaint, final Canvas canvas, float top_x, float top_y) {
        int   textWidth = radius / 2;
        //画路径
        Path  path      = new Path();

        path.moveTo(top_x, top_y);
        path.lineTo(radius, radius);
        path.close();

        // Splits on single spaces only. An empty string yields one empty word, so nothing visible
        // is drawn.
        String[] textSlices = text.split(" ");
        StringBuilder showTextBuilder = new StringBuilder();
        int i = 0;
        while (i < textSlices.length) {
            String tempShowText = showTextBuilder.toString();
            String[] lineArrays = tempShowText.split("\n");

            LogUtils.log(3, "drawTextLine", "");
            // Only the last line is measured. The first word, and any word that follows a newline,
            // is appended without a separator.
            boolean lineHasText = lineArrays[lineArrays.length - 1].length() > 0;
            if (lineHasText) {
                // 当前行的长度
                float currentLineLength = mTextPaint.measureText(lineArrays[lineArrays.length - 1]);
                // 要添加的词的长度
                float currentAddWordLength = mTextPaint.measureText(textSlices[i]);
                // 要是两个加起来比当前行的长度要长 则换行
                if (currentAddWordLength + currentLineLength > textWidth) {
                    // The width test leaves out the joining space. Example with radius 400: the
                    // limit is 200 px, so a 150 px line plus a 60 px word wraps. A single word
                    // wider than the limit still stays whole on its own line.
                    showTextBuilder.append("\n");
                    showTextBuilder.append(textSlices[i]);
                } else {
                    showTextBuilder.append(" ");
                    showTextBuilder.append(textSlices[i]);
                }
            } else {
                showTextBuilder.append(textSlices[i]);
            }
            i++;
        }
        String finalText = showTextBuilder.toString();
        String[] lines = finalText.split("\n");
        if(lines.length > 0){
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float height = fm.descent - fm.ascent;
            // Centres the block of lines on offset 10. For example, 3 lines of height 20 get
            // offsets -10, 10 and 30.
            float middle_y =(10 - (lines.length - 1) * height / 2);
            float split_y =0;
            for (String tempParagraph : lines) {
                canvas.drawTextOnPath(tempParagraph, path, 0, middle_y + split_y, mTextPaint);
                split_y += height;
            }
        }else{
            // Reached only when splitting the built text on newlines yields no lines.
            canvas.drawTextOnPath(showTextBuilder.toString(), path, 0, 10, mTextPaint);
        }

        canvas.drawPath(path, mTextPaint);
    }
}
