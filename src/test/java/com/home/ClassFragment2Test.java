package com.home;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.meldario.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertTrue;

public class ClassFragment2Test extends AppTestBase {

    @Test
    public void classTabListsTodaysTasks() throws Exception {
        fetchProfile("t1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment2()).commitNow();
        ListView tasks = host.findViewById(R.id.rvTask);
        waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() > 0);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 3000);
        assertTrue(tasks.getChildCount() > 0);
    }
}
