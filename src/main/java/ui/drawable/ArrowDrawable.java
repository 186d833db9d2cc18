/*
 * Draws a downward-pointing arrow that fills the drawable bounds, using the inherited paint. The
 * outline runs from the tip at the bottom centre up the left head edge, along a vertical shaft of
 * width stroke to the top, and back down the right head edge. The path is rebuilt only when the
 * bounds size has changed since the last draw.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import app.widget.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        ///////////////// draw arrow path /////////////////////
        int stroke = width * 30 / 225;
        // lastWidth and lastHeight start at 0, so the first draw with nonzero bounds builds the
        // path; bounds of 0 by 0 skip the rebuild and draw the empty path.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // 0.70710677 is cos 45°, used for the diagonal arrow edges
            float offset = (float) (stroke * 0.70710677f);
            // Example: width 225 gives stroke 30, offset about 21.2 and diagonal about 42.4; width
            // 100 gives stroke 13 through integer division.
            float diagonal = stroke / 0.70710677f;
            ///////////////// draw arrow /////////////////////
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(offset, height / 2f - offset);
            // Inner corner where the left head edge meets the shaft, diagonal plus half a stroke
            // above the tip.
            path.lineTo(width / 2f - stroke / 2f, height - diagonal - stroke / 2f);
            path.lineTo(width / 2f - stroke / 2f, 0);
            path.lineTo(width / 2f + stroke / 2f, 0);
            path.lineTo(width / 2f + stroke / 2f, height - diagonal - stroke / 2f);
            path.lineTo(width - offset, height / 2f - offset);
            path.lineTo(width, height / 2f);
            path.close();

            // The size is recorded only after the path is complete, so later draws at this size
            // reuse it.
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
