/*
 * Vertical index bar that draws 27 labels in equal cells. Touching or dragging maps the y position
 * to a cell, highlights it in bold, and reports its label once per change of cell.
 */
package cn.com.dk.lib.quickindex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母快速索引条: 竖排 ↑ A-Z, 按下/滑动到某字母时回调.
 */
public class QuickIndexBar extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener mListener;
    private int mTouchIndex = -1;

    /**
     * Only the XML-inflation constructor exists.
     */
    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        mListener = listener;
    }

    private float cellHeight() {
        // Each of the 27 labels gets an equal share of the height. For example, a 540px-tall bar
        // gives 20px cells.
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        // Text size is 70% of a cell, capped at 14sp.
        mPaint.setTextSize(Math.min(cell * 0.7f, 14 * getResources().getDisplayMetrics().scaledDensity));
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setFakeBoldText(i == mTouchIndex);
            // Because ascent is negative, subtracting half of descent plus ascent from the cell
            // centre centres the glyphs vertically.
            float y = cell * i + cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 20px cells, y=75 gives index 3, the label C. A small negative y truncates
                // to 0 and selects the arrow. A y past the bottom gives 27 or more and is ignored.
                int index = (int) (event.getY() / cellHeight());
                // Further events in the same cell do not call the listener again.
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onTouchLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                // Consuming DOWN keeps MOVE events coming.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight without a callback.
                mTouchIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
