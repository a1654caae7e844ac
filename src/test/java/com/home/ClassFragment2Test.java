/*
 * Robolectric tests that host ClassFragment2 in a bare FragmentActivity after fetchProfile loads
 * user t1001, then poll with waitFor until the fragment's asynchronous loads reach its views. One
 * test checks that the task list renders rows. The other marks every message of member 1001 as
 * read in the server store, then pauses and resumes the host so the fragment loads again and hides
 * its badge.
 */
package com.home;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.com.meldario.R;
import cn.com.yx.AppTestBase;
import server.Store;

import static org.junit.Assert.assertTrue;

public class ClassFragment2Test extends AppTestBase {

    @Test
    public void classTabListsTodaysTasks() throws Exception {
        fetchProfile("t1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment2()).commitNow();
        ListView tasks = host.findViewById(R.id.rvTask);
        waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() > 0);
        // Child views only exist after a layout pass, so the list is measured and laid out by hand
        // before its children are counted.
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 3000);
        assertTrue(tasks.getChildCount() > 0);
    }

    @Test
    public void messageBadgeHidesOnceAllAreRead() throws Exception {
        fetchProfile("t1001");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment2()).commitNow();
        View badge = host.get().findViewById(R.id.flMessageNum);
        waitFor(() -> badge.getVisibility() == View.VISIBLE); // 1001 has unread messages
        // The store is edited directly, so the screen only sees the change on its next load.
        Store.all(server.store().messages, "member_id", 1001).forEach(m -> m.put("read", true));
        host.pause().resume(); // back on the tab: it loads the lesson again
        waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
