package cn.com.yx;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.yx.activity.SAMainActivity;
import cn.com.yx.activity.SAStartActivity;

import static org.junit.Assert.assertEquals;

public class SplashTest extends AppTestBase {

    @Test
    public void noTokenOpensLogin() throws Exception {
        Robolectric.buildActivity(SAStartActivity.class).setup();
        assertEquals("cn.com.yuexue.action.login.activity2", nextStarted().getAction());
    }

    @Test
    public void validTokenOpensMain() throws Exception {
        loginAs("t1001");
        Robolectric.buildActivity(SAStartActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
