/*
 * A video player view that wraps a DKPlayView surface with a play button, a pause button,
 * buffering text, a time label and a seek bar. One integer, mPlayState, holds the playback state.
 * Taps, seek-bar drags and player callbacks all change that state, tell the optional
 * StateEventListener, and then call refreshPlayState to redraw the controls. A caller first calls
 * one of the init overloads to supply the URL, total length and resume position. It may also call
 * setVideoQuestion, so that position updates pause the video and open AnswerActivity for each
 * question whose time has passed.
 */
package cn.com.velrabex.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.activity.AnswerActivity;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;

/**
 * Shared fields hold both the UI state and the playback position, and all callbacks write to them
 * directly, so the order in which callbacks arrive decides what the controls show.
 */
public class DKVideoFullPlayView extends LinearLayout {

    private Context mContext;
    /**
     * Allowed values are 0 (idle, nothing shown), 1 (playing), 2 (buffering) and 3 (paused);
     * refreshPlayState has a branch for each and ignores any other value.
     */
    private int mPlayState = 0; //0 未初始化 1:播放 2:加载 3：暂停
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Used both as the seek bar's maximum and as the total shown in the time label, so it must be
     * in the same unit as the player's position reports.
     */
    private long mTotalTime = 0;

    private String mUrl = null;
    /**
     * When non-empty, play goes through playAuth instead of a plain URL play; only the
     * nine-argument init sets it.
     */
    private String mPlayAuth = null;
    /**
     * Start offset for play and target for seeking; it is updated by position reports and drags,
     * and reset to 0 on completion or error so the next play starts from the beginning.
     */
    public long mCurPlayPos = 0;
    /**
     * Sent inside the idle EbusPlayBean posted on completion, together with mUrl.
     */
    private int mPosition = -1;

    private FrameLayout mViewLy;
    private DKPlayView mDKPlayView;
    private ImageButton mPlayBtnView;
    private ImageButton mPauseBtnView;
    private ImageButton mFullScreenBtnView;
    private TextView mBufferView;
    private TextView mTimeView;
    private SeekBar mSeekBarView;
    /**
     * Last buffering percentage from onLoadingProgress; reset to 0 when loading begins and shown
     * only in state 2.
     */
    private int mBufferValue;
    private boolean mIsLand;
    private RoundImageView mCovreView;

    private StateEventListener mStateEventListener;

    /**
     * External completion hook; it runs after this view has already reset its state and posted the
     * idle event.
     */
    IPlayer.OnCompletionListener mOnCompletionListener;
    private RspVideoQuestion videoQuestion;
    private TextView tvTrack;
    /**
     * Parallel to videoQuestion.list by index; entries are set to true here, so the caller's array
     * records which questions were already shown.
     */
    private boolean[] questionShowed;

