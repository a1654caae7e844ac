/*
 * Shows one video item with a cover image, play and pause buttons, buffer and time labels and a
 * seek bar, and drives a DKPlayView through a four-value state kept in mPlayState. init fills in
 * the item's data and refreshPlayState redraws the controls for the current state. The button,
 * seek bar and player callbacks change that state, tell the optional StateEventListener and post
 * an EbusPlayBean on the shared EventBusManager. play registers the player callbacks before
 * starting playback. From then on, position updates can trigger a report every ten seconds of
 * play, and can pause the video to open AnswerActivity once for each question set by
 * setVideoQuestion. The full-screen button hands the current state to a landscape screen and
 * returns this view to idle.
 */
package cn.com.velrabex.mod.mid.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.utils.DisplayUtil;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.activity.AnswerActivity;
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion;
import cn.com.velrabex.mod.mid.bean.Video2LancscapeBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;

public class DKVideoPlayView extends LinearLayout {

    private Context mContext;

    /**
     * Play states, also the values given to StateEventListener and posted in EbusPlayBean;
     * refreshPlayState throws for any other value.
     */
    private static final int PLAY_STATE_IDLE = 0;
    private static final int PLAY_STATE_PLAYING = 1;
    private static final int PLAY_STATE_BUFFERING = 2;
    private static final int PLAY_STATE_PAUSE = 3;
    private int mPlayState = PLAY_STATE_IDLE;
    /**
     * Index of this item, sent in the events this view posts about its own playback.
     */
    private int mPosition;

    private RelativeLayout mViewLy;
    private RoundImageView mCovreView;
    private DKPlayView mDKPlayView;
    private ImageButton mPlayBtnView;
    private ImageButton mPauseBtnView;
    private ImageButton mFullScreenBtnView;
    private TextView mBufferView;
    private TextView mTimeView;
    private SeekBar mSeekBarView;

    /**
     * Last loading percentage reported by the player, shown in the buffering label; reset to 0
     * when loading begins.
     */
    private int mBufferValue;

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    /**
     * Duration and current position in milliseconds; the seek bar uses the same unit, so its max
     * is mTotalTime and its progress is mCurPlayPos.
     */
    private long mTotalTime = 0;
    private long mCurPlayPos = 0;
    private String mUrl = null;
    /**
     * Only used when isAuthPlay is set by the auth overload of init; play then calls playAuth with
     * this value and mUrl together.
     */
    private String mPlayAuth = null;
    private boolean isAuthPlay = false;

    private Drawable mCoverDrawable;

    private StateEventListener mStateEventListener;

    IPlayer.OnCompletionListener mOnCompletionListener;
    // 答题列表
    private RspVideoQuestion videoQuestion;
    // 题目是否展示过
    private boolean[] questionShowed;
    OnReportListener mOnReportListener;

    /**
     * Position at which the current ten-second report window started; 0 means the window is unset,
     * and the next position update seeds it.
     */
    private long mLastPlaySeekPos = 0;

