/*
 * Checks where the splash screen routes: with no login it starts an intent carrying the login
 * action, and after a login as "t1001" it starts SAMainActivity by explicit component.
 */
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
        SAStartActivity splash = Robolectric.buildActivity(SAStartActivity.class).setup().get();
        assertEquals("cn.com.yuexue.action.login.activity2", nextStarted(splash).getAction());
    }

    @Test
    public void validTokenOpensMain() throws Exception {
        // The token is stored before the splash is built, because setup() on the next line is what
        // runs the splash screen.
        loginAs("t1001");
        SAStartActivity splash = Robolectric.buildActivity(SAStartActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
