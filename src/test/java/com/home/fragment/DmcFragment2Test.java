/*
 * Robolectric tests for DmcFragment2 lists. The page made by newInstance(2) must show only member
 * 1002's two posts, and a video in it is replayed. The class tab inside ClassFragment2 must load
 * exactly one more page when its scroll view reaches the end.
 */
package com.home.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.home.ClassFragment2;
import com.home.acticity.ClassDynamicActivity2Test;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.meldario.R;
import cn.com.yx.AppTestBase;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DmcFragment2Test extends AppTestBase {

    @Test
    public void minePageShowsOwnPostsOnly() throws Exception {
        ClassDynamicActivity2Test.login("t1002", 1002);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DmcFragment2 f = DmcFragment2.Companion.newInstance(2);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(R.id.cls_dmc_listview);
        waitFor(() -> rv.getAdapter().getItemCount() == 2); // news 1 and 3 of 李华 (lessons 1 and 2)
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        ClassDynamicActivity2Test.replayVideo(f, rv.getChildAt(0)); // news 1
    }

    @Test
    public void classTabLoadsTheNextPageAtItsEnd() throws Exception {
        for (int i = 0; i < 10; i++) { // 12 posts in lesson 1: two pages of 10
            // Ten JSON copies of news 2, with ids 90 to 99, join the lesson 1 posts already seeded
            // to make the 12 that the last wait expects.
            JSONObject n = JSONObject.parseObject(Store.find(server.store().news, "news_id", "2").toJSONString());
            n.put("news_id", "9" + i);
            server.store().news.add(n);
        }
        fetchProfile("t1001");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment2()).commitNow();
        // ClassFragment2 adds the list later, so the test waits until it exists before looking it
        // up.
        waitFor(() -> a.findViewById(R.id.cls_dmc_listview) != null);
        RecyclerView rv = a.findViewById(R.id.cls_dmc_listview);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        NestedScrollView nsv = a.findViewById(R.id.nsvContent);
        for (int i = 0; i < 3; i++) { // the end reached again while page 2 is on its way: asked for once
            nsv.scrollTo(0, 0);
            // The bottom offset is the content height minus the viewport height, and going back to
            // the top first makes each pass reach the end again.
            nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
        }
        waitFor(() -> rv.getAdapter().getItemCount() >= 12);
        Thread.sleep(300); // and any second reply with it
        // Idling delivers anything posted during the sleep, so a second copy of page 2 would push
        // the count past 12.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
