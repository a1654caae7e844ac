/*
 * Checks the agreement screen: the checkbox can only be ticked after the agreement text has been
 * scrolled to its end, and ticking it enables the go button, which opens the main screen and
 * finishes this one.
 */
package cn.com.yx.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.AppTestBase;
import cn.com.yx.R;

import static org.junit.Assert.*;

public class SAProtolActivityTest extends AppTestBase {

    /**
     * Sends a real down and up touch pair at (5, 5) instead of performClick, so the view's touch
     * handling can refuse the tick. The up event is skipped when the down is not consumed.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0);
        if (!v.dispatchTouchEvent(down)) return;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void agreeAfterReadingOpensMain() throws Exception {
        SAProtolActivity p = Robolectric.buildActivity(SAProtolActivity.class).setup().get();
        Button go = p.findViewById(R.id.user_proto_go_btn);
        CheckBox cb = p.findViewById(R.id.user_proto_checkbox);
        assertFalse(go.isEnabled());
        // not read to the end: a tip, the box stays unticked
        tap(cb);
        assertFalse(cb.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DKDialogCommon);
        ScrollBottomScrollView sv = p.findViewById(R.id.userprotol_scrview);
        sv.fullScroll(View.FOCUS_DOWN);
        // The tap is repeated inside waitFor, because the scrolled-to-bottom state may only be
        // reached after fullScroll returns.
        waitFor(() -> { tap(cb); return cb.isChecked(); });
        assertTrue(go.isEnabled());
        go.performClick();
        assertEquals("cn.com.yuexue.action.MAIN_ACTIVITY", nextStarted(p).getAction());
        assertTrue(p.isFinishing());
    }
}
