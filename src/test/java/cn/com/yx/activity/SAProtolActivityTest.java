package cn.com.yx.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.AppTestBase;
import cn.com.yx.R;

import static org.junit.Assert.*;

public class SAProtolActivityTest extends AppTestBase {

    @Test
    public void agreeOpensMain() throws Exception {
        SAProtolActivity p = Robolectric.buildActivity(SAProtolActivity.class).setup().get();
        Button go = p.findViewById(R.id.user_proto_go_btn);
        CheckBox cb = p.findViewById(R.id.user_proto_checkbox);
        assertFalse(go.isEnabled());
        ScrollBottomScrollView sv = p.findViewById(R.id.userprotol_scrview);
        sv.fullScroll(View.FOCUS_DOWN);
        cb.performClick();
        assertTrue(go.isEnabled());
        go.performClick();
        assertEquals("cn.com.yuexue.action.MAIN_ACTIVITY", nextStarted(p).getAction());
        assertTrue(p.isFinishing());
    }
}