    public DKVideoFullPlayView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public DKVideoFullPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public DKVideoFullPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }

    private void installView() {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.video_full_play_view, this);

        mViewLy = findViewById(R.id.video_content_ly);
        mDKPlayView = findViewById(R.id.video_surface_view);
        mCovreView = findViewById(R.id.video_covre_view);
        tvTrack = findViewById(R.id.tvTrack);

        mCovreView.setVisibility(View.GONE);

        mPlayBtnView = findViewById(R.id.video_play_view);
        // Toggle state machine: 0 starts playback from mCurPlayPos, 1 or 2 pauses, and 3 resumes.
        // The listener is told the new state before the player is called, and the controls are
        // redrawn last.
        mPlayBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // From idle, play() is needed rather than resume, because the player has no source
                // loaded yet.
                if (0 == mPlayState) {
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();
                    refreshPlayState();
                } else if (1 == mPlayState || 2 == mPlayState) {
                    mPlayState = 3;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.pause();
                    refreshPlayState();
                } else if (3 == mPlayState) {
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.resume();
                    refreshPlayState();
                }
            }
        });

        mPauseBtnView = findViewById(R.id.video_puse_view);
        // Same toggle logic as the play button; this button is the one visible in states 1–3, and
        // performClickPauseBtn triggers it.
        mPauseBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 == mPlayState) {
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();
                    refreshPlayState();
                } else if (1 == mPlayState || 2 == mPlayState) {
                    mPlayState = 3;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.pause();
                    refreshPlayState();
                } else if (3 == mPlayState) {
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.resume();
                    refreshPlayState();
                }
            }
        });

        mFullScreenBtnView = findViewById(R.id.video_fullscrenn_view);
        mFullScreenBtnView.setVisibility(View.GONE);

        mBufferView = findViewById(R.id.video_buffer_view);
        mTimeView = findViewById(R.id.video_time_view);
        mSeekBarView = findViewById(R.id.video_item_seekbar);
        mSeekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            // Starting a drag always pauses, whatever the prior state, so even a drag during
            // buffering lands in state 3.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mPlayState = 3;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mDKPlayView.pause();
                refreshPlayState();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is mTotalTime, so the progress value is already a position in
                // player units. For example, with a total of 60000, dragging to the middle gives
                // 30000, and the player seeks there and resumes.
                mCurPlayPos = seekBar.getProgress();
                LogSys.w("DKVideoPlayView -> onStopTrackingTouch mCurPlayPos:" + mCurPlayPos);
                mPlayState = 1;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mDKPlayView.seekTo(mCurPlayPos);
                mDKPlayView.resume();
                refreshPlayState();
            }
        });
        // On completion the view goes back to idle with position 0, posts the idle event bus
        // message, and then calls the external listener before redrawing.
        mDKPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogSys.w("DKVideoPlayView -> onCompletion");
                mPlayState = 0;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;

                EventBusManager.getInstance().post(new EbusPlayBean(BaseBean.PLAY_STATE_IDLE, mUrl, mPosition));

                if (null != mOnCompletionListener)
                    mOnCompletionListener.onCompletion();

                refreshPlayState();
            }
        });

        // Errors reset to idle and position 0 the same way as completion, but without the event
        // bus post or the external listener.
        mDKPlayView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogSys.w("DKVideoPlayView -> onCompletion");
                mPlayState = 0;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;
                refreshPlayState();
            }
        });

        mDKPlayView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogSys.w("DKVideoPlayView -> onCompletion");
                // Any loading start switches to the buffering state, even from a pause.
                mPlayState = 2;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mBufferValue = 0;
                refreshPlayState();
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                mPlayState = 2;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mBufferValue = i;
                refreshPlayState();
            }

            @Override
            public void onLoadingEnd() {
                LogSys.w("DKVideoPlayView -> onCompletion");
                // The end of loading always returns to the playing state.
                mPlayState = 1;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                refreshPlayState();
            }
        });

        mDKPlayView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Position reports are the only info events handled. Each one forces state 1 and
                // moves the time label and seek bar.
                if (InfoCode.CurrentPosition == infoBean.getCode()) {
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mCurPlayPos = (int) infoBean.getExtraValue();
                    refreshPlayState();

                    // Each position tick scans every question, so more than one question can fire
                    // in the same tick if their times have all passed.
                    if (videoQuestion != null && questionShowed != null) {
                        for (int i = 0; i < videoQuestion.list.size(); i++) {
                            RspVideoQuestion.ListDTO questionDTO = videoQuestion.list.get(i);
                            // Question times are in seconds and positions in milliseconds. With
                            // questionTime 30, a position of 30500 exceeds 30000 and fires. No
                            // question can fire until the position passes 1000, so a question at
                            // time 0 waits until just after the first second.
                            if (mCurPlayPos > 1000 && mCurPlayPos > (questionDTO.questionTime * 1000L)) { // 当前播放时间，超过时间点
                                if (!questionShowed[i]) { // 当前没有显示过
                                    mPlayState = 3;
                                    if (null != mStateEventListener) {
                                        mStateEventListener.OnStateEvent(mPlayState);
                                    }
                                    mDKPlayView.pause();
                                    refreshPlayState();
                                    // The flag is set before the activity is started, so later
                                    // ticks past the same time do not open the question again.
                                    questionShowed[i] = true;
                                    AnswerActivity.Companion.start(getContext(), questionDTO);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts from mCurPlayPos, so a lastPlayTime given to init makes the first play resume from
     * there. The boolean passed to both player calls is always true.
     */
    public void play() {
        if (TextUtils.isEmpty(mPlayAuth)) {
            mDKPlayView.play(mUrl, mCurPlayPos, true);
        } else {
            mDKPlayView.playAuth(mPlayAuth, mUrl, mCurPlayPos, true);
        }
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    /**
     * Sets only the fields and the UI; playback does not start until the toggle or play() is
     * called. The given state picks which controls appear, and videoCovre is not used.
     */
    public void init(int videoWidth, int videoHeight, String videoCovre, String url, long totalTime, long lastPlayTime, int state, StateEventListener listener) {
        mPlayState = state;
        mCurPlayPos = lastPlayTime;
        mTotalTime = totalTime;
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mUrl = url;
        mStateEventListener = listener;
        // The total is cast to int for the seek bar, whose range is set before the first redraw
        // shows progress.
        mSeekBarView.setMax((int) mTotalTime);
        LogSys.w("DKVideoFullPlayView -> init mPlayState :" + mPlayState + ",mCurPlayPos:" + mCurPlayPos + ",mTotalTime:" + mTotalTime);
        refreshPlayState();
    }

    /**
     * Same as the other init, but it also stores playAuth, which makes play use the authenticated
     * path.
     */
    public void init(int videoWidth, int videoHeight, String videoCovre, String playAuth, String url, long totalTime, long lastPlayTime, int state, StateEventListener listener) {
        mPlayState = state;
        mCurPlayPos = lastPlayTime;
        mTotalTime = totalTime;
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mUrl = url;
        mPlayAuth = playAuth;
        mStateEventListener = listener;
        mSeekBarView.setMax((int) mTotalTime);
        LogSys.w("DKVideoFullPlayView -> init mPlayState :" + mPlayState + ",mCurPlayPos:" + mCurPlayPos + ",mTotalTime:" + mTotalTime);
        refreshPlayState();
    }

    /**
     * Applies mPlayState to the controls. It sets visibility only when it changes, and it rewrites
     * the text and progress on every call, which position ticks do often.
     */
    private void refreshPlayState() {
        switch (mPlayState) {
            // Idle hides the video surface, seek bar and pause button, and shows the play button
            // with only the total length.
            case 0:
                mDKPlayView.setVisibility(View.GONE);
                mPlayBtnView.setBackgroundResource(R.mipmap.item_play_icon);
                if (View.VISIBLE != mPlayBtnView.getVisibility())
                    mPlayBtnView.setVisibility(View.VISIBLE);
                mPauseBtnView.setVisibility(View.GONE);
                mBufferView.setVisibility(View.GONE);
                if (View.VISIBLE != mTimeView.getVisibility())
                    mTimeView.setVisibility(View.VISIBLE);

                mTimeView.setText(DateUtil.ms2HHmmss(mTotalTime));

                mSeekBarView.setVisibility(View.GONE);
                break;
            // Playing shows the surface, the pause icon, position/total text and seek progress,
            // and hides the buffering text.
            case 1:
                if (View.VISIBLE != mDKPlayView.getVisibility())
                    mDKPlayView.setVisibility(View.VISIBLE);
                mPlayBtnView.setVisibility(View.GONE);

                if (View.VISIBLE != mPauseBtnView.getVisibility()) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }
                mPauseBtnView.setBackgroundResource(R.mipmap.item_puse_icon);
                mBufferView.setVisibility(View.GONE);
                if (View.VISIBLE != mTimeView.getVisibility())
                    mTimeView.setVisibility(View.VISIBLE);
                mTimeView.setText(DateUtil.ms2HHmmss(mCurPlayPos) + "/" + DateUtil.ms2HHmmss(mTotalTime));

                if (View.VISIBLE != mSeekBarView.getVisibility())
                    mSeekBarView.setVisibility(View.VISIBLE);
                mSeekBarView.setProgress((int) mCurPlayPos);
                break;
            // Buffering is laid out like playing, but it also shows the percentage and leaves the
            // pause button's background as it was.
            case 2:
                if (View.VISIBLE != mDKPlayView.getVisibility())
                    mDKPlayView.setVisibility(View.VISIBLE);
                mPlayBtnView.setVisibility(View.GONE);

                if (View.VISIBLE != mPauseBtnView.getVisibility()) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }

                if (View.VISIBLE != mBufferView.getVisibility())
                    mBufferView.setVisibility(View.VISIBLE);
                // The percentage is formatted into the buffering string resource and a percent
                // sign is appended; for example, a value of 45 produces the formatted string
                // followed by "%".
                mBufferView.setText(mContext.getString(R.string.buffering_txt, mBufferValue) + "%");
                if (View.VISIBLE != mTimeView.getVisibility())
                    mTimeView.setVisibility(View.VISIBLE);
                mTimeView.setText(DateUtil.ms2HHmmss(mCurPlayPos) + "/" + DateUtil.ms2HHmmss(mTotalTime));

                if (View.VISIBLE != mSeekBarView.getVisibility())
                    mSeekBarView.setVisibility(View.VISIBLE);
                mSeekBarView.setProgress((int) mCurPlayPos);
                break;
            // Paused is laid out like playing, with the play-style icon set on the pause button.
            case 3:
                if (View.VISIBLE != mDKPlayView.getVisibility())
                    mDKPlayView.setVisibility(View.VISIBLE);
                mPlayBtnView.setVisibility(View.GONE);

                if (View.VISIBLE != mPauseBtnView.getVisibility()) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }
                mPauseBtnView.setBackgroundResource(R.mipmap.video_play2puse_icon);
                mBufferView.setVisibility(View.GONE);
                if (View.VISIBLE != mTimeView.getVisibility())
                    mTimeView.setVisibility(View.VISIBLE);
                mTimeView.setText(DateUtil.ms2HHmmss(mCurPlayPos) + "/" + DateUtil.ms2HHmmss(mTotalTime));

                if (View.VISIBLE != mSeekBarView.getVisibility())
                    mSeekBarView.setVisibility(View.VISIBLE);
                mSeekBarView.setProgress((int) mCurPlayPos);
            default:
                break;
        }

    }

    /**
     * Receives the new mPlayState value (0–3) each time any handler in this view changes it.
     */
    public interface StateEventListener {
        public void OnStateEvent(int state);
    }

    /**
     * The two arguments are expected to line up by index. Calling with nulls turns the question
     * check off, but the log line here reads both lengths.
     */
    public void setVideoQuestion(RspVideoQuestion videoQuestion, boolean[] questionShowed) {
        this.videoQuestion = videoQuestion;
        this.questionShowed = questionShowed;
        Log.d("Kelvo", "setVideoQuestion: questionShowedSize " + this.questionShowed.length + " videoSize " + this.videoQuestion.list.size());
    }

    /**
     * Runs the same toggle as a tap on the pause button, so the result depends on the current
     * mPlayState.
     */
    public void performClickPauseBtn() {
        mPauseBtnView.performClick();
    }

}
