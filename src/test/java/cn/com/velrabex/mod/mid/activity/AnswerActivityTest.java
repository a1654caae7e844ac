/*
 * Plays a video with a question and checks three things: playback holds while the question is
 * open, the answer screen grades a choice, and playback resumes after that screen closes. The
 * first seeded question gets question_time 1, and the question list is fetched through
 * CourseHttpImpl. The landscape player is opened with that question's media at duration 5000 and
 * must start AnswerActivity. Clicking the first option is expected to show the right-answer panel.
 */
package cn.com.velrabex.mod.mid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.course.network.CourseHttpImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion;
import cn.com.velrabex.mod.mid.bean.Video2LancscapeBean;
import cn.com.yx.AppTestBase;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AnswerActivityTest extends AppTestBase {

    @Test
    public void questionAtItsTimeThenVideoContinues() throws Exception {
        loginAs("t1001");
        JSONObject q = server.store().questions.get(0);
        // question_time is changed in the server's store before the fetch, so the fetched list
        // carries the new time.
        q.put("question_time", 1);
        JSONObject media = server.store().mediaById(q.getString("video"));
        RspVideoQuestion[] got = new RspVideoQuestion[1];
        CourseHttpImpl.requestVideoQuestion(app(), q.getString("video"), new OnCommonCallBack<RspVideoQuestion>() {
            @Override
            public void onSuccess(int code, RspVideoQuestion data) {
                got[0] = data;
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String msg) {
            }
        });
        waitFor(() -> got[0] != null);

        Video2LancscapeBean vb = new Video2LancscapeBean();
        // Sets every duration=digits parameter in the media URL to 5000, matching totalTime.
        vb.playurl = media.getString("url").replaceAll("duration=\\d+", "duration=5000");
        vb.totalTime = 5000;
        vb.videoQuestion = got[0];
        // One flag per question, all false, so no question counts as already shown.
        vb.questionShowed = new boolean[got[0].list.size()];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK);
        Intent i = DKIntentFactory.obtainVideoPlayLandscape(vb).setClass(app(), VideoPlayLandscapeActivity.class);
        VideoPlayLandscapeActivity video = Robolectric.buildActivity(VideoPlayLandscapeActivity.class, i).setup().get();
        Intent ask = nextStarted(video);
        assertEquals(AnswerActivity.class.getName(), ask.getComponent().getClassName());

        // Idling the main looper for a full second must leave the position unchanged, which shows
        // playback is held while the question is open.
        long atQuestion = video.mPlayView.mCurPlayPos;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(atQuestion, video.mPlayView.mCurPlayPos);
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, ask).setup().get();
        assertEquals(q.getString("question_content"), ((TextView) answer.findViewById(R.id.tvQuestion)).getText().toString());
        View right = answer.findViewById(R.id.clTrue);
        assertFalse(right.isShown() || answer.findViewById(R.id.clWrong).isShown());
        // over the video screen, which stays started and so hears EbusContinueVideo
        assertTrue(answer.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        RecyclerView rv = answer.findViewById(R.id.rvAnswer);
        // Nothing lays the RecyclerView out here, so measuring and laying it out by hand creates
        // the child rows to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).findViewById(R.id.btnOption).performClick();
        answer.findViewById(R.id.btnSubmit).performClick();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertTrue(((TextView) right.findViewById(R.id.textView4)).length() > 0 && !answer.findViewById(R.id.clWrong).isShown());
        // The answer screen closes by itself after showing the result, and the video must then
        // move past the held position.
        waitFor(answer::isFinishing);
        waitFor(() -> video.mPlayView.mCurPlayPos > atQuestion);
    }
}
