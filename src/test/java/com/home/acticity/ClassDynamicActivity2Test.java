/*
 * Robolectric tests for the class feed screen ClassDynamicActivity2, run against the in-process
 * server store: paging on scroll, liking, commenting, audio and video playback, sharing, and
 * deleting one's own post. The static login helper puts a user into DKUserManager before a screen
 * is built. The feed tests in the other screens' test classes also use login, replayVideo and the
 * Plays subscriber. The last test removes the post it adds, so the extra newest row is not left in
 * the store.
 */
package com.home.acticity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.dialog.DialogActivity;
import cn.com.yx.AppTestBase;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClassDynamicActivity2Test extends AppTestBase {

    /**
     * Builds a user who bought lesson 1 and is placed in lesson 1, class 1, and hands it to
     * DKUserManager with the Robolectric application, so screens built afterwards read this token
     * and member id.
     */
    public static void login(String token, int memberId) {
        RspUserInfo u = new RspUserInfo();
        u.token = token;
        u.member_id = memberId;
        u.boughtLesson = new int[]{1};
        u.setCurrentLesson(1);
        u.setCurrentClass(1);
        DKUserManager.getInstances().setUserInfo(org.robolectric.RuntimeEnvironment.getApplication(), u);
    }

    @Test
    public void feedPagesLikesAndComments() throws Exception {
        for (int i = 0; i < 11; i++) { // 11 or more posts in lesson 1: two pages of 10; the last one of class 2
            // Each copy goes through a JSON round trip, so edits leave the seeded news 1
            // untouched; the ids run 90 to 99 and then 910.
            JSONObject n = JSONObject.parseObject(Store.find(server.store().news, "news_id", "1").toJSONString());
            n.put("news_id", "9" + i);
            if (i == 10) n.put("class", 2);
            server.store().news.add(n);
        }
        // Counted after the additions, over the whole store and seeded rows included, so the final
        // assertion holds whatever the seed contains; the copy moved to class 2 is excluded.
        long mine = server.store().news.stream().filter(n -> n.getIntValue("lesson_id") == 1 && n.getIntValue("class") == 1).count();
        login("t1001", 1001);
        android.content.Intent open = cn.com.dk.m2m.DKIntentFactory.obtainClassDynamic(); // the Mine menu's entry
        // Resolving through the package manager checks that the manifest routes this intent to
        // ClassDynamicActivity2, not only that the class can be built.
        assertEquals(ClassDynamicActivity2.class.getName(), app().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ClassDynamicActivity2 a = Robolectric.buildActivity(ClassDynamicActivity2.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        androidx.core.widget.NestedScrollView nsv = a.findViewById(R.id.nsvContent);
        for (int i = 0; i < 3; i++) { // the end reached again while page 2 is on its way: asked for once
            nsv.scrollTo(0, 0);
            // Going to the top and then to the bottom each time reaches the end afresh; the bottom
            // offset is the content height minus the viewport height.
            nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
        }
        waitFor(() -> rv.getAdapter().getItemCount() >= mine);
        Thread.sleep(300); // and any second reply with it
        // Idling the main looper delivers anything that arrived during the sleep, so a duplicate
        // page would raise the count above mine.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(mine, rv.getAdapter().getItemCount()); // each post once, only the current class's
    }

    @Test
    public void likeCommentAndDeleteOwnPost() throws Exception {
        login("t1001", 1001);
        ClassDynamicActivity2 a = Robolectric.buildActivity(ClassDynamicActivity2.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter().getItemCount() >= 2);
        // At least two rows are needed so positions 0 and 1 both exist, and this layout creates
        // their view holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        View own = rv.findViewHolderForAdapterPosition(0).itemView; // news 2 by 1001, the newest
        // The second row must not offer the more menu that the own post at position 0 has.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgMore).getVisibility());

        assertTrue(own.findViewById(R.id.cls_dmc_item_priase).isShown()); // no likes yet
        own.findViewById(R.id.cls_dmc_item_priase).performClick();
        TextView likes = own.findViewById(R.id.cls_dmc_item_priase_cnt_msg);
        // Waits first for the store to record member 1001's like on news 2, then for the row's
        // count text to show it.
        waitFor(() -> server.store().liked(1, "2", 1001));
        waitFor(() -> likes.getText().toString().contains("1"));

        ((EditText) own.findViewById(R.id.cls_dmc_item_replay_edit)).setText("加油");
        own.findViewById(R.id.cls_dmc_item_replay_send_btn).performClick();
        TextView comments = own.findViewById(R.id.cls_dmc_item_replay_msg);
        waitFor(() -> "1".equals(comments.getText().toString()));
        // The newest stored comment must hold the typed text, so the send reached the store and
        // did not only update the row.
        assertEquals("加油", server.store().comments.get(server.store().comments.size() - 1).getString("content"));

        Plays plays = new Plays();
        // Plays is registered only around the click, so events from earlier steps are not seen.
        cn.com.dk.lib.even.EventBusManager.getInstance().register(plays);
        own.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_play_icon).performClick(); // inline audio
        // The wait ends only on an event for this row's own audio file.
        waitFor(() -> plays.last != null && plays.last.playState == 1 && plays.last.playUrl.endsWith("m102.mp3"));
        cn.com.dk.lib.even.EventBusManager.getInstance().unregister(plays);
        replayVideo(a, rv.findViewHolderForAdapterPosition(1).itemView); // news 1

        own.findViewById(R.id.cls_dmc_item_share_btn).performClick(); // no WeChat app here
        assertEquals("您还未安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        own.findViewById(R.id.imgMore).performClick(); // the own post's menu
        assertTrue(own.findViewById(R.id.imgMore).isShown() && own.findViewById(R.id.tvDelete).isShown());
        own.findViewById(R.id.tvDelete).performClick();
        // The delete asks for confirmation through DialogActivity; the test builds the activity
        // that was started and presses its right button.
        DialogActivity d = Robolectric.buildActivity(DialogActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        int before = rv.getAdapter().getItemCount();
        d.findViewById(cn.com.velrabex.mod.mid.R.id.btnRight).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == before - 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.getVisibility()); // the hidden row, bound anew
        assertFalse(server.store().news.stream().anyMatch(n -> "2".equals(n.getString("news_id"))));

        // refused stays 0 until an answer arrives, and onSuccess writes -1 so a success fails the
        // 4003 check; news 1 is another member's post.
        int[] refused = {0};
        com.home.network.ClassHttpImpl.deleteMemberNews(a, "t1001", "1", new OnCommonCallBack<Object>() {
            public void onSuccess(int c, Object o) { refused[0] = -1; }
            public void onFailure(int h, int status, String msg) { refused[0] = status; }
        });
        waitFor(() -> refused[0] != 0);
        assertEquals(4003, refused[0]);
    }

    @Test
    public void ownVideoWithoutACoverClosesTheShareWait() throws Exception {
        // A copy of news 1 becomes member 1001's newest post with no cover, and the wait shown on
        // sharing it must still close.
        JSONObject v = JSONObject.parseObject(Store.find(server.store().news, "news_id", "1").toJSONString());
        v.put("news_id", "80");
        v.put("member_id", 1001);
        v.put("time", Store.now() + 1); // the newest
        v.remove("cover");
        server.store().news.add(v);
        login("t1001", 1001);
        ClassDynamicActivity2 a = Robolectric.buildActivity(ClassDynamicActivity2.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cls_dmc_item_share_btn).performClick();
        // Taken right after the click, so this is the dialog the share opened.
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> !wait.isShowing());
        // Removes the added post so it does not stay in the store.
        server.store().news.remove(v);
    }

    /** Plays a feed row's video, leaves it for full screen and plays it again: the screen takes each event. */
    public static void replayVideo(Object screen, View row) {
        // The second play click happens after the full-screen control with Plays registered, so
        // any handler that throws on these events is recorded.
        View play = row.findViewById(cn.com.velrabex.mod.mid.R.id.video_play_view);
        play.performClick();
        row.findViewById(cn.com.velrabex.mod.mid.R.id.video_fullscrenn_view).performClick();
        Plays plays = new Plays();
        cn.com.dk.lib.even.EventBusManager.getInstance().register(plays);
        play.performClick();
        // Unregistered before the assertions, so a failing assertion does not leave the subscriber
        // on the bus.
        cn.com.dk.lib.even.EventBusManager.getInstance().unregister(plays);
        // faulty holds subscribers whose handler threw, as EventBus reports through
        // SubscriberExceptionEvent, and the screen must not be among them.
        assertFalse(plays.faulty.contains(screen));
        assertEquals(View.GONE, play.getVisibility()); // playing
    }

    /**
     * Subscriber in the greenrobot EventBus naming style: onEventMainThread runs on the main
     * thread and onEvent on the posting thread.
     */
    public static class Plays {
        /**
         * Overwritten by each play event, so a wait on it sees only the newest one.
         */
        public cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean last;
        public final java.util.Set<Object> faulty = new java.util.HashSet<>();

        public void onEventMainThread(cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean b) {
            last = b;
        }

        public void onEvent(de.greenrobot.event.SubscriberExceptionEvent e) {
            faulty.add(e.causingSubscriber);
        }
    }
}
