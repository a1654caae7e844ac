// Part of the MagicIndicator stand-in (not served): a line under the selected title that slides
// with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;   // line as wide as the title
    public static final int MODE_WRAP_CONTENT = 1; // line as wide as the title text
    public static final int MODE_EXACTLY = 2;      // line lineWidth wide
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup titles;
    private int mode = MODE_MATCH_EDGE;
    private int lineWidth, lineHeight;
    private int[] colors = {0xFFEB5550};
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        lineWidth = (int) (10 * d);
        lineHeight = (int) (3 * d);
    }

    public int getMode() { return mode; }

    /**
     * Any int is accepted here. The library throws IllegalArgumentException for modes other than
     * the three above.
     */
    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public int getLineWidth() { return lineWidth; }

    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; invalidate(); }

    public int getLineHeight() { return lineHeight; }

    public void setLineHeight(int lineHeight) { this.lineHeight = lineHeight; invalidate(); }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(ViewGroup titleContainer) {
        titles = titleContainer;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    /** {left, right} of the line under title i. */
    private float[] span(int i) {
        View v = titles.getChildAt(Math.min(i, titles.getChildCount() - 1));
        float cx = (v.getLeft() + v.getRight()) / 2f, half;
        if (mode == MODE_EXACTLY) half = lineWidth / 2f;
        else if (mode == MODE_WRAP_CONTENT && v instanceof TextView)
            half = ((TextView) v).getPaint().measureText(((TextView) v).getText().toString()) / 2f;
        else half = v.getWidth() / 2f;
        return new float[]{cx - half, cx + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.getChildCount() == 0 || position >= titles.getChildCount()) return;
        float[] a = span(position), b = span(position + 1);
        // This stub uses one colour per position. The library blends neighbouring colours by the
        // scroll offset.
        paint.setColor(colors[position % colors.length]);
        // Both ends slide linearly here, whereas the library eases them with start and end
        // interpolators.
        canvas.drawRect(a[0] + (b[0] - a[0]) * offset, getHeight() - lineHeight,
                a[1] + (b[1] - a[1]) * offset, getHeight(), paint);
    }
}
