package com.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.pririvia.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.*;

/** [G] homework submit types reached from the homework brief, ending in the server's stored homework. */
public class SubmitTaskTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent i) throws Exception {
        String name = app().getPackageManager().resolveActivity(i, 0).activityInfo.name;
        return Robolectric.buildActivity((Class<T>) Class.forName(name), i).setup().get();
    }

    /** Opens the homework brief of a task and presses its button: the submit screen it starts. */
    private Activity submitScreen(String taskId) throws Exception {
        loginAs("t1001");
        DKUserManager.getInstances().getUserInfo(app()).boughtLesson = new int[]{1};
        Activity brief = open(DKIntentFactory.obtainLessonDetailTask(taskId));
        waitFor(() -> brief.findViewById(R.id.lesson_detail_content).getVisibility() == 0);
        brief.findViewById(R.id.lesson_detail_btn).performClick();
        return open(nextStarted(brief));
    }

    private JSONObject lastHomework() {
        return server.store().homework.get(server.store().homework.size() - 1);
    }

    @Test
    public void classmateRemarkIsStoredAndShownSeen() throws Exception {
        Activity a = submitScreen("106");
        assertTrue(a instanceof SubmitTaskClassmateActivity);
        ListView list = a.findViewById(R.id.lesson_detail_listview);
        waitFor(() -> list.getAdapter() != null);
        a.findViewById(R.id.lesson_detail_btn).performClick();
        assertEquals("请填写同学点评", ShadowToast.getTextOfLatestToast());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_classmate_edit_view)).setText("尾音再清楚些");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(a::isFinishing);
        assertEquals(2, lastHomework().getIntValue("mode"));
        assertTrue(lastHomework().getString("content").contains("尾音再清楚些"));
        Activity again = open(DKIntentFactory.obtainSubmitTaskClassmate("106"));
        ListView l2 = again.findViewById(R.id.lesson_detail_listview);
        waitFor(() -> l2.getAdapter() != null);
        assertTrue(((com.course.bean.RspLessonDetailClassmate.Item) l2.getAdapter().getItem(0)).seen);
    }

    @Test
    public void dynamicRemarkBecomesComment() throws Exception {
        Activity a = submitScreen("107");
        assertTrue(a instanceof SubmitTaskDynamicActivity);
        RecyclerView list = a.findViewById(R.id.lesson_detail_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        int before = server.store().comments.size();
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_dynamic_edit_view)).setText("口型很标准");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(a::isFinishing);
        assertEquals(3, lastHomework().getIntValue("mode"));
        assertEquals(before + 1, server.store().comments.size());
        assertEquals("口型很标准", server.store().comments.get(before).getString("content"));
    }

    @Test
    public void textHomeworkIsStoredAndPostedToTheClass() throws Exception {
        Activity a = submitScreen("105");
        assertTrue(a instanceof SubmitTaskTextActivity);
        RecyclerView list = a.findViewById(R.id.lesson_detail_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        a.findViewById(R.id.lesson_detail_btn).performClick();
        assertEquals("请完善标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_avs_titledes_title_edit_view)).setText("三句问候");
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_avs_titledes_des_edit_view)).setText("Good morning!");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        Activity view = open(nextStarted(a));
        int news = server.store().news.size();
        view.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(view::isFinishing);
        assertEquals(1, lastHomework().getIntValue("mode"));
        assertEquals("三句问候", server.store().news.get(news).getString("title"));
    }
}
