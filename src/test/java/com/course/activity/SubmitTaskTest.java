/*
 * Walks each homework submit path, from the task brief to what the test server's store keeps:
 * classmate remark, dynamic remark, text, recorded audio and a picked local video. submitScreen()
 * logs in t1001 with lesson 1, opens the brief, waits for its content, presses its button and
 * opens whichever screen is started. Each test then checks which submit screen it got. The audio
 * and video paths share avsScreen(), which grants permissions first, and submitUploaded(), which
 * goes through the titles and preview screens and returns the stored media id. lastHomework()
 * reads the newest entry of the store's homework list.
 */
package com.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.pririvia.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Homework submit types reached from the homework brief, ending in the server's stored homework. */
public class SubmitTaskTest extends AppTestBase {

    /** Opens the homework brief of a task and presses its button: the submit screen it starts. */
    private Activity submitScreen(String taskId) throws Exception {
        loginAs("t1001");
        DKUserManager.getInstances().getUserInfo(app()).boughtLesson = new int[]{1};
        Activity brief = open(DKIntentFactory.obtainLessonDetailTask(taskId));
        // A visibility of 0 is View.VISIBLE, which shows that the brief's content has loaded.
        waitFor(() -> brief.findViewById(R.id.lesson_detail_content).getVisibility() == 0);
        brief.findViewById(R.id.lesson_detail_btn).performClick();
        return open(nextStarted(brief));
    }

    private JSONObject lastHomework() {
        // Assumes the store already holds at least one homework entry; each caller invokes it only
        // after a submit.
        return server.store().homework.get(server.store().homework.size() - 1);
    }

