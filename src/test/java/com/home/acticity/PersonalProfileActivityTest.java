/*
 * Robolectric tests for member profile screens. They open a classmate from
 * ClassmateAndTeacherActivity into PersonalProfileActivity, then share, comment on and delete
 * one's own post there. They also cover how PersonalDynamicActivity handles play events after
 * scrolling and a reply that arrives after the screen is destroyed. The posts helper seeds extra
 * news in the server store by copying an existing post, and login and replayVideo come from
 * ClassDynamicActivity2Test.
 */
package com.home.acticity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.dialog.DialogActivity;
import cn.com.yx.AppTestBase;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonalProfileActivityTest extends AppTestBase {

    @Test
    public void classmateOpensProfileWithPosts() throws Exception {
        ClassDynamicActivity2Test.login("t1001", 1001);
        ClassmateAndTeacherActivity c = Robolectric.buildActivity(ClassmateAndTeacherActivity.class).setup().get();
        android.widget.GridView mates = c.findViewById(R.id.classmate_clsmate_gview);
        waitFor(() -> mates.getAdapter() != null && mates.getAdapter().getCount() == 1); // 李华, same class
        // performItemClick with a null view fires the grid's item listener for position 0, and the
        // intent it starts must carry memberId 1002.
        mates.performItemClick(null, 0, 0);
        Intent open = nextStarted(c);
        assertEquals(1002, open.getIntExtra("memberId", -1));

        PersonalProfileActivity p = Robolectric.buildActivity(PersonalProfileActivity.class, open).setup().get();
        TextView name = p.findViewById(R.id.tvUserName);
        RecyclerView rv = p.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals("李华", name.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount()); // news 1 and 3 are 李华's
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        ClassDynamicActivity2Test.replayVideo(p, rv.getChildAt(0)); // news 1
    }

    /** Adds copies of a seeded post as this member's, older than the seed; returns the first. */
    private JSONObject posts(String seed, int memberId, int count) {
        // Each copy's id is 100 plus the store's size at that moment, so with 4 rows stored the
        // first copy gets 104 and the next 105. Times -1, -2 and so on make each later copy older
        // than the one before.
        JSONObject first = null;
        for (int i = 0; i < count; i++) {
            JSONObject n = JSONObject.parseObject(Store.find(server.store().news, "news_id", seed).toJSONString());
            n.put("news_id", String.valueOf(100 + server.store().news.size()));
            n.put("member_id", memberId);
            n.put("time", -1 - i);
            server.store().news.add(n);
            if (first == null) first = n;
        }
        return first;
    }

    @Test
    public void ownPostsShareCommentAndDeleteWithoutAWaitLeftOpen() throws Exception {
        JSONObject own = posts("1", 1001, 1);
        own.remove("cover"); // a video with no cover to share, newer than news 2
        // Set after posts() so this copy becomes the newest and sits at position 0.
        own.put("time", Store.now() + 1);
        ClassDynamicActivity2Test.login("t1001", 1001);
        PersonalProfileActivity p = Robolectric.buildActivity(PersonalProfileActivity.class,
                new Intent(app(), PersonalProfileActivity.class).putExtra("memberId", 1001)).setup().get();
        RecyclerView rv = p.findViewById(R.id.rvDynamic);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2); // news 2 and the video
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        View video = rv.getChildAt(0);
        video.findViewById(R.id.cls_dmc_item_share_btn).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        server.store().news.remove(own); // gone meanwhile: the comment is refused
        ((EditText) video.findViewById(R.id.cls_dmc_item_replay_edit)).setText("加油");
        video.findViewById(R.id.cls_dmc_item_replay_send_btn).performClick();
        // Taken right after the send, so it is the wait for this comment, and the refused comment
        // must still close it.
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> !wait.isShowing());
        // Put back so the delete that follows finds the post in the store.
        server.store().news.add(own);

        video.findViewById(R.id.imgMore).performClick();
        video.findViewById(R.id.tvDelete).performClick();
        // Confirming in the started DialogActivity deletes the video and should leave one row.
        Robolectric.buildActivity(DialogActivity.class, shadowOf(p).getNextStartedActivity()).setup().get()
                .findViewById(cn.com.velrabex.mod.mid.R.id.btnRight).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // The row now at position 0 must be visible after it is bound again.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.getVisibility());
    }

    @Test
    public void personalPostsFollowPlayEventsOnceScrolled() throws Exception {
        posts("2", 1003, 12); // twelve audio posts by Tom
        ClassDynamicActivity2Test.login("t1001", 1001);
        PersonalDynamicActivity a = Robolectric.buildActivity(PersonalDynamicActivity.class,
                new Intent(app(), PersonalDynamicActivity.class).putExtra("DKIntentFactory.EXTRANS_KEY1", 1003)).setup().get();
        RecyclerView rv = a.findViewById(R.id.cls_dmc_listview);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        // Idling the main looper lets the RecyclerView lay out the scrolled-to row before its
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View last = rv.findViewHolderForAdapterPosition(11).itemView;
        String url = Store.find(server.store().news, "news_id", "2").getString("url");
        // The event is posted straight to the bus with the seed's audio url, as playback of the
        // last row would be, and that row must then hide its total time.
        EventBusManager.getInstance().post(new EbusPlayBean(BaseBean.PLAY_STATE_PLAYING, url, 11, 0));
        assertEquals(View.GONE, last.findViewById(cn.com.velrabex.mod.mid.R.id.tvTotalTime).getVisibility());

        EventBusManager.getInstance().post(new EbusPlayBean(BaseBean.PLAY_STATE_PLAYING, url, 10, 0)); // another row plays
        ClassDynamicActivity2Test.Plays plays = new ClassDynamicActivity2Test.Plays();
        EventBusManager.getInstance().register(plays);
        last.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_play_icon).performClick();
        // Only the click's own event is captured, because Plays is registered after the other
        // row's event was posted.
        waitFor(() -> plays.last != null);
        EventBusManager.getInstance().unregister(plays);
        assertEquals(11, plays.last.index); // the reset row still speaks for its own place
    }

    @Test
    public void personalPostsLeftBeforeTheirReplyDoNotCrash() throws Exception {
        ClassDynamicActivity2Test.login("t1001", 1001);
        org.robolectric.android.controller.ActivityController<PersonalDynamicActivity> c;
        synchronized (server.store()) { // the reply waits until the screen has gone
            c = Robolectric.buildActivity(PersonalDynamicActivity.class,
                    new Intent(app(), PersonalDynamicActivity.class).putExtra("DKIntentFactory.EXTRANS_KEY1", 1002)).setup();
            c.pause().stop().destroy();
        }
        // After the lock is released, the sleep lets the reply come and idle runs its main-thread
        // delivery against the destroyed screen; the test passes if nothing throws.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
