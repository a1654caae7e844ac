/*
 * Drives the course screens for members 1001 and 1002 against the test server's store: the course
 * tab fragment, lesson selection, class switching, and the lesson-hour and practice lists. login()
 * sets the token, the bought lessons and the current lesson on the user info before any screen
 * opens, because the screens read these values from there. laidOut() waits until a RecyclerView's
 * adapter has items and lays it out so rows exist to click. course() sends the course tab's own
 * request for the current lesson, so a test can see what the server returns after a change.
 */
package com.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.course.bean.RspCourse;
import com.course.network.CourseHttpImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.pririvia.R;
import cn.com.velrabex.mod.mid.bean.PubBean;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.*;

/** Course tab, course switch, lesson hour and practice, through the real screens and the server. */
public class CourseJobsTest extends AppTestBase {

    private void login(String token, int lesson) {
        loginAs(token);
        // Token t1002 gets lessons 1 and 2, and any other token gets lesson 1 only. The switching
        // tests rely on 1002 having two lessons to choose from.
        DKUserManager.getInstances().getUserInfo(app()).boughtLesson = token.equals("t1002") ? new int[]{1, 2} : new int[]{1};
        DKUserManager.getInstances().getUserInfo(app()).setCurrentLesson(lesson);
    }

    private static RecyclerView laidOut(Activity a, int id) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        // After items arrive, the list is measured at exactly 1080 wide with an unspecified height
        // (a spec of 0) and laid out 5000 tall, so rows become children.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The periods of the current lesson as the course tab's own request reads them. */
    private RspCourse course() throws InterruptedException {
        // A one-element array lets the anonymous callback hand back its result. onFailure fails
        // the test with the server's message, and the result is awaited until the array slot is
        // set.
        RspCourse[] out = new RspCourse[1];
        CourseHttpImpl.requestCourseNew(app(), DKUserManager.getInstances().getUserInfo(app()).getCurrentLesson(),
                new OnCommonCallBack<RspCourse>() {
                    @Override
                    public void onSuccess(int c, RspCourse r) { out[0] = r; }
                    @Override
                    public void onFailure(int c, int s, String m) { fail(m); }
                });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void courseTabListsTheLessonPeriods() throws Exception {
        login("t1001", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseFragment2 tab = new CourseFragment2();
        // commitNow attaches the fragment synchronously, so requireView() can be called straight
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rv = tab.requireView().findViewById(R.id.rvLesson);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount()); // 第一周, 第二周
        // the first day's class-hour row shows its video's length and opens that lesson hour
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 5000);
        // Each period row holds its own nested list of days, which needs its own measure and
        // layout before its rows exist.
        RecyclerView day = rv.getChildAt(0).findViewById(R.id.rvContent);
        day.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        day.layout(0, 0, 1080, 3000);
        View row = day.getChildAt(0);
        assertEquals("00:05:00", ((android.widget.TextView) row.findViewById(cn.com.velrabex.mod.mid.R.id.video_item_time)).getText().toString());
        row.findViewById(cn.com.velrabex.mod.mid.R.id.video_item_view).performClick();
        Intent hour = nextStarted(host);
        // The started intent must carry the class-hour action from DKIntentFactory, with the
        // class-hour id "101" in KEY1.
        assertEquals(DKIntentFactory.obtainLessonDetailClasshour("101").getAction(), hour.getAction());
        assertEquals("101", hour.getStringExtra("DKIntentFactory.EXTRANS_KEY1"));
        // the class brief opens from the course header and shows the lesson's text
        tab.requireView().findViewById(R.id.tvLessonDes).performClick();
        // The brief screen is built from the intent the header click started; the text is passed
        // as the assertion message so a failure shows what was read.
        Activity brief = Robolectric.buildActivity(com.home.acticity.ClassBriefActivity.class, nextStarted(host)).setup().get();
        String text = ((android.widget.TextView) brief.findViewById(cn.com.meldario.R.id.tvBrief)).getText().toString();
        assertTrue(text, text.length() > 0);
    }

    @Test
    public void switchingCourseChangesWhatTheTabShows() throws Exception {
        login("t1002", 1);
        Activity select = open(DKIntentFactory.obtainLessonSelect());
        RecyclerView rv = laidOut(select, R.id.rvLesson);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The second row, lesson 2, is picked and confirmed with btnSelect. The screen must finish
        // and the current lesson become 2.
        rv.getChildAt(1).performClick();
        select.findViewById(R.id.btnSelect).performClick();
        assertTrue(select.isFinishing());
        assertEquals(2, DKUserManager.getInstances().getUserInfo(app()).getCurrentLesson());
        // The course request for the new current lesson must now return a first period titled 入门.
        assertEquals("入门", course().datas.get(0).title);
    }

