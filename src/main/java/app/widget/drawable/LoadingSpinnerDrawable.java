/*
 * Draws an animated loading spinner of twelve capsule-shaped spokes around the centre, each more
 * opaque than the one before, and turns it in 30 degree steps driven by a ValueAnimator. The spoke
 * path is built once per bounds size and reused. start and stop attach and detach the drawable as
 * the animator's update listener.
 */
package app.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class LoadingSpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path path = new Path();

    public LoadingSpinnerDrawable() {
        // Values 30 to 3600 over 10 s with linear timing give ten turns, one per second; a null
        // interpolator means linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // Spoke thickness is 1/22 of the width, at least 1 px; e.g. width 44 gives radius 2 and a
        // capsule from x 32 to 44.
        float width = Math.max(1, boundsWidth / 22f);
        if (lastWidth != boundsWidth || lastHeight != boundsHeight) {
            // 重新生成绘图数据
            path.reset();
            path.addCircle(boundsWidth - width, boundsHeight / 2f, width, Path.Direction.CW);
            path.addRect(boundsWidth - 5 * width,
                    boundsHeight / 2f - width,
                    boundsWidth - width,
                    boundsHeight / 2f + width, Path.Direction.CW);
            path.addCircle(boundsWidth - 5 * width,
                    boundsHeight / 2f,
                    width,
                    Path.Direction.CW);
            lastWidth = boundsWidth;
            lastHeight = boundsHeight;
        }

        // 绘制内容
        canvas.save();
        canvas.rotate(rotation, boundsWidth / 2f, boundsHeight / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 and grows by 17 per spoke, overriding any value set through
            // setAlpha.
            int alpha = (i + 5) * 17;
            paint.setAlpha(alpha);
            canvas.rotate(30, boundsWidth / 2f, boundsHeight / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Quantises to 30 degree steps: 95 gives 3, then 90 degrees.
        int i = ((Integer) valueAnimator.getAnimatedValue()) / 30;
        rotation = i * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Listeners are removed so the next start can add this one again without duplicates.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
