/*
 * Checks that the push-alias flag in APPSetting becomes true for member 1001 once the main screen
 * starts. It also checks the flag becomes true for member 1002 after a new login and a
 * DKLoginEvent.
 */
package cn.com.yx.jpush;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.vapp.APPSetting;
import cn.com.yx.AppTestBase;
import cn.com.yx.activity.SAMainActivity;

import static com.home.acticity.ClassDynamicActivity2Test.login;
import static org.junit.Assert.*;

public class JPushRecevierTest extends AppTestBase {

    @Test
    public void aliasResultReachesReceiver() throws Exception {
        login("t1001", 1001);
        assertFalse(APPSetting.getJPushAlias(1001));
        Robolectric.buildActivity(SAMainActivity.class).setup();
        waitFor(() -> APPSetting.getJPushAlias(1001));
        // a new login points the alias at the new member
        login("t1002", 1002);
        // Posted after the new login so the alias is set again for the member now stored.
        EventBusManager.getInstance().post(new DKLoginEvent(1));
        waitFor(() -> APPSetting.getJPushAlias(1002));
    }
}
