/*
 * ImageView that clips its drawing to a rounded rectangle filling the view. The corner radius
 * comes from R.dimen.dk_round_radius unless setRectAdius changes it.
 */
package cn.com.dk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.com.dk.common.R;

/**
 * 圆角图片
 */
public class RoundImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Corner radius in pixels; a negative value also skips clipping.
     */
    private int mRadius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = getResources().getDimensionPixelSize(R.dimen.dk_round_radius);
    }

    /** 圆角半径(px), 0为直角 */
    public void setRectAdius(int radius) {
        mRadius = radius;
        // Redraws so the new radius shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        // The rectangle is the full view bounds, so padding falls inside the rounded area.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save/restore limits the clip to this view's drawing.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
