package com.home;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.meldario.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertTrue;

public class ClassFragment2Test extends AppTestBase {

    @Test
    public void classTabListsTodaysTasks() throws Exception {
        loginAs("t1001");
        boolean[] fetched = {false};
        DKUserManager.getInstances().reqUserInfo(app(), new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int httpCode, RspUserInfo data) { fetched[0] = true; }

            @Override
            public void onFailure(int httpCode, int statusCode, String httpBody) { }
        });
        waitFor(() -> fetched[0]);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment2()).commitNow();
        ListView tasks = host.findViewById(R.id.rvTask);
        waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() > 0);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 3000);
        assertTrue(tasks.getChildCount() > 0);
    }
}
