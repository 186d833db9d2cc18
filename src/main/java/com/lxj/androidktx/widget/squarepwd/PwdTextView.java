/*
 * Text view that can draw a filled black circle centred in its bounds. drawPwd turns the circle on
 * and clearPwd turns it off, and each triggers a redraw. The circle is drawn over whatever text
 * the view holds.
 */
package com.lxj.androidktx.widget.squarepwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {

    private boolean hasPwd;
    private float radius;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void clearPwd(){
        hasPwd = false;
        invalidate();
    }

    /**
     * 画圆
     * @param radius 半径，为0时取宽度的四分之一
     */
    public void drawPwd(float radius){
        hasPwd = true;
        // getWidth() / 4 is integer division before widening. A width of 50 gives a radius of
        // 12.0, and a width of 0 before layout gives 0.
        if(radius == 0){
            this.radius = getWidth() / 4;
        }else{
            this.radius = radius;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(hasPwd){
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Drawn after super.onDraw so the circle covers any text; the centre also uses integer
            // halves, so a width of 51 gives x = 25.
            canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
        }
    }
}
