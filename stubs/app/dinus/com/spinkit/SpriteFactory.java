// Part of the SpinKit stand-in (the library is not served): makes the spinner drawable, an arc
// that ProgressBar turns by animating the drawable's level.
package app.dinus.com.spinkit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SpriteFactory {
    /**
     * The style argument is ignored here and each call returns a new grey arc, whereas SpinKit's
     * factory builds a different sprite for each style.
     */
    public static Drawable create(Style style) {
        return new Arc();
    }

    private static class Arc extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Arc() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(0xFF888888);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float stroke = Math.min(b.width(), b.height()) / 10f;
            paint.setStrokeWidth(stroke);
            RectF r = new RectF(b);
            r.inset(stroke, stroke);
            // level 0..10000 = two turns
            canvas.drawArc(r, getLevel() * 720f / 10000f, 270, false, paint);
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
