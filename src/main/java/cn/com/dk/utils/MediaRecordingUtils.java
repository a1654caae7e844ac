/*
 * Records microphone audio as AAC in an MPEG-4 file through one MediaRecorder held by a singleton.
 * startRecord stops any running recording, prepares a new recorder and starts a main-thread tick
 * that posts the elapsed milliseconds over the event bus every second. stopRecord cancels the
 * tick, releases the recorder and posts a final elapsed time. Both methods are synchronized on the
 * instance.
 */
package cn.com.dk.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.com.dk.bean.eventbus.DKEbRecordAudioTimerBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.obmevio.LogSys;

import java.io.File;
import java.io.IOException;

/**
 * 录音: MediaRecorder 录 AAC 到给定文件, 录音中每秒发出已录时长(毫秒).
 */
public class MediaRecordingUtils {
    private static final MediaRecordingUtils sInstance = new MediaRecordingUtils();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while a recording runs; stopRecord uses it as the "is recording" test.
     */
    private MediaRecorder mRecorder;
    private long mStartTime;

    /**
     * The first run comes right after start, so listeners get a value near 0, then one every 1000
     * ms until the callback is removed.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            EventBusManager.getInstance().post(new DKEbRecordAudioTimerBean(SystemClock.elapsedRealtime() - mStartTime));
            mHandler.postDelayed(this, 1000);
        }
    };

    public static MediaRecordingUtils getInstance() {
        return sInstance;
    }

    public synchronized void startRecord(String path) {
        // Stopping first keeps at most one recorder live; calling startRecord mid-recording ends
        // and releases the previous one.
        stopRecord();
        // The output folder has to exist before prepare opens the file.
        new File(path).getParentFile().mkdirs();
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            LogSys.w("MediaRecordingUtils startRecord failed: " + e);
            recorder.release();
            return;
        }
        mRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.post(mTick);
    }

    public synchronized void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // The tick is removed before release so no timer event arrives after the final one.
        mHandler.removeCallbacks(mTick);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录音过短时 stop 会失败, 文件不可用
            LogSys.w("MediaRecordingUtils stopRecord failed: " + e);
        }
        mRecorder.release();
        mRecorder = null;
        // The final event carries the total length, e.g. stopping 3.5 s after start posts 3500.
        EventBusManager.getInstance().post(new DKEbRecordAudioTimerBean(SystemClock.elapsedRealtime() - mStartTime));
    }
}
