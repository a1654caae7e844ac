/*
 * Shows one audio list item with a cover, title, description, play button, seek bar, times and a
 * download control, and drives playback through the player returned by DKAliPlayer. A caller binds
 * data through one of the two init overloads. The URL form downloads through Aria to a path from
 * FileUtil. The play-auth form downloads through an AliMediaDownloader with a VidAuth source. The
 * play button, seek bar and player callbacks move mPlayState between 0 (stopped), 1 (playing) and
 * 3 (paused), report it to the StateEventListener, and post EbusPlayBean or EbusResetBean events
 * tagged with mPosition. refreshPlayState redraws the controls from that state.
 */
package cn.com.velrabex.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.SpUtils;
import cn.com.obmevio.FileUtil;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Set;

public class DKAudioPlayView extends LinearLayout {

    private static final String TAG = "mPlayBtnView";

    private Context mContext;

    private ImageView mAudioCover;  //封面图标
    private ImageView mPlayBtnView; //播放按钮
    private TextView mTitleView;
    private TextView mDesView;
    private TextView mPlayTimeView; //播放时间
    private TextView mTotalTimeView; //总时长
    private SeekBar mSeekBar;       //seek条
    /**
     * Item index set by init; it identifies this item in every EbusPlayBean and EbusResetBean this
     * view posts.
     */
    private int mPosition;

    private Group groupProgress;
    private TextView tvTotalTime;

    private ImageView lockView;//锁view
    private ImageView maskIcon;

    /**
     * Loaded once per view. refreshPlayState starts it only when the cover has no animation, so
     * repeated redraws in state 1 do not restart the spin.
     */
    private final Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
    private boolean isAnimationStart = false;

    private ImageView imgDownload;
    private TextView tvDownload;
    /**
     * Null until the first init, which fetches it from DKAliPlayer.getAliyunVodPlayer(). play,
     * stopAudio and the seek bar callbacks need init to have run first.
     */
    private AliPlayer mAliPlayer;

    public void setOnCompletionListener(IPlayer.OnCompletionListener mOnCompletionListener) {
        this.mOnCompletionListener = mOnCompletionListener;
    }

    /**
     * Optional extra hook, run from the completion callback set in play. It runs after state and
     * position are reset to 0 and before the completion event is posted.
     */
    IPlayer.OnCompletionListener mOnCompletionListener;

    //播放状态
    private int mPlayState = 0;
    //音频总时长
    private long mTotalTime = 0;
    //当前播放位置(进度)
    private long mCurPlayPos = 0;

    /**
     * Media address for the URL form, or the video id for the play-auth form. initDownload and
     * play may overwrite it with mLocalPath once that file exists. running and taskComplete
     * compare Aria task keys against it.
     */
    private String mUrl = null;
    /**
     * Set only by the play-auth init. play uses a non-empty value to choose a VidAuth or cached
     * source instead of a plain UrlSource.
     */
    private String mPlayAuth = null;
    //音频标题
    private String mTitle = null;
    //音频描述
    private String mDes = null;
    /**
     * Told each new mPlayState value. It is replaced only when init runs with playState 0.
     */
    private StateEventListener mStateEventListener;

    /**
     * Save path from FileUtil.saveAudioLocalUrl for title plus description, computed in
     * initDownload. For the URL form, a file existing at this path counts as downloaded.
     */
    private String mLocalPath = null;
    /**
     * Downloader for the play-auth form. initDownloadAuth creates it, and it is set back to null
     * after a download completes.
     */
    private AliMediaDownloader mAliDownloader = null;

