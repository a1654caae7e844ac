/*
 * Drives a three-step audio recording screen. The left button moves a state flag from showing to
 * recording to upload, and MediaRecordingUtils starts and stops around the file path passed in the
 * launch intent. The right button only closes the screen. Timer events from the event bus update
 * the elapsed time, and refreshViewState redraws the labels and status text from the flag and time
 * after every transition. Bus registration happens in onCreate and is undone in onDestroy, which
 * also stops any recording still running.
 */
package com.course.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.bean.eventbus.DKEbRecordAudioTimerBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.MediaRecordingUtils;

import com.course.bean.event.EventRecordAudioEnd;

public class RecordAudioActivity extends DKBaseActivity {
    private Context mContext;
    TextView mTextView;
    Button mLBtn;
    Button mRBtn;

    /**
     * Target file for the recorder, read from the launch intent. It is null if the launcher did
     * not set that extra.
     */
    private String mPath;

    private final int STATE_SHOW = 0;
    private final int STATE_RECOEDING = 1;
    private final int STATE_UPLOAD = 2;

    /**
     * Only the left button advances this flag, from SHOW to RECOEDING to UPLOAD. refreshViewState
     * reads it to pick the labels.
     */
    private int mStateFlag = STATE_SHOW;

    /**
     * Elapsed time from timer events, divided by 1000 for display, so 2500 shows as 2s.
     */
    long mTime = 0;
    @Override
    public int getContainerView() {
        return R.layout.activity_record_audio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stopping here ends a recording that is still running when the screen closes, for example
        // after the cancel button.
        MediaRecordingUtils.getInstance().stopRecord();

        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isSetDefaultBackground() {
        return false;
    }

    @Override
    public void initViews(View view) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        mPath = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");

        // Reset on each initViews so the screen always opens in SHOW with zero time.
        mStateFlag = STATE_SHOW;
        mTime = 0;

        mTextView = (TextView) view.findViewById(R.id.record_audio_txt);
        mLBtn = (Button) view.findViewById(R.id.record_audio_lbtn);
        mRBtn = (Button) view.findViewById(R.id.record_audio_rbtn);
        mLBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press performs the current step's action, advances the flag and then
                // redraws. In UPLOAD the flag stays, the end event is posted and the screen
                // finishes.
                switch (mStateFlag) {
                    case STATE_SHOW:
                        mStateFlag = STATE_RECOEDING;
                        MediaRecordingUtils.getInstance().startRecord(mPath);
                        refreshViewState();
                        break;
                    case STATE_RECOEDING:
                        mStateFlag = STATE_UPLOAD;
                        MediaRecordingUtils.getInstance().stopRecord();
                        refreshViewState();
                        break;
                    case STATE_UPLOAD:
                        // Listeners learn the recording is finished; the recorded file is at
                        // mPath.
                        EventBusManager.getInstance().post(new EventRecordAudioEnd());
                        refreshViewState();
                        RecordAudioActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });

        mRBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordAudioActivity.this.finish();
            }
        });

        // The initial draw in SHOW hides the status text until recording starts.
        refreshViewState();
    }

    private void refreshViewState() {
        switch (mStateFlag) {
            case STATE_SHOW:
                mLBtn.setText("开始录音");
                mRBtn.setText("取消录音");
                mTextView.setVisibility(View.GONE);
                break;
            case STATE_RECOEDING:
                mLBtn.setText("停止录音");
                mRBtn.setText("取消录音");
                // This text is rebuilt on every timer event while recording.
                mTextView.setText("正在录音..." + mTime / 1000 + "s");
                mTextView.setVisibility(View.VISIBLE);
                break;
            case STATE_UPLOAD:
                mLBtn.setText("上传录音");
                mRBtn.setText("取消录音");
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText("请上传录音文件(" + (mTime/1000) + "s)");
                break;
            default:
                break;
        }
    }

    /**
     * The event bus calls this on the main thread for each timer tick. Because the time is stored
     * before redrawing, the UPLOAD text keeps the last time received.
     */
    public void onEventMainThread(DKEbRecordAudioTimerBean event) {
        mTime = event.time;
        refreshViewState();
    }
}