    @Test
    public void classmateRemarkIsStoredAndShownSeen() throws Exception {
        Activity a = submitScreen("106");
        assertTrue(a instanceof SubmitTaskClassmateActivity);
        ListView list = a.findViewById(R.id.lesson_detail_listview);
        waitFor(() -> list.getAdapter() != null);
        // Pressing submit before any remark is typed must only show the fill-in toast. The list is
        // then laid out so its first row's edit box can be filled.
        a.findViewById(R.id.lesson_detail_btn).performClick();
        assertEquals("请填写同学点评", ShadowToast.getTextOfLatestToast());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_classmate_edit_view)).setText("尾音再清楚些");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(a::isFinishing);
        // The classmate path stores mode 2 with the remark inside content.
        assertEquals(2, lastHomework().getIntValue("mode"));
        assertTrue(lastHomework().getString("content").contains("尾音再清楚些"));
        // Reopening the classmate screen for 106 must show the remarked item marked seen.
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
        // The comment count is taken first, so the new comment is expected at exactly that index
        // after submit.
        int before = server.store().comments.size();
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_dynamic_edit_view)).setText("口型很标准");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(a::isFinishing);
        // The dynamic path stores mode 3 and also appends one comment holding the typed text.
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
        // An empty title must stop the submit with a toast. After title and description are
        // filled, the button opens a preview screen.
        assertEquals("请完善标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_avs_titledes_title_edit_view)).setText("三句问候");
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_avs_titledes_des_edit_view)).setText("Good morning!");
        a.findViewById(R.id.lesson_detail_btn).performClick();
        Activity view = open(nextStarted(a));
        // The news count is taken before the preview is confirmed; confirming must store mode 1
        // homework and add news at that index with the typed title.
        int news = server.store().news.size();
        view.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(view::isFinishing);
        assertEquals(1, lastHomework().getIntValue("mode"));
        assertEquals("三句问候", server.store().news.get(news).getString("title"));
    }

    /** The audio/video screen of task 103 once the upload token is there; the device grants its permissions. */
    private SubmitTaskAvsActivity avsScreen() throws Exception {
        // The four permissions are granted on the application before the screen opens, so no
        // permission request interrupts the flow.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitTaskAvsActivity a = (SubmitTaskAvsActivity) submitScreen("103");
        ListView list = a.findViewById(R.id.lesson_detail_listview);
        waitFor(() -> list.getAdapter() != null);
        return a;
    }

    /** From the finished upload through titles and preview to the stored homework; returns its media id. */
    private String submitUploaded(SubmitTaskAvsActivity a) throws Exception {
        // The submit button becoming enabled is the sign that the upload has finished.
        waitFor(() -> a.findViewById(R.id.lesson_detail_btn).isEnabled());
        a.findViewById(R.id.lesson_detail_btn).performClick();
        Activity titles = open(nextStarted(a));
        ListView list = titles.findViewById(R.id.lesson_detail_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((EditText) list.getChildAt(0).findViewById(R.id.submit_task_avs_titledes_title_edit_view)).setText("元音跟读");
        titles.findViewById(R.id.lesson_detail_btn).performClick();
        Activity view = open(nextStarted(titles));
        // The homework count is taken before the preview is confirmed, and exactly one entry must
        // be added.
        int count = server.store().homework.size();
        view.findViewById(R.id.lesson_detail_btn).performClick();
        waitFor(view::isFinishing);
        assertEquals(count + 1, server.store().homework.size());
        assertEquals(1, lastHomework().getIntValue("mode"));
        // content is a JSON array, and its first element carries the typed title and the media_id
        // that is returned.
        JSONObject item = lastHomework().getJSONArray("content").getJSONObject(0);
        assertEquals("元音跟读", item.getString("title"));
        return item.getString("media_id");
    }

    @Test
    public void recordedAudioIsUploadedAndStored() throws Exception {
        SubmitTaskAvsActivity a = avsScreen();
        a.findViewById(R.id.submit_task_tab_audio_ly).performClick();
        Intent i = nextStarted(a);
        // KEY1 of the recorder's intent is the file path the recorder writes to, and the test
        // writes the file there itself.
        String path = i.getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        Activity rec = open(i);
        rec.findViewById(R.id.record_audio_lbtn).performClick();
        // the device's recorder writes the file; Robolectric's MediaRecorder writes none
        Files.write(new File(path).toPath(), new byte[4096]);
        // The recorded file is registered with ShadowMediaPlayer with a 3000 ms duration so that
        // playing it back works; two more clicks must leave the recorder finishing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        rec.findViewById(R.id.record_audio_lbtn).performClick();
        rec.findViewById(R.id.record_audio_lbtn).performClick();
        assertTrue(rec.isFinishing());
        String media = submitUploaded(a);
        // The stored media id must be a file: URI ending in the recorded file's name, and that
        // file must hold the 4096 zero bytes written.
        assertTrue(media, media.startsWith("file:") && media.endsWith(new File(path).getName()));
        assertArrayEquals(new byte[4096], Files.readAllBytes(new File(Uri.parse(media).getPath()).toPath()));
    }

    /** A 70000-byte clip on the device that the media store lists. */
    private void localClip() throws Exception {
        // The clip lives in the app's external Movies directory, and its cursor row gives title,
        // path, size and a 5000 ms duration.
        File clip = new File(app().getExternalFilesDir("Movies"), "clip.mp4");
        Files.write(clip.toPath(), new byte[70000]);
        MatrixCursor media = new MatrixCursor(new String[]{"title", "_data", "_size", "duration"});
        media.addRow(new Object[]{"clip", clip.getPath(), clip.length(), 5000L});
        // The provider registered under the MediaStore authority returns the same one-row cursor
        // for every query. Insert, delete and update do nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void pickedVideoIsUploadedAndStored() throws Exception {
        SubmitTaskAvsActivity a = avsScreen();
        localClip();
        a.findViewById(R.id.submit_task_tab_video_local_ly).performClick();
        Activity pick = open(nextStarted(a));
        android.widget.GridView grid = pick.findViewById(R.id.video_select_listview);
        waitFor(() -> grid.getAdapter() != null);
        // Confirming with no video checked must only show a toast. The grid is then laid out so
        // the first item's checkbox can be clicked.
        pick.findViewById(R.id.yxue_titlebar_sure).performClick();
        assertEquals("请选择视频！", ShadowToast.getTextOfLatestToast());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.local_video_item_cb).performClick();
        pick.findViewById(R.id.yxue_titlebar_sure).performClick();
        assertTrue(pick.isFinishing());
        String id = submitUploaded(a);
        // The uploaded file must be the whole 70000-byte clip.
        assertEquals(70000, new File(Uri.parse(id).getPath()).length());
    }

    @Test
    public void pickerAsksForReadAndListsVideosOnceGranted() throws Exception {
        localClip();
        Activity pick = open(DKIntentFactory.obtainVidelSelect()); // storage not readable yet
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(pick).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // The permissions are granted on the application before the result is sent, so the
        // picker's permission check and its callback both see the grant.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED
        // The request result is handed to the activity by calling its callback directly. The grid
        // must then list exactly the one clip the provider returns.
        pick.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        android.widget.GridView grid = pick.findViewById(R.id.video_select_listview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
    }
}