    /**
     * Each constructor stores the context and builds the child views through installView.
     */
    public DKAudioPlayView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public DKAudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public DKAudioPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        installView();
    }

    /**
     * Called from every constructor. Aria registers this instance for download callbacks, and
     * onDetachedFromWindow unregisters it until onAttachedToWindow registers it again.
     */
    private void installView() {
        //加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.audio_play_view2, this);
        Aria.download(this).register();
        //初始化控件
        mAudioCover = (ImageView) findViewById(R.id.audio_item_cover_icon);
        mTitleView = (TextView) findViewById(R.id.audio_item_title);
        mDesView = (TextView) findViewById(R.id.audio_item_des);
        groupProgress = findViewById(R.id.groupProgress);
        tvTotalTime = findViewById(R.id.tvTotalTime);
        lockView = findViewById(R.id.audio_item_lock_view);
        maskIcon = findViewById(R.id.audio_item_mask_icon);
        imgDownload = findViewById(R.id.imgDownload);
        tvDownload = findViewById(R.id.tvDownload);
        mPlayBtnView = (ImageView) findViewById(R.id.audio_item_play_icon);
        // Works as a toggle on mPlayState. 0 and 3 both start playback through play(), posting a
        // reset event first; 1 pauses. Any other value changes nothing but still redraws.
        mPlayBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LogSys.w(TAG + " -> setOnClickListener mPlayState:" + mPlayState + ",mPosition:" + mPosition);
                // Order: reset event, state 1 to the listener, play(), then the play event with
                // the current position. That position is 0 for a fresh item, or the saved
                // mCurPlayPos when resuming.
                if (mPlayState == 0) {
                    //重置播放状态
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                    //开始播放
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();

                    //通知开始播放
                    EventBusManager.getInstance().post(new EbusPlayBean(mPlayState, mUrl, mPosition, mCurPlayPos));
                } else if (1 == mPlayState) {
                    //暂停播放
                    mPlayState = 3;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    if (null != mAliPlayer) {
                        // Only pauses. The source and mCurPlayPos stay, so a later tap in state 3
                        // calls play(), which stops, resets the source and seeks back to a
                        // non-zero mCurPlayPos.
                        mAliPlayer.pause();
                    }
                    //通知暂停播放
                    EventBusManager.getInstance().post(new EbusPlayBean(mPlayState, mUrl, mPosition, mCurPlayPos));
                } else if (3 == mPlayState) {
                    // Resuming from pause rebuilds the source through play() rather than calling
                    // start, so playback restarts at the seek to mCurPlayPos.
                    EventBusManager.getInstance().post(new EbusResetBean(mPosition));
                    //播放
                    //开始播放
                    mPlayState = 1;
                    if (null != mStateEventListener) {
                        mStateEventListener.OnStateEvent(mPlayState);
                    }
                    play();
                    //通知开始播放
                    EventBusManager.getInstance().post(new EbusPlayBean(mPlayState, mUrl, mPosition, mCurPlayPos));
                }
                // Runs after every branch, so the icon, times and seek bar match the new state.
                refreshPlayState();
            }
        });

        mPlayTimeView = (TextView) findViewById(R.id.audio_item_play_time);
        mTotalTimeView = (TextView) findViewById(R.id.audio_item_total_time);
        mSeekBar = findViewById(R.id.audio_item_process);
        // The bar's max is the total time in milliseconds, so its progress is a position in ms.
        // Dragging pauses and announces state 3; releasing seeks and resumes as state 1.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Posts state 3 but leaves mPlayState unchanged until release.
                mAliPlayer.pause();
                EventBusManager.getInstance().post(new EbusPlayBean(3, mUrl, mPosition, mCurPlayPos));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // For example, a release at progress 90000 on a max of 180000 seeks to 90000 ms,
                // the middle of the track, and mCurPlayPos takes that value.
                int tempSeek = seekBar.getProgress();
                mCurPlayPos = tempSeek;
                mAliPlayer.seekTo(mCurPlayPos);
                // Calls start on the source already set, instead of play(), so no new source is
                // built here.
                mAliPlayer.start();
                mPlayState = 1;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                EventBusManager.getInstance().post(new EbusPlayBean(1, mUrl, mPosition, mCurPlayPos));
                refreshPlayState();
            }
        });
    }


    /**
     * Binds data for plain-URL audio. The player is taken on every call; fields and listener are
     * reloaded only when playState is 0. A playing or paused view keeps its earlier source, but
     * position and state are still overwritten.
     */
    public void init(int position, String title, String des,
                     String url, long totalTime, long curPlayPos, int playState,
                     StateEventListener stateEventListener) {
        mPlayState = playState;
        mPosition = position;
        Log.d("Kiro", "init: title = " + title + " des = "+des);
        mAliPlayer = DKAliPlayer.getAliyunVodPlayer();
        if (0 == mPlayState) {
            mDes = des;
            mTitle = title;
            mUrl = url;
            mTotalTime = totalTime;
            mCurPlayPos = curPlayPos;
            mStateEventListener = stateEventListener;
            if (TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(View.GONE);
            } else {
                mTitleView.setText(title);
                mTitleView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(des)) {
                mDesView.setVisibility(View.GONE);
            } else {
                mDesView.setText(des);
                mDesView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(des)) {
                mDesView.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(VISIBLE);
            }
        }
        // Runs for every state. In state 1 or 3 it uses mTitle + mDes from an earlier init, and it
        // may rewrite mUrl to the local path.
        initDownload();
        refreshPlayState();
    }

    /**
     * Play-auth variant of init. It also stores playAuth and treats url as the video id of a
     * VidAuth. It builds the AliMediaDownloader only when playState is 0, and never calls
     * initDownload.
     */
    public void init(int position, String title, String des, String playAuth,
                     String url, long totalTime, long curPlayPos, int playState,
                     StateEventListener stateEventListener) {
        mPlayState = playState;
        mPosition = position;
        Log.d("Kiro", "init: title = " + title + " des = "+des);
        mAliPlayer = DKAliPlayer.getAliyunVodPlayer();
        if (0 == mPlayState) {
            mDes = des;
            mTitle = title;
            mUrl = url;
            mPlayAuth = playAuth;
            mTotalTime = totalTime;
            mCurPlayPos = curPlayPos;
            mStateEventListener = stateEventListener;
            if (TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(View.GONE);
            } else {
                mTitleView.setText(title);
                mTitleView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(des)) {
                mDesView.setVisibility(View.GONE);
            } else {
                mDesView.setText(des);
                mDesView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(des)) {
                mDesView.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(VISIBLE);
            }
            // Must follow the field assignments above, because the save directory, the md5 key and
            // the VidAuth are all built from mTitle, mDes, mUrl and mPlayAuth.
            initDownloadAuth();
        }
        refreshPlayState();
    }

    /**
     * Rebuilds the AliMediaDownloader for the current item and sets the download control. It shows
     * done only when FileUtil.getAudioLocalUrl returns a path and the md5 of mTitle + mDes is in
     * the SpUtils download set. Otherwise it prepares the downloader with a VidAuth; onPrepared
     * then picks a track and wires the tap handler.
     */
    private void initDownloadAuth() {
        // A downloader that is still downloading is left to finish.
        if (null != mAliDownloader && !tvDownload.getText().toString().startsWith("下载中")) {
            mAliDownloader.stop();
            mAliDownloader.release();
        }
        mAliDownloader = AliDownloaderFactory.create(getContext());
        // The directory and the lookup key both come from title plus description, so two items
        // with the same pair share one file and one done record. A null title or description
        // enters the key as the text "null".
        String saveDir = FileUtil.saveAudioLocalUrl(getContext(), mTitle + mDes);
        mAliDownloader.setSaveDir(saveDir);
        VidAuth vidAuth = new VidAuth();
        String audioLocalUrl = FileUtil.getAudioLocalUrl(getContext(), mTitle + mDes);
        Set<String> downloadAudios = SpUtils.INSTANCE.getDownloadAudios();
        boolean containsAudio = downloadAudios.contains(FileUtil.md5(mTitle + mDes));
        if (null != audioLocalUrl) {
            Log.d("KiroAudio", "initDownloadAuth: position = " + mPosition
                    + " audioLocalUrl = " + audioLocalUrl + " containsAudio =" + containsAudio);
        }
        // In the done case the downloader is created but not prepared here, so this path does not
        // attach the tap handler, which is attached only in onPrepared.
        if (null != audioLocalUrl && containsAudio) {
            imgDownload.setImageResource(R.mipmap.ic_down_green);
            tvDownload.setText("已完成");
            tvDownload.setVisibility(GONE);
        } else {
            imgDownload.setImageResource(R.mipmap.ic_down_wihite);
            tvDownload.setText("点击下载");
            tvDownload.setVisibility(GONE);

            vidAuth.setVid(mUrl);
            vidAuth.setPlayAuth(mPlayAuth);
            mAliDownloader.prepare(vidAuth);
        }
        // Starts only when the label reads "点击下载" and the state is neither 1 nor 2. It disables
        // the play button until the completion or error callback enables it again.
        View.OnClickListener onDownloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDownload.getText().toString().trim().equals("点击下载")) {
                    if (mPlayState == 1 || mPlayState == 2) {
                        return;
                    }
                    mPlayBtnView.setEnabled(false);
                    mAliDownloader.updateSource(vidAuth);
                    mAliDownloader.start();
                }
            }
        };

        mAliDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                Log.d("Kiro", "onPrepared: " +
                        "mediaInfoSize:" + mediaInfo.getTrackInfos().size() + "mediaInfo:" + mediaInfo.getTrackInfos().toString());
                List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
                // Only the first track's index is selected for download. Taps before this point do
                // nothing, because the handlers are attached only here.
                mAliDownloader.selectItem(trackInfos.get(0).getIndex());
                imgDownload.setOnClickListener(onDownloadListener);
                tvDownload.setOnClickListener(onDownloadListener);
            }
        });
        mAliDownloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int i) {
                // Each tick sets the label to "下载中" plus the percent, for example "下载中42%" at 42.
                // initDownloadAuth checks this prefix to keep a running downloader. Each tick also
                // keeps the play button disabled.
                imgDownload.setImageResource(R.mipmap.ic_down_red);
                tvDownload.setText("下载中" + i + "%");
                tvDownload.setVisibility(VISIBLE);
                mPlayBtnView.setEnabled(false);
            }

            @Override
            public void onProcessingProgress(int i) {

            }
        });
        mAliDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtil.show(getContext(), errorInfo.getMsg());
                Log.d("Kiro", String.format("onError: code:%s ,msg:%s ,extra:%s", errorInfo.getCode(), errorInfo.getMsg(), errorInfo.getExtra()));
                // After an error the downloader is stopped, not released, and the control goes back
                // to "点击下载", so a tap starts it again.
                mAliDownloader.stop();
                imgDownload.setImageResource(R.mipmap.ic_down_wihite);
                tvDownload.setText("点击下载");
                tvDownload.setVisibility(GONE);
                mPlayBtnView.setEnabled(true);
            }
        });
        mAliDownloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Releases and clears the downloader, then records the md5 of mTitle + mDes in the
                // SpUtils set that initDownloadAuth and play read. Finally it points the player at
                // the local file if FileUtil finds one, or else at the VidAuth.
                Log.d("Kiro", "onCompletion: success");
                mAliDownloader.stop();
                mAliDownloader.release();
                mAliDownloader = null;

                //本地添加已下载
                String md5Name = FileUtil.md5(mTitle + mDes);
                Set<String> downloadAudios = SpUtils.INSTANCE.getDownloadAudios();
                // The whole set is read, changed and written back.
                downloadAudios.add(md5Name);
                SpUtils.INSTANCE.setDownloadAudios(downloadAudios);

                String audioLocalUrl = FileUtil.getAudioLocalUrl(getContext(), mTitle + mDes);
                if (TextUtils.isEmpty(audioLocalUrl)) {
                    VidAuth vid = new VidAuth();
                    vid.setPlayAuth(mPlayAuth);
                    vid.setVid(mUrl);
                    // Only the source is set here, with no prepare. The next play() call replaces
                    // it with its own choice of source.
                    mAliPlayer.setDataSource(vid);
                    LogSys.w("无缓存 play vid : " + mUrl);
                } else {
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(audioLocalUrl);
                    mAliPlayer.setDataSource(urlSource);
                    LogSys.w("有缓存 play url : " + audioLocalUrl);
                }
                imgDownload.setImageResource(R.mipmap.ic_down_green);
                tvDownload.setText("已完成");
                tvDownload.setVisibility(GONE);
                mPlayBtnView.setEnabled(true);
            }
        });
    }

    /**
     * Sets up the Aria download control for the URL form. If the file at mLocalPath already
     * exists, it shows done, rewrites mUrl to that path and returns before attaching any handler.
     * Otherwise it shows "点击下载" and attaches a handler that creates a task from mUrl to
     * mLocalPath.
     */
    private void initDownload() {
        View.OnClickListener onDownloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDownload.getText().toString().trim().equals("点击下载")) {
                    // The label switches to "下载中0%" at once. running and taskComplete then update
                    // it for tasks whose key equals mUrl.
                    Aria.download(this)
                            .load(mUrl)
                            .setFilePath(mLocalPath)
                            .create();
                    imgDownload.setImageResource(R.mipmap.ic_down_red);
                    tvDownload.setText("下载中0%");
                    tvDownload.setVisibility(VISIBLE);
                }
            }
        };
        // Must be set before any tap, because the click handler passes this field as the file
        // path.
        mLocalPath = FileUtil.saveAudioLocalUrl(getContext(), mTitle + mDes);
        if (!TextUtils.isEmpty(mLocalPath)) {
            File file = new File(mLocalPath);
            if (file.exists()) {
                imgDownload.setImageResource(R.mipmap.ic_down_green);
                tvDownload.setText("已完成");
                tvDownload.setVisibility(GONE);
                mUrl = mLocalPath;
                return;
            }
        }
        imgDownload.setImageResource(R.mipmap.ic_down_wihite);
        tvDownload.setText("点击下载");
        tvDownload.setVisibility(GONE);

        imgDownload.setOnClickListener(onDownloadListener);
        tvDownload.setOnClickListener(onDownloadListener);
    }

    /**
     * Sets the player listeners, stops the player, chooses a source and calls prepare; onPrepared
     * then starts playback. Play-auth items use the local file when both its path and its md5
     * record exist, or else the VidAuth. URL items use mLocalPath when that file exists, or else
     * mUrl. A non-zero mCurPlayPos is passed to seekTo before prepare, so a value of 30000 resumes
     * at 30 seconds.
     */
    public void play() {
        mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mAliPlayer.start();
            }
        });
        mAliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion and error both return to state 0 with position 0, so the next tap
                // starts from the beginning through a fresh play().
                mPlayState = 0;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
                // 通知完毕
                EventBusManager.getInstance().post(new EbusPlayBean(mPlayState, mUrl, mPosition, mCurPlayPos));
            }
        });
        mAliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            /**
             * @see IPlayer.OnErrorListener
             * @param errorInfo the information of this error.
             */
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogSys.w("AUDIO localPath onError ：" + errorInfo.getMsg() + ",mCode:" + errorInfo.getCode() + ",mExtra:" + errorInfo.getExtra());
                mPlayState = 0;
                if (null != mStateEventListener) {
                    mStateEventListener.OnStateEvent(mPlayState);
                }
                mCurPlayPos = 0;
                // 通知完毕
                EventBusManager.getInstance().post(new EbusPlayBean(mPlayState, mUrl, mPosition, mCurPlayPos));
            }
        });
        mAliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            /**
             * @see IPlayer.OnInfoListener
             * @param infoBean the information of the info.
             */
            @Override
            public void onInfo(InfoBean infoBean) {
                Log.d(TAG, "onInfo: infoBean");
                if (InfoCode.CurrentPosition == infoBean.getCode()) {//进度时间
                    // Each position update posts state 1 with the new position. This view's own
                    // time text and seek bar are not redrawn here.
                    mCurPlayPos = (int) infoBean.getExtraValue();
                    //发送当前进度
                    EventBusManager.getInstance().post(new EbusPlayBean(1, mUrl, mPosition, mCurPlayPos));
                }
            }
        });

        // The player is stopped before its source is replaced.
        mAliPlayer.stop();
        if (!TextUtils.isEmpty(mPlayAuth)) {
            String audioLocalUrl = FileUtil.getAudioLocalUrl(getContext(), mTitle + mDes);
            Set<String> downloadAudios = SpUtils.INSTANCE.getDownloadAudios();
            boolean containsAudio = downloadAudios.contains(FileUtil.md5(mTitle + mDes));
            if (!TextUtils.isEmpty(audioLocalUrl) && containsAudio) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(audioLocalUrl);
                mAliPlayer.setDataSource(urlSource);
                LogSys.w("有缓存 play url : " + audioLocalUrl);
            } else {
                VidAuth vid = new VidAuth();
                vid.setPlayAuth(mPlayAuth);
                vid.setVid(mUrl);
                mAliPlayer.setDataSource(vid);
                LogSys.w("无缓存 play vid : " + mUrl);
            }
        } else {
            UrlSource urlSource = new UrlSource();
            if (!TextUtils.isEmpty(mLocalPath)) {
                File file1 = new File(mLocalPath);
                if (file1.exists()) {
                    // Also rewrites mUrl, so later events and Aria key checks use the local path.
                    mUrl = mLocalPath;
                }
            }
            urlSource.setUri(mUrl);
            LogSys.w("play url : " + mUrl);
            mAliPlayer.setDataSource(urlSource);
        }

        if (0 != mCurPlayPos) {
            mAliPlayer.seekTo(mCurPlayPos);
        }
        mAliPlayer.prepare();
    }

    /**
     * Maps mPlayState to the controls. 0 hides the progress group and shows "时长:" with the total
     * time; 1 shows progress and spins the cover; 3 shows progress with the cover still. Any other
     * value leaves the views unchanged. All times are milliseconds passed to DateUtil.ms2mmss.
     */
    private void refreshPlayState() {
        switch (mPlayState) {
            case 0://停止播放
                groupProgress.setVisibility(GONE);
                tvTotalTime.setVisibility(VISIBLE);
                //停止
                mAudioCover.clearAnimation();
                isAnimationStart = false;
                mPlayBtnView.setImageResource(R.mipmap.ic_play_white);
                mPlayTimeView.setVisibility(GONE);
                mTotalTimeView.setText(DateUtil.ms2mmss(mTotalTime));
                tvTotalTime.setText("时长:" + DateUtil.ms2mmss(mTotalTime));
                mSeekBar.setVisibility(GONE);
                // The max is set only in state 0, which is also the only state in which init
                // updates mTotalTime.
                mSeekBar.setMax((int) mTotalTime);
                break;
            case 1://正在播放
                groupProgress.setVisibility(VISIBLE);
                tvTotalTime.setVisibility(GONE);

                if (mAudioCover.getAnimation() == null){
                    mAudioCover.startAnimation(rotateAnimation);
                }
                mPlayBtnView.setImageResource(R.mipmap.ic_pause_white);
                mPlayTimeView.setVisibility(VISIBLE);
                mPlayTimeView.setText(DateUtil.ms2mmss(mCurPlayPos) + "/");
                mTotalTimeView.setText(DateUtil.ms2mmss(mTotalTime));
                mSeekBar.setVisibility(VISIBLE);
                mSeekBar.setProgress((int) mCurPlayPos);
                break;
            case 3://暂停播放
                groupProgress.setVisibility(VISIBLE);
                tvTotalTime.setVisibility(GONE);
                //暂停
                mAudioCover.clearAnimation();
                isAnimationStart = false;
                mPlayBtnView.setImageResource(R.mipmap.ic_play_white);
                mPlayTimeView.setVisibility(VISIBLE);
                mPlayTimeView.setText(DateUtil.ms2mmss(mCurPlayPos) + "/");
                mTotalTimeView.setText(DateUtil.ms2mmss(mTotalTime));
                mSeekBar.setVisibility(VISIBLE);
                mSeekBar.setProgress((int) mCurPlayPos);
                break;
        }
    }


    /**
     * Receives each new mPlayState value this view sets, always 0, 1 or 3.
     */
    public interface StateEventListener {
        void OnStateEvent(int state);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Aria.download(this).register();
    }

    @Override
    protected void onDetachedFromWindow() {
        Aria.download(this).unRegister();
        super.onDetachedFromWindow();
    }

    /**
     * Updates the label only for a task whose key equals mUrl, so another item's task leaves this
     * view alone. At 57 percent it shows "下载中57%".
     */
    public void running(DownloadTask task) {
        LogSys.w("taskRunning: " + task.getPercent() + " " + task.getKey() + " mUrl = " + mUrl);
        if (task.getKey().equals(mUrl)) {
            imgDownload.setImageResource(R.mipmap.ic_down_red);
            tvDownload.setText("下载中" + task.getPercent() + "%");
            tvDownload.setVisibility(VISIBLE);
        }
    }

    /**
     * Marks the item done for a matching key but does not rewrite mUrl. play() picks up the local
     * file itself through mLocalPath.
     */
    public void taskComplete(DownloadTask task) {
        LogSys.w("taskComplete: " + task.getKey());
        if (task.getKey().equals(mUrl)) {
            imgDownload.setImageResource(R.mipmap.ic_down_green);
            tvDownload.setText("已完成");
            tvDownload.setVisibility(GONE);
        }
    }

    /**
     * Nothing else in this class makes imgDownload visible again, so the icon stays hidden across
     * later init calls.
     */
    public void hideDownload() {
        imgDownload.setVisibility(GONE);
        tvDownload.setVisibility(GONE);
    }


    /**
     * true hides the mask and lock, shows the play button and enables both download views; false
     * does the reverse. A null Boolean throws on unboxing.
     */
    public void enableAudio(Boolean b) {
        if (b) {
            maskIcon.setVisibility(GONE);
            lockView.setVisibility(GONE);
            mPlayBtnView.setVisibility(VISIBLE);
            tvDownload.setEnabled(true);
            imgDownload.setEnabled(true);
        } else {//其它不可操作状态
            maskIcon.setVisibility(VISIBLE);
            lockView.setVisibility(VISIBLE);
            mPlayBtnView.setVisibility(GONE);
            tvDownload.setEnabled(false);
            imgDownload.setEnabled(false);
        }
    }

    /**
     * Needs mAliPlayer, which is set by init.
     */
    public void stopAudio() {
        mAliPlayer.stop();
    }
}