    @Test
    public void watchedLessonHourIsRecordedAndShownDone() throws Exception {
        login("t1001", 1);
        com.alibaba.fastjson.JSONObject media = server.store().mediaById("m104");
        // The regex rewrites whatever digits follow duration= in m104's URL, so the player reports
        // a length of 1000.
        media.put("url", media.getString("url").replaceAll("duration=\\d+", "duration=1000")); // watched to its end
        Activity a = open(DKIntentFactory.obtainLessonDetailClasshour("104"));
        RecyclerView rv = laidOut(a, R.id.lesson_detail_video_listview);
        rv.getChildAt(0).findViewById(cn.com.velrabex.mod.mid.R.id.video_play_view).performClick();
        // The store must record lesson hour 104 as done for member 1001. The course request then
        // shows the first item of the second lesson of the first period as over.
        waitFor(() -> server.store().done(1001, 104));
        PubBean.TaskLessonItem item = course().datas.get(0).lessons.get(1).items.get(0);
        assertEquals(PubBean.TaskLessonItem.TYPE_STATE_OVER, item.status);
        // '去今日作业' opens the brief of that day's homework
        android.widget.Button next = a.findViewById(R.id.lesson_detail_btn);
        assertEquals("去今日作业", next.getText().toString());
        next.performClick();
        // The homework brief is opened from the intent that pressing the button started, and its
        // title is awaited because it loads from the server.
        Activity brief = open(nextStarted(a));
        android.widget.TextView title = brief.findViewById(R.id.lesson_detail_title_view);
        waitFor(() -> "写三句问候语".equals(title.getText().toString()));
    }

    @Test
    public void practiceListsItsItems() throws Exception {
        login("t1001", 1);
        Activity a = open(DKIntentFactory.obtainLessonDetailPractice("102"));
        RecyclerView rv = laidOut(a, R.id.lesson_detail_list);
        // The practice for 102 has two items, and row 0 holds audio m102.
        assertEquals(2, rv.getAdapter().getItemCount());
        View audio = rv.getChildAt(0); // m102, played to its end, keeps its title
        audio.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_play_icon).performClick();
        // Idling the main looper for two minutes lets the audio play through to its end.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2)); // to its end
        assertEquals("跟读元音", ((android.widget.TextView) audio.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_title)).getText().toString());
    }

    @Test
    public void pausedPracticeAudioResumesInARowMadeAnew() throws Exception {
        login("t1001", 1);
        Activity a = open(DKIntentFactory.obtainLessonDetailPractice("102"));
        RecyclerView rv = laidOut(a, R.id.lesson_detail_list);
        View play = rv.getChildAt(0).findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_play_icon); // m102
        play.performClick();
        // After play and pause, a fresh ViewHolder is created and bound at position 0. Pressing
        // play on it must resume playback, which shows the progress view.
        play.performClick(); // paused: the screen keeps state 3 on the item
        RecyclerView.ViewHolder fresh = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(fresh, 0); // as the list binds a new row for it
        fresh.itemView.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_play_icon).performClick();
        assertEquals(View.VISIBLE, fresh.itemView.findViewById(cn.com.velrabex.mod.mid.R.id.audio_item_process).getVisibility()); // playing
    }

    @Test
    public void practiceAudioByVidDownloads() throws Exception {
        login("t1001", 1);
        Activity a = open(DKIntentFactory.obtainLessonDetailPractice("102"));
        android.widget.TextView label = laidOut(a, R.id.lesson_detail_list).getChildAt(0) // m102, an audio by vid
                .findViewById(cn.com.velrabex.mod.mid.R.id.tvDownload);
        waitFor(label::hasOnClickListeners); // once the downloader has the media
        label.performClick();
        // The label must change its text to 已完成 once the download completes.
        waitFor(() -> "已完成".equals(label.getText().toString()));
    }

    @Test
    public void switchingClassChangesTheCurrentLesson() throws Exception {
        login("t1002", 1);
        // The class switch screen is built directly. Picking the second class must finish it, set
        // the current lesson to 2 and change the first period's title.
        Activity a = Robolectric.buildActivity(com.home.acticity.ChangeClassActivity.class).setup().get();
        RecyclerView rv = laidOut(a, cn.com.meldario.R.id.rvClass);
        rv.getChildAt(1).performClick(); // the member's class of lesson 2
        waitFor(a::isFinishing);
        assertEquals(2, DKUserManager.getInstances().getUserInfo(app()).getCurrentLesson());
        assertEquals("入门", course().datas.get(0).title);
    }
}
