package cn.com.yx.jpush;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.vapp.APPSetting;
import cn.com.yx.AppTestBase;
import cn.com.yx.activity.SAMainActivity;

import static org.junit.Assert.*;

public class JPushRecevierTest extends AppTestBase {

    private void member(int id, String token) {
        RspUserInfo u = new RspUserInfo();
        u.member_id = id;
        u.token = token;
        DKUserManager.getInstances().setUserInfo(app(), u);
    }

    @Test
    public void aliasResultReachesReceiver() throws Exception {
        member(1001, "t1001");
        assertFalse(APPSetting.getJPushAlias(1001));
        Robolectric.buildActivity(SAMainActivity.class).setup();
        waitFor(() -> APPSetting.getJPushAlias(1001));
        // a new login points the alias at the new member
        member(1002, "t1002");
        EventBusManager.getInstance().post(new DKLoginEvent(1));
        waitFor(() -> APPSetting.getJPushAlias(1002));
    }
}