    public DKVideoPlayView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public DKVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public DKVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }

    /**
     * 安装界面
     */
    private void installView() {
        // Inflates the layout into this view and wires the button and seek bar handlers once; the
        // player callbacks are added later by play.
        LayoutInflater.from(getContext()).inflate(R.layout.video_play_view, this);
        mViewLy = findViewById(R.id.video_surface_view_ly);
        mDKPlayView = findViewById(R.id.video_surface_view);
        mCovreView = findViewById(R.id.video_covre_view);
        mPlayBtnView = findViewById(R.id.video_play_view);
        mPlayBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from idle first stops the shared player and posts an idle event
                // carrying the shared player's URL and position -1, before this item starts its
                // own playback.
                if (PLAY_STATE_IDLE == mPlayState) {
                    DKAliPlayer.getAliyunVodPlayer().stop();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_IDLE, DKAliPlayer.getUrl(), -1));

                    LogSys.w("DKVideoPlayView ->mPlayBtnView PLAY_STATE_PLAYING");
                    // The state is set before play so the listener sees PLAYING at once; the
                    // buffering and position callbacks adjust it afterwards.
                    mPlayState = PLAY_STATE_PLAYING;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                } else if (PLAY_STATE_BUFFERING == mPlayState || PLAY_STATE_PLAYING == mPlayState) {
                    mPlayState = PLAY_STATE_PAUSE;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.pause();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PAUSE, mUrl, mPosition));
                } else if (PLAY_STATE_PAUSE == mPlayState) {
                    LogSys.w("DKVideoPlayView ->mPlayBtnView PLAY_STATE_PAUSE \uff0d\u300b PLAY_STATE_PLAYING");
                    mPlayState = PLAY_STATE_PLAYING;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.resume();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                }
            }
        });
        mPauseBtnView = findViewById(R.id.video_puse_view);
        // Same three-way toggle as the play button, except that from idle it starts this item
        // without stopping the shared player first. performClickStopBtn runs this handler, so it
        // can start playback as well as pause it.
        mPauseBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PLAY_STATE_IDLE == mPlayState) {
                    LogSys.w("DKVideoPlayView ->mPlayBtnView PLAY_STATE_IDLE \uff0d\u300b PLAY_STATE_PLAYING");
                    mPlayState = PLAY_STATE_PLAYING;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                } else if (PLAY_STATE_BUFFERING == mPlayState || PLAY_STATE_PLAYING == mPlayState) {
                    mPlayState = PLAY_STATE_PAUSE;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.pause();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PAUSE, mUrl, mPosition));
                } else if (PLAY_STATE_PAUSE == mPlayState) {
                    LogSys.w("DKVideoPlayView ->mPlayBtnView PLAY_STATE_PAUSE \uff0d\u300b PLAY_STATE_PLAYING");
                    mPlayState = PLAY_STATE_PLAYING;
                    if (mStateEventListener != null) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    mDKPlayView.resume();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                }
            }
        });
        mFullScreenBtnView = findViewById(R.id.video_fullscrenn_view);
        mFullScreenBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole playback state into the bean, including the questionShowed
                // array as the same object, so the landscape screen receives the position,
                // duration, size and question flags.
                Video2LancscapeBean vb = new Video2LancscapeBean();
                vb.playurl = mUrl;
                vb.playAuth = mPlayAuth;
                vb.curPlayPos = mCurPlayPos;
                vb.totalTime = mTotalTime;
                vb.width = mVideoWidth;
                vb.height = mVideoHeight;
                vb.videoQuestion = videoQuestion;
                vb.questionShowed = questionShowed;
                vb.index = mPosition;
                // This view stops and goes idle before the landscape activity starts, so it no
                // longer plays once that screen opens.
                mDKPlayView.stop();
                mPlayState = PLAY_STATE_IDLE;
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_IDLE, mUrl, mPosition));
                EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                LogSys.w("DKVideoPlayView -> 11 set PLAY_STATE_IDLE");

                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mContext.startActivity(DKIntentFactory.obtainVideoPlayLandscape(vb));
            }
        });
        mBufferView = findViewById(R.id.video_buffer_view);
        mTimeView = findViewById(R.id.video_time_view);
        mSeekBarView = findViewById(R.id.video_item_seekbar);
        mSeekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging pauses playback so the position doesn't move under the thumb;
                // onStopTrackingTouch seeks and resumes.
                mPlayState = PLAY_STATE_PAUSE;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mDKPlayView.pause();
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PAUSE, mUrl, mPosition));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because init set the max to mTotalTime. The seek
                // target also becomes the start of the report window, so the jump isn't counted as
                // play time. Example: dragging from 5000 to 60000 sets both fields to 60000, so
                // the next report comes at 70000 or later.
                mCurPlayPos = seekBar.getProgress();
                mLastPlaySeekPos = mCurPlayPos;

                LogSys.w("DKVideoPlayView ->onStopTrackingTouch PLAY_STATE_PLAYING");
                mPlayState = PLAY_STATE_PLAYING;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mDKPlayView.seekTo(mCurPlayPos);
                mDKPlayView.resume();
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
            }
        });
    }

    /**
     * 设置大小
     *
     * @param w 宽
     * @param h 高
     */
    public void resize(int w, int h) {
        DisplayUtil.setHeightByWidth(mViewLy, w, h);
    }

    /**
     * 设置高度
     *
     * @param h 高度
     */
    public void resumeSize(int h) {
        // init calls this with 190 dp converted to pixels.
        DisplayUtil.setHeight(mViewLy, h);
    }

    /**
     * 开始播放
     */
    public void play() {
        // The callbacks are set again on each call, replacing those of an earlier play. They must
        // be in place before playback starts at the end of this method so its first events are
        // caught.
        mDKPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogSys.w("DKVideoPlayView -> onCompletion");
                // Completion and error both return to idle and clear the position and report
                // window, so the next play starts from 0.
                mPlayState = PLAY_STATE_IDLE;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;
                mLastPlaySeekPos = 0;
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_IDLE, mUrl, mPosition));
                // The outer completion listener runs only after the state, position and event have
                // been updated.
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        });

        mDKPlayView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogSys.w("DKVideoPlayView -> setOnErrorListener code:" + errorInfo.getCode() + ",msg:" + errorInfo.getMsg());
                mPlayState = PLAY_STATE_IDLE;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;
                mLastPlaySeekPos = 0;
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_IDLE, mUrl, mPosition));
            }
        });

        mDKPlayView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogSys.w("DKVideoPlayView -> setOnLoadingStatusListener -> onLoadingBegin");
                // Loading begin and progress both mark the item as buffering; progress stores i as
                // the percentage that refreshPlayState shows.
                mPlayState = PLAY_STATE_BUFFERING;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mBufferValue = 0;
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_BUFFERING, mUrl, mPosition));
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                mPlayState = PLAY_STATE_BUFFERING;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mBufferValue = i;
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_BUFFERING, mUrl, mPosition));
            }

            @Override
            public void onLoadingEnd() {
                LogSys.w("DKVideoPlayView -> setOnLoadingStatusListener -> onLoadingEnd");
                // Loading end sets PLAYING whatever the state was before, including PAUSE.
                mPlayState = PLAY_STATE_PLAYING;
                if (mStateEventListener != null) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));
            }
        });

        mDKPlayView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Ignored while idle so that a late position update after a stop, completion or
                // error can't switch the state back to playing.
                if (mPlayState == PLAY_STATE_IDLE) {
                    return;
                }
                if (InfoCode.CurrentPosition == infoBean.getCode()) {
                    mPlayState = PLAY_STATE_PLAYING;
                    // Each position update marks the item as playing and records the position. No
                    // redraw happens here, so the controls only change when refreshPlayState is
                    // called.
                    mCurPlayPos = (int) infoBean.getExtraValue();
                    EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PLAYING, mUrl, mPosition));

                    // 0 means the report window is unset, as at construction or after completion
                    // or error, so the first update starts the window at the current position.
                    if (0 == mLastPlaySeekPos) {
                        mLastPlaySeekPos = mCurPlayPos;
                    }

                    // 每播放10秒上报一次
                    if ((mCurPlayPos - mLastPlaySeekPos) / 1000 >= 10) {
                        if (mOnReportListener != null) {
                            mOnReportListener.onReport();
                        }
                        mLastPlaySeekPos = mCurPlayPos;
                    }

                    // 答题检测
                    if (null != videoQuestion && null != questionShowed) {
                        // A question fires when the position is past both 1000 ms and its
                        // questionTime in seconds, and only if its flag is still false. Example:
                        // questionTime 30 fires on the first update after 30000, and questionTime
                        // 0 waits until past 1000. The flag is set at the hit, so later updates
                        // skip that question.
                        for (int i = 0; i < videoQuestion.list.size(); i++) {
                            RspVideoQuestion.ListDTO videoQuestionDTO = videoQuestion.list.get(i);
                            if (mCurPlayPos > 1000 && mCurPlayPos > videoQuestionDTO.questionTime * 1000L && !questionShowed[i]) {
                                // Unlike the other callbacks, this pause is drawn at once with
                                // refreshPlayState before the question screen opens; the state
                                // listener is not called.
                                mPlayState = PLAY_STATE_PAUSE;
                                mDKPlayView.pause();
                                Log.d("Beni", "onEventMainThread onInfo: postTime");
                                EventBusManager.getInstance().post(new EbusPlayBean(PLAY_STATE_PAUSE, mUrl, mPosition));
                                refreshPlayState();
                                questionShowed[i] = true;
                                // 去答题
                                AnswerActivity.Companion.start(getContext(), videoQuestionDTO);
                            }
                        }
                    }

                }
            }
        });

        mDKPlayView.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });

        // Playback starts at mCurPlayPos, so a position from init or setCurPlayPos is where it
        // begins. The auth branch passes the auth value together with mUrl.
        if (this.isAuthPlay) {
            mDKPlayView.playAuth(mPlayAuth, mUrl, mCurPlayPos, false);
        } else {
            mDKPlayView.play(this.mUrl, mCurPlayPos, false);
        }
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.mOnCompletionListener = listener;
    }

    public void setOnReportListener(OnReportListener listener) {
        this.mOnReportListener = listener;
    }

    /**
     * Only sets where the next play starts; it doesn't move a running player, and the seek bar
     * shows it only after refreshPlayState.
     */
    public void setCurPlayPos(long pos) {
        this.mCurPlayPos = pos;
    }

    /**
     * Only an idle state loads the item's data. For other states only the state and position index
     * change, while the URL, sizes, cover and listener keep their earlier values. The cover comes
     * from coverUrl when non-empty, otherwise from coverDrawable, otherwise it stays as it was.
     * This overload clears isAuthPlay so play uses the plain URL; mPlayAuth is left unchanged.
     */
    public void init(int position, int w, int h, String coverUrl, Drawable coverDrawable, String url, long totalTime, long curPlayPos, int playState, StateEventListener stateEventListener) {
        this.mPlayState = playState;
        this.mPosition = position;

        if (mPlayState == PLAY_STATE_IDLE) {
            this.mCurPlayPos = curPlayPos;
            this.mTotalTime = totalTime;
            this.mVideoWidth = w;
            this.mVideoHeight = h;
            this.mUrl = url;
            this.mCoverDrawable = coverDrawable;
            this.mStateEventListener = stateEventListener;
            isAuthPlay = false;
            mSeekBarView.setMax((int) this.mTotalTime);
            if (!TextUtils.isEmpty(coverUrl)) {
                DKGlide.with(mContext).load(coverUrl).into(mCovreView);
            } else {
                if (mCoverDrawable != null) {
                    mCovreView.setImageDrawable(mCoverDrawable);
                }
            }
            resumeSize(DisplayUtil.dip2px(mContext, 190));
        }
        refreshPlayState();
    }

    /**
     * Same steps as the other init, but it stores auth and sets isAuthPlay, so play calls playAuth
     * with auth and url.
     */
    public void init(int position, int w, int h, String coverUrl, Drawable coverDrawable, String auth, String url, long totalTime, long curPlayPos, int playState, StateEventListener stateEventListener) {
        this.mPlayState = playState;
        this.mPosition = position;

        if (mPlayState == PLAY_STATE_IDLE) {
            this.mCurPlayPos = curPlayPos;
            this.mTotalTime = totalTime;
            this.mVideoWidth = w;
            this.mVideoHeight = h;
            this.mCoverDrawable = coverDrawable;
            this.mStateEventListener = stateEventListener;
            this.mPlayAuth = auth;
            this.mUrl = url;
            isAuthPlay = true;
            mSeekBarView.setMax((int) this.mTotalTime);
            if (!TextUtils.isEmpty(coverUrl)) {
                DKGlide.with(mContext).load(coverUrl).into(mCovreView);
            } else {
                if (mCoverDrawable != null) {
                    mCovreView.setImageDrawable(mCoverDrawable);
                }
            }
            resumeSize(DisplayUtil.dip2px(mContext, 190));
        }
        refreshPlayState();
    }

    /**
     * Redraws the controls from mPlayState, mCurPlayPos, mTotalTime and mBufferValue without
     * changing any state; callers run it after a state change they want shown.
     */
    public void refreshPlayState() {
        if (this.mPlayAuth != null) {
            Log.d("Beni", String.format("refreshPlayState: playAuth = %s ,vid = %s", this.mPlayAuth, this.mUrl));
        } else {
            Log.d("Beni", String.format("refreshPlayState: url = %s", this.mUrl));
        }

        switch (this.mPlayState) {
            // Idle shows the cover and the play button with only the total time, and hides the
            // player surface, pause button, buffer label and seek bar.
            case PLAY_STATE_IDLE:
                mDKPlayView.setVisibility(View.GONE);
                if (mCovreView.getVisibility() != View.VISIBLE) {
                    mCovreView.setVisibility(View.VISIBLE);
                }
                mPlayBtnView.setBackgroundResource(R.mipmap.item_play_icon);
                if (mPlayBtnView.getVisibility() != View.VISIBLE) {
                    mPlayBtnView.setVisibility(View.VISIBLE);
                }
                mPauseBtnView.setVisibility(View.GONE);
                mBufferView.setVisibility(View.GONE);
                if (mTimeView.getVisibility() != View.VISIBLE) {
                    mTimeView.setVisibility(View.VISIBLE);
                }
                mTimeView.setText(DateUtil.ms2HHmmss(this.mTotalTime));

                mSeekBarView.setVisibility(View.GONE);
                break;
            // Playing, buffering and pause all show the surface, pause button, elapsed/total time
            // and seek bar. They differ in the pause button icon, and buffering also shows the
            // buffer label.
            case PLAY_STATE_PLAYING:
                if (mDKPlayView.getVisibility() != View.VISIBLE) {
                    mDKPlayView.setVisibility(View.VISIBLE);
                }
                mCovreView.setVisibility(View.GONE);
                mPlayBtnView.setVisibility(View.GONE);
                if (mPauseBtnView.getVisibility() != View.VISIBLE) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }
                mPauseBtnView.setBackgroundResource(R.mipmap.item_puse_icon);
                mBufferView.setVisibility(View.GONE);
                if (mTimeView.getVisibility() != View.VISIBLE) {
                    mTimeView.setVisibility(View.VISIBLE);
                }
                mTimeView.setText(DateUtil.ms2HHmmss(this.mCurPlayPos) + "/" + DateUtil.ms2HHmmss(this.mTotalTime));

                if (mSeekBarView.getVisibility() != View.VISIBLE) {
                    mSeekBarView.setVisibility(View.VISIBLE);
                }
                mSeekBarView.setProgress((int) this.mCurPlayPos);

                break;
            case PLAY_STATE_BUFFERING:
                if (mDKPlayView.getVisibility() != View.VISIBLE) {
                    mDKPlayView.setVisibility(View.VISIBLE);
                }
                mCovreView.setVisibility(View.GONE);
                mPlayBtnView.setVisibility(View.GONE);
                if (mPauseBtnView.getVisibility() != View.VISIBLE) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }
                if (mBufferView.getVisibility() != View.VISIBLE) {
                    mBufferView.setVisibility(View.VISIBLE);
                }
                // The percentage comes from mBufferValue, and a % sign is appended after the
                // formatted string.
                mBufferView.setText(mContext.getString(R.string.buffering_txt, mBufferValue) + "%");
                if (mTimeView.getVisibility() != View.VISIBLE) {
                    mTimeView.setVisibility(View.VISIBLE);
                }
                mTimeView.setText(DateUtil.ms2HHmmss(this.mCurPlayPos) + "/" + DateUtil.ms2HHmmss(this.mTotalTime));
                if (mSeekBarView.getVisibility() != View.VISIBLE) {
                    mSeekBarView.setVisibility(View.VISIBLE);
                }
                mSeekBarView.setProgress((int) this.mCurPlayPos);

                break;
            case PLAY_STATE_PAUSE:
                if (mDKPlayView.getVisibility() != View.VISIBLE) {
                    mDKPlayView.setVisibility(View.VISIBLE);
                }
                mCovreView.setVisibility(View.GONE);
                mPlayBtnView.setVisibility(View.GONE);
                if (mPauseBtnView.getVisibility() != View.VISIBLE) {
                    mPauseBtnView.setVisibility(View.VISIBLE);
                }
                mPauseBtnView.setBackgroundResource(R.mipmap.video_play2puse_icon);
                mBufferView.setVisibility(View.GONE);
                if (mTimeView.getVisibility() != View.VISIBLE) {
                    mTimeView.setVisibility(View.VISIBLE);
                }
                mTimeView.setText(DateUtil.ms2HHmmss(this.mCurPlayPos) + "/" + DateUtil.ms2HHmmss(this.mTotalTime));

                if (mSeekBarView.getVisibility() != View.VISIBLE) {
                    mSeekBarView.setVisibility(View.VISIBLE);
                }
                mSeekBarView.setProgress((int) this.mCurPlayPos);

                break;
            // Reached for any value outside the four states, for example a playState passed to
            // init that is not one of the constants.
            default:
                throw new IllegalStateException("Unexpected value: " + this.mPlayState);
        }
    }

    /**
     * videoQuestion and its list must be non-null. A fresh array of false flags, one per question
     * in list order, means every question can show again after a new list is set.
     */
    public void setVideoQuestion(RspVideoQuestion videoQuestion) {
        this.videoQuestion = videoQuestion;
        questionShowed = new boolean[videoQuestion.list.size()];
        Log.d("Beni", "setVideoQuestion: questionShowedSize " + questionShowed.length + " videoSize " + this.videoQuestion.list.size());
    }

    public void performClickPlayBtn() {
        // Runs the play button handler as a tap would, including its state checks and posted
        // events.
        mPlayBtnView.performClick();
    }

    /**
     * Runs the pause button handler, which starts playback from idle, pauses from playing or
     * buffering, and resumes from pause.
     */
    public void performClickStopBtn() {
        mPauseBtnView.performClick();
    }

    public DKPlayView getPlayView() {
        return mDKPlayView;
    }

    public void setCoverAdius(int radius) {
        mCovreView.setRectAdius(radius);
    }

    /**
     * Receives the new state, one of the four constants, on most transitions; position updates and
     * the question pause change the state without calling it.
     */
    public interface StateEventListener {
        void OnStateEvent(int playState);
    }

    /**
     * Called from position updates after each ten seconds of play since the window was last
     * started by a report, a seek or the first update.
     */
    public interface OnReportListener {
        void onReport();
    }
}
