package com.brivotra;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.brivotra.R;
import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.yx.AppTestBase;

public class MineTabTest extends AppTestBase {

    @Test
    public void mineTabShowsTheMember() throws Exception {
        loginAs("t1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment2 tab = new MineFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView name = tab.requireView().findViewById(R.id.tvName);
        EventBusManager.getInstance().post(new DKEbShowTabBean(4)); // as the tab host does when tab 4 shows
        waitFor(() -> "小明".equals(name.getText().toString()));
    }
}
