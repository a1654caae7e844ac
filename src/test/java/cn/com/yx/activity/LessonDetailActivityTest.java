/*
 * Drives LessonDetailActivity against the test server's lesson 1. It checks the price and tabs,
 * checks that the preview video plays to its end both in the video player screen and in the notice
 * tab's own view, and checks the buy button for a member who already owns the lesson. open() logs
 * in, starts the screen with a lessonId extra and waits until the shown title matches the store's,
 * which marks the detail reply as applied. Tests that shorten the preview media edit the store's
 * shared JSON in place.
 */
package cn.com.yx.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.velrabex.mod.mid.dialog.DialogActivity;
import cn.com.velrabex.mod.mid.activity.VideoPlayActivity;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;
import cn.com.yx.AppTestBase;
import cn.com.yx.R;
import cn.com.yx.widgets.LessonTabNotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LessonDetailActivityTest extends AppTestBase {

    private LessonDetailActivity open(int lessonId) throws Exception {
        loginAs("t1001");
        Intent i = new Intent(app(), LessonDetailActivity.class).putExtra("lessonId", lessonId);
        LessonDetailActivity a = Robolectric.buildActivity(LessonDetailActivity.class, i).setup().get();
        String title = server.store().lesson(lessonId).getString("title");
        // The title arrives in the server reply, so later checks wait for it instead of reading
        // the views straight after setup().
        waitFor(() -> title.equals(((TextView) a.findViewById(R.id.tvLessonTitle)).getText().toString()));
        return a;
    }

    @Test
    public void showsTabsAndPrice() throws Exception {
        LessonDetailActivity a = open(1);
        JSONObject lesson = server.store().lesson(1);
        assertEquals("￥99.00", ((TextView) a.findViewById(R.id.tvLessonAmount)).getText().toString());
        // The tabs sit in the first child of tabLayout; there must be three of them, and the
        // second must be the menu tab.
        LinearLayout tabs = (LinearLayout) ((android.view.ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals(a.getString(R.string.menu), ((TextView) tabs.getChildAt(1)).getText().toString());
        ExpandableListView help = a.findViewById(R.id.elvHelp);
        assertEquals(lesson.getJSONArray("using_help").size(), help.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void previewPlaysToCompletion() throws Exception {
        JSONObject media = server.store().mediaById("preview1");
        // Sets the duration query parameter in the media URL to 1500 so that playback completes
        // within a waitFor.
        media.put("url", media.getString("url").replaceAll("duration=\\d+", "duration=1500"));
        LessonDetailActivity a = open(1);
        View notice = a.findViewById(R.id.groupLessonNotice);
        // Clicking before a listener is attached would start nothing, and nextStarted would then
        // find no intent.
        waitFor(() -> notice.hasOnClickListeners());
        notice.performClick();
        Intent play = nextStarted(a);
        assertEquals("cn.com.yuexue.action.VIDEO_PLAY_ACTIVITY", play.getAction());

        VideoPlayActivity v = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // A one-element array lets the completion lambda set a flag the test can read, since a
        // lambda can only capture effectively final locals.
        boolean[] done = new boolean[1];
        ((DKVideoPlayView) v.findViewById(cn.com.velrabex.mod.mid.R.id.DKVideoPlayView)).setOnCompletionListener(() -> done[0] = true);
        View playBtn = v.findViewById(cn.com.velrabex.mod.mid.R.id.video_play_view);
        // The play button is hidden while the video plays and must be visible again after
        // completion, as the final assertion checks.
        waitFor(() -> playBtn.getVisibility() == View.GONE);
        // The player must have been given the edited URL, not the seeded one.
        assertEquals(media.getString("url"), DKAliPlayer.getUrl());
        waitFor(() -> done[0]);
        assertEquals(View.VISIBLE, playBtn.getVisibility());
    }

    @Test
    public void noticeTabPlaysItsVideoByVid() throws Exception {
        JSONObject media = server.store().mediaById("preview1");
        String url = media.getString("url");
        media.put("url", url.replaceAll("duration=\\d+", "duration=1500"));
        // The finally block restores the original URL so that later tests see the seeded duration.
        try {
            LessonDetailActivity a = open(1);
            View notice = a.findViewById(R.id.groupLessonNotice);
            waitFor(() -> notice.hasOnClickListeners());
            DKVideoPlayView v = ((LessonTabNotice) a.findViewById(R.id.lessonTabNotice)).getDKVideoPlayView();
            boolean[] done = new boolean[1];
            v.setOnCompletionListener(() -> done[0] = true);
            // Uptime just before the click is the baseline for the elapsed-time check below.
            long start = SystemClock.uptimeMillis();
            v.findViewById(cn.com.velrabex.mod.mid.R.id.video_play_view).performClick();
            waitFor(() -> done[0]);
            assertTrue(SystemClock.uptimeMillis() - start >= 1500); // the length of the media the vid names
        } finally {
            media.put("url", url);
        }
    }

    @Test
    public void ownerBuyingConfirmsThenGifts() throws Exception {
        LessonDetailActivity a = open(1);
        // Marking lesson 1 as bought in the cached user info puts the member on the owner path,
        // where the buy button asks for confirmation first.
        DKUserManager.getInstances().getUserInfo(a).boughtLesson = new int[]{1};
        a.findViewById(R.id.clBtnBuyLesson).performClick();
        Intent confirm = nextStarted(a);
        DialogActivity d = Robolectric.buildActivity(DialogActivity.class, confirm).setup().get();
        d.findViewById(cn.com.velrabex.mod.mid.R.id.btnRight).performClick();
        // The next intent is read from the detail activity again after the dialog's right button
        // is clicked, so the detail screen is expected to start the order screen, with
        // EXTRANS_KEY2 set to "2".
        Intent order = nextStarted(a);
        assertEquals("cn.com.yuexue.action.ORDER_BUY_ACTIVITY2", order.getAction());
        assertEquals("2", order.getStringExtra(DKIntentFactory.EXTRANS_KEY2));
        assertTrue(d.isFinishing());
    }
}
