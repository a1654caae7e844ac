/*
 * Lets a user fill a fixed number of task slots with recorded audio, recorded video or an existing
 * video, and uploads each file to a VOD service while showing per-row progress. initViews builds
 * the rows, wires the three source tabs and requests an upload token. The token initialises the
 * upload client that every row bean shares. The upload callbacks find a row by file path and post
 * its index to the main-thread handler, which rebinds just that row and re-evaluates the next-step
 * button. Camera, recorder and picker results, plus bus events, fill the row at mCurIndex and
 * start its upload.
 */
package com.course.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.CameraUtils;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.course.adapter.SubmitTaskAvsAdapter;
import com.course.bean.RspTokenUpload;
import com.course.bean.SubmitTaskAvsBean;
import com.course.bean.event.EventRecordAudioEnd;
import com.course.bean.event.EventSubmitTaskAvsRetry;
import com.course.bean.event.EventVideoSelDone;
import com.course.network.CourseHttpImpl;
import com.course.utils.VideoMediaEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are created once in initDatas and never added or removed afterwards, so a bean's mDispIndex
 * always equals its list position and its adapter position.
 */
public class SubmitTaskAvsActivity extends DKBaseActivity {
    /**
     * One bean per slot, shared by reference with the adapter and, through toCopyDatas, with the
     * next screen.
     */
    private List<SubmitTaskAvsBean> mDatas = new ArrayList<>();

    private Context mContext;

    TextView mEmptyView;
    LoadingView mLoadingView;
    RelativeLayout mContentLy;

    private TextView mTitleDesView;

    private ListView mListView;

    private Button mBtnView;

    private SubmitTaskAvsAdapter mAdapter;

    /**
     * Latest upload credentials; replaced on each successful token request and read by both
     * initVodUploadClinet and resumeWithToken.
     */
    RspTokenUpload mRspTokenUpload;

    /**
     * Created in initDatas and handed to every bean, so all uploads run through this single
     * client.
     */
    private VODUploadClient mVODUploadClient;

    /**
     * Number of slots, taken from the intent; with the default of 0 the list has no rows.
     */
    private int mCount;

    private boolean mIsEntry;

    /**
     * Task id passed on to the title and description screen when the user continues.
     */
    private String mLessonTaskId;

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_task_avs;
    }

    /**
     * Must run only after mVODUploadClient exists and mRspTokenUpload is set;
     * requestTokenUpload(true) sets the token first and then calls this.
     */
    private void initVodUploadClinet() {
        ResumableVODUploadCallback callback = new ResumableVODUploadCallback() {

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {

            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long posSize, long fileSize) {
                // Uploads are matched to rows by path, not by position, so a row whose title does
                // not occur in the path gets no updates.
                SubmitTaskAvsBean bean = getBeanForPath(info.getFilePath());
                if (bean == null) {
                    return;
                }
                // Every progress tick puts the row back in the uploading state and stores the byte
                // counts the adapter renders.
                bean.state = 1;
                bean.posSize = posSize;
                bean.fileSize = fileSize;

                // msg.what keeps its default of 0 here, so the handler only rebinds the row and
                // leaves the button alone.
                Message msg = Message.obtain();
                msg.arg1 = bean.mDispIndex;
                mUiHandler.sendMessage(msg);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                LogSys.w("VODUploadClientImpl -> onUploadFailed filePath: "+info.getFilePath()+",code:" + code + ",message:" + message);
                SubmitTaskAvsBean bean = getBeanForPath(info.getFilePath());
                if (bean == null) {
                    return;
                }
                bean.uploadError();
                Message msg = Message.obtain();
                msg.arg1 = bean.mDispIndex;
                mUiHandler.sendMessage(msg);
            }

            @Override
            public void onUploadFinished(UploadFileInfo info, VodUploadResult result) {
                super.onUploadFinished(info, result);
                LogSys.w("VODUploadClientImpl -> onUploadFinished : \n"+ "filePath:" + info.getFilePath()+ "\nendpoint:"+info.getEndpoint()+"\nbucket:"+info.getBucket()+"\nobject:"+info.getObject()+
                        "\nImageUrl:"+(result != null ? result.getImageUrl() : null)+"\nVideoid:"+(result != null ? result.getVideoid() : null));
                SubmitTaskAvsBean bean = getBeanForPath(info.getFilePath());
                if (bean == null) {
                    return;
                }
                // A finish counts as success only with a non-empty video id; a null result or an
                // empty id is treated like a failure.
                if (result != null && (!TextUtils.isEmpty(result.getVideoid()))) {
                    bean.uploadSucceed(result.getVideoid());
                }else {
                    bean.uploadError();
                }
                // Type 1 is set for video rows (audio rows are type 2), so only video rows get
                // localPath set to the uploaded file path.
                if (1 == bean.type) {
                    bean.localPath = info.getFilePath();
                }

                // what = 3 marks a finished upload and makes the handler recompute whether the
                // next-step button can be enabled.
                Message msg = Message.obtain();
                msg.what = 3;
                msg.arg1 = bean.mDispIndex;
                mUiHandler.sendMessage(msg);
            }

            @Override
            public void onUploadTokenExpired() {
                // Fetches fresh credentials; the false flag routes them to resumeWithToken rather
                // than to a second init.
                LogSys.w("VODUploadClientImpl -> onUploadTokenExpired");
                requestTokenUpload(false);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                LogSys.w("VODUploadClientImpl -> onUploadRetry code: " + code + ",message:" + message);
            }

            @Override
            public void onUploadRetryResume() {
                LogSys.w("VODUploadClientImpl -> onUploadRetryResume ");
            }

        };
        // The callback above is registered here together with the first set of credentials.
        mVODUploadClient.init(mRspTokenUpload.accessKeyId,
                mRspTokenUpload.accessKeySecret,
                mRspTokenUpload.securityToken,
                mRspTokenUpload.expiration, callback);
    }

    private void releaseVodUploadClinet() {
    }

    /**
     * Continues the paused upload with the credentials most recently stored by
     * requestTokenUpload(false).
     */
    private void resumeWithToken() {
        String accessKeyId = mRspTokenUpload.accessKeyId;
        String accessKeySecret = mRspTokenUpload.accessKeySecret;
        String secrityToken = mRspTokenUpload.securityToken;
        String exprateTime = mRspTokenUpload.expiration;

        mVODUploadClient.resumeWithToken(accessKeyId,
                accessKeySecret, secrityToken, exprateTime);
        LogSys.w("VODUploadClientImpl -> resumeWithToken "+"accessKeyId:"+accessKeyId
        +"\nexpireTime:"+exprateTime+"\n");
    }

    /**
     * With isInit true, a token attaches the adapter and initialises the upload client. With
     * isInit false, it shows the content again and resumes the client with the new token. A null token or a failed
     * request leaves only the empty view showing.
     */
    private void requestTokenUpload(final boolean isInit) {
        // The loading view replaces the list during every token request, including the refresh
        // after the token expires.
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);

        CourseHttpImpl.requestTokenUpload(mContext, new OnCommonCallBack<RspTokenUpload>() {
            @Override
            public void onSuccess(int statusCode, RspTokenUpload token) {
                if (token == null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                    return;
                }
                if (isInit) {
                    mEmptyView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.VISIBLE);
                    // The adapter is attached only once the first token arrives, so no row can be
                    // tapped before the client is initialised.
                    mListView.setAdapter(mAdapter);

                    // The token must be stored before initVodUploadClinet, which reads its fields.
                    mRspTokenUpload = token;
                    initVodUploadClinet();
                }else {
                    mEmptyView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.VISIBLE);
                    // Same ordering rule: resumeWithToken reads mRspTokenUpload, so it is replaced
                    // first.
                    mRspTokenUpload = token;
                    resumeWithToken();
                }
            }

            @Override
            public void onFailure(int httpcode, int errcode, String result) {
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
                return;
            }
        });
    }

    @Override
    protected void initViews(View rootView) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        // Both extras are read before initDatas, which sizes the row list from mCount.
        mLessonTaskId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mCount = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY2", 0);
        // initDatas also creates mVODUploadClient, which must exist before
        // requestTokenUpload(true) at the end of this method calls initVodUploadClinet.
        this.initDatas();

        // 加载
        mContentLy = (RelativeLayout) findViewById(R.id.lesson_detail_content);
        mLoadingView = (LoadingView) findViewById(R.id.lesson_detail_loading_view);
        mEmptyView = (TextView) findViewById(R.id.empty_view);

        // 回退
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // bottom tab view
        mBottomTabView = (LinearLayout) findViewById(R.id.submit_task_avs_bottom_tab_view);
        mAudioTextView = (TextView) findViewById(R.id.submit_task_tab_audio_text);
        mAudioIconView = (ImageView) findViewById(R.id.submit_task_tab_audio_icon);
        mVideoTextView = (TextView) findViewById(R.id.submit_task_tab_video_text);
        mVideoIconView = (ImageView) findViewById(R.id.submit_task_tab_video_icon);
        mLocalTextView = (TextView) findViewById(R.id.submit_task_tab_video_local_text);
        mLocalIconView = (ImageView) findViewById(R.id.submit_task_tab_video_local_icon);
        findViewById(R.id.submit_task_tab_audio_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recorder starts only after the callback reports success for the requested
                // permissions; otherwise a toast is shown and nothing changes.
                DKPermissions.request(SubmitTaskAvsActivity.this, new DKPermissions.DKPermissionsCallback() {
                    @Override
                    public void onFinish(String permission, boolean isSec) {
                        LogSys.w("DKPermissionsCallback -> permission:"+permission+",isSec:"+isSec);
                        if (!isSec) {
                            ToastUtil.show(mContext, mContext.getString(R.string.audio_permission_error_tip));
                            return;
                        }
                        // The tab bar is hidden once a source is chosen; tapping a row shows it
                        // again.
                        mBottomTabView.setVisibility(View.GONE);
                        toRecordAudio(genAudioName());
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        // Returning false leaves the event unconsumed, so the click listener above still runs
        // after the pressed-state colours are applied.
        findViewById(R.id.submit_task_tab_audio_ly).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mAudioTextView.setTextColor(Color.parseColor("#ffffff"));
                    mAudioIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_audio_icon_f);
                }else if (MotionEvent.ACTION_UP == event.getAction()) {
                    mAudioTextView.setTextColor(Color.parseColor("#dfdfdf"));
                    mAudioIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_audio_icon_n);
                }
                return false;
            }
        });
        findViewById(R.id.submit_task_tab_video_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKPermissions.request(SubmitTaskAvsActivity.this, new DKPermissions.DKPermissionsCallback() {
                    @Override
                    public void onFinish(String permission, boolean isSec) {
                        LogSys.w("DKPermissionsCallback -> permission:"+permission+",isSec:"+isSec);
                        if (!isSec) {
                            ToastUtil.show(mContext, mContext.getString(R.string.video_permission_error_tip));
                            return;
                        }
                        // The output name is generated here and the actual stored name comes back
                        // from shootVideo into mCurFileName.
                        toRecordVideo(genVideoName());
                        mBottomTabView.setVisibility(View.GONE);
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        findViewById(R.id.submit_task_tab_video_ly).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mVideoTextView.setTextColor(Color.parseColor("#ffffff"));
                    mVideoIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_video_icon_f);
                }else if (MotionEvent.ACTION_UP == event.getAction()) {
                    mVideoTextView.setTextColor(Color.parseColor("#dfdfdf"));
                    mVideoIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_video_icon_n);
                }
                return false;
            }
        });
        findViewById(R.id.submit_task_tab_video_local_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKPermissions.request(SubmitTaskAvsActivity.this, new DKPermissions.DKPermissionsCallback() {
                    @Override
                    public void onFinish(String permission, boolean isSec) {
                        LogSys.w("DKPermissionsCallback -> permission:" + permission + ",isSec:" + isSec);
                        if (!isSec) {
                            ToastUtil.show(mContext, mContext.getString(R.string.other_permission_error_tip));
                            return;
                        }
                        toSystemVideo();
                        mBottomTabView.setVisibility(View.GONE);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        findViewById(R.id.submit_task_tab_video_local_ly).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLocalTextView.setTextColor(Color.parseColor("#ffffff"));
                    mLocalIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_video_local_icon_f);
                }else if (MotionEvent.ACTION_UP == event.getAction()) {
                    mLocalTextView.setTextColor(Color.parseColor("#dfdfdf"));
                    mLocalIconView.setBackgroundResource(R.mipmap.submit_task_bottom_tab_video_local_icon_n);
                }
                return false;
            }
        });

        // 数据
        mTitleDesView = (TextView) findViewById(R.id.lesson_detail_title_des_view);
        mListView = (ListView) findViewById(R.id.lesson_detail_listview);

        // btn
        mBtnView = (Button) findViewById(R.id.lesson_detail_btn);
        // Starts disabled; only a what == 3 message from a finished upload can enable it.
        mBtnView.setEnabled(false);

        // listener
        // 下一步
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on click because the button state is only refreshed when an upload
                // finishes.
                if (!checkBtnState()) {
                    ToastUtil.show(mContext, "请先上传音视频!");
                    return;
                }
                // Hands over only finished rows; the list holds the same bean objects, not copies.
                SubmitTaskAvsTitleDesActivity.setDatas(toCopyDatas());
                startActivity(DKIntentFactory.obtainSubmitTaskAvsTitleDes(mLessonTaskId));
            }
        });

        // The description text includes the slot count, for example 3 for three rows.
        mTitleDesView.setText(mContext.getString(R.string.task_avs_des_tip, mCount));

        // A row tap records which slot the next chosen file goes into; every result and event
        // handler below writes to mDatas.get(mCurIndex).
        mAdapter = new SubmitTaskAvsAdapter(mContext, mDatas, new SubmitTaskAvsAdapter.OnClickListener() {
                    @Override
                    public void OnClick(int index) {
                        mCurIndex = index;
                        if (mBottomTabView.getVisibility()!= View.VISIBLE) {
                            mBottomTabView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Last step of setup, because the token success path needs the views, the adapter and the
        // upload client created above.
        this.requestTokenUpload(true);
    }

    // 按文件路径查找标题被包含的条目
    private SubmitTaskAvsBean getBeanForPath(String path) {
        // Returns the first row whose non-empty title occurs anywhere in the path, or null for an
        // empty path or no match. With titles "clip" and "clip2" in that order, the path
        // ".../clip2.mp4" matches the "clip" row because it comes first.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        boolean bcontains = false;
        SubmitTaskAvsBean itembean=null;
        for (SubmitTaskAvsBean bean : mDatas) {
            if(TextUtils.isEmpty(bean.mTitle)) {
                continue;
            }
            bcontains = path.contains(bean.mTitle);
            if (bcontains) {
                itembean = bean;
                break;
            }
        }
        return itembean;
    }

    /**
     * Collects rows with state 3 and a non-empty videoId, the same test checkBtnState uses,
     * keeping their list order.
     */
    private List<SubmitTaskAvsBean> toCopyDatas() {
        List<SubmitTaskAvsBean> list = new ArrayList<SubmitTaskAvsBean>();
        for (SubmitTaskAvsBean bean : mDatas) {
            if (3 == bean.state && !TextUtils.isEmpty(bean.videoId)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * True as soon as any row is finished with a video id; false for an empty list.
     */
    private boolean checkBtnState() {
        for (SubmitTaskAvsBean bean : mDatas) {
            if (3 == bean.state && !TextUtils.isEmpty(bean.videoId)) {
                return true;
            }
        }
        return false;
    }

    private void releaseDatas() {
        for (SubmitTaskAvsBean bean : mDatas) {
            Drawable drawable = bean.coverDrawable;
        }
    }

    /**
     * Bound to the main looper, so row rebinding and button updates run on the UI thread whatever
     * thread posts the message.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // arg1 is the adapter position. Minus the first visible position it gives the child
            // index among the rows the ListView currently has laid out. Passing that child to
            // getView rebinds the row in place, without a full notifyDataSetChanged.
            View view = mListView.getChildAt(msg.arg1 - mListView.getFirstVisiblePosition());
            // getChildAt returns null for rows that are not laid out, for example arg1 9 with
            // first visible 2 asks for child 7; those rows are skipped and show the bean's current
            // state when scrolled into view.
            if (view != null) {
                mAdapter.getView(msg.arg1, view, mListView);
            }
            // Only finish messages (what == 3) touch the button; progress and failure messages
            // leave it as is.
            if (msg.what == 3) {
                mBtnView.setEnabled(checkBtnState());
            }
        }
    };

    /**
     * Names have second resolution, for example AUDIO_ followed by the 14 timestamp digits and
     * .mp3; two recordings in the same second share a name and so a title.
     */
    private String genAudioName() {
        String timestamp = DateUtil.getDateString(DateUtil.currentTimeMillis(),"yyyyMMddHHmmss");
        return "AUDIO_" + timestamp + ".mp3";
    }

    private String genVideoName() {
        String timestamp = DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmmss");
        return "VIDEO_" + timestamp + ".mp4";
    }

    //去拍摄界面
    private String mCurFileName;
    /**
     * Absolute path of the audio file being recorded; read back when EventRecordAudioEnd arrives.
     */
    public String mCurFilePath;

    /**
     * The storage folder is created if missing, and the full path is kept so the end-of-recording
     * event can find the file.
     */
    private void toRecordAudio(String fileName) {
        mCurFileName = fileName;
        File privateFile = new File(CameraUtils.PRESERVE_PATH);
        if (!privateFile.exists()) {
            privateFile.mkdirs();
        }
        File file = new File(privateFile, fileName);
        mCurFilePath = file.getAbsolutePath();
        file.setWritable(true);
        // Launched with startActivity, not for a result, so completion is reported by
        // EventRecordAudioEnd instead of onActivityResult.
        mContext.startActivity(DKIntentFactory.obtainRecordAudio(mCurFilePath));
    }

    private void toRecordVideo(String fileName) {
        // shootVideo returns the name the capture is stored under, which onActivityResult joins
        // with PRESERVE_PATH.
        mCurFileName = CameraUtils.shootVideo(this, fileName);
    }

    private void toSystemVideo() {
        // Started without a result; the chosen video comes back as EventVideoSelDone.
        mContext.startActivity(DKIntentFactory.obtainVidelSelect());
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, which bounds when the
        // onEventMainThread handlers receive events.
        EventBusManager.getInstance().unregister(this);
        mIsEntry = false;
        this.releaseVodUploadClinet();
        this.releaseDatas();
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
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    /**
     * Creates the shared upload client if needed and appends mCount empty beans, each with its
     * display index and that client.
     */
    private void initDatas() {
        if (mVODUploadClient == null) {
            mVODUploadClient = new VODUploadClientImpl(getApplicationContext());
        }
        // Row i is added at index i, keeping mDispIndex equal to list position; for mCount 3 the
        // rows have indices 0, 1 and 2.
        for (int i=0;i<mCount;++i) {
            SubmitTaskAvsBean bean = new SubmitTaskAvsBean();
            bean.mDispIndex = i;
            bean.mVUClient = mVODUploadClient;
            mDatas.add(i, bean);
        }
    }

    /**
     * Slot the next picked or recorded file fills; set by a row tap or a retry event.
     */
    private int mCurIndex;

    TextView mAudioTextView = null;
    ImageView mAudioIconView = null;
    TextView mVideoTextView = null;
    ImageView mVideoIconView = null;
    TextView mLocalTextView = null;
    ImageView mLocalIconView = null;
    LinearLayout mBottomTabView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results change nothing, so the target row keeps whatever it had.
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.VIDEO_FLAG) {
                // The capture path is rebuilt from the storage folder and the name shootVideo
                // returned.
                String path = CameraUtils.PRESERVE_PATH + "/" + mCurFileName;

                // fileSize stays 0 when the capture file is missing or not a regular file.
                File file = null; long fileSize=0;
                file = new File(path);
                if (file != null && file.exists() && file.isFile()) {
                    fileSize = file.length();
                }
                LogSys.w("onActivityResult VIDEO path:"+path);

                // With an empty name no row is changed and no upload starts.
                if (!TextUtils.isEmpty(mCurFileName)) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(path);

                    // The duration comes back as a string of milliseconds, or null; rotation is
                    // only logged.
                    String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长
                    String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//视频方向角度

                    // The row is filled before uploadAdd so notifyDataSetChanged already shows
                    // title, size and cover.
                    SubmitTaskAvsBean bean = mDatas.get(mCurIndex);
                    bean.type = 1;
                    bean.mTitle = mCurFileName;
                    bean.fileSize = fileSize;
                    bean.posSize = 0;
                    bean.state = 1;
                    // The frame is taken before release, because the retriever cannot be used
                    // afterwards.
                    Bitmap bitmap = mmr.getFrameAtTime();
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Drawable drawable = new BitmapDrawable(bitmap);
                    bean.coverDrawable = drawable;
                    // A missing duration leaves the bean's previous duration unchanged.
                    if (!TextUtils.isEmpty(duration)) {
                        bean.duration = Long.parseLong(duration);
                    }
                    // Add, refresh, then start: the row is visible in its uploading state before
                    // the first progress callback arrives.
                    bean.uploadAdd(mCurFileName, path, mCurIndex);
                    mAdapter.notifyDataSetChanged();
                    bean.uploadStart();

                    LogSys.w("onActivityResult VIDEO duration:"+duration+",rotation:"+rotation);
                }
            }else if (requestCode == CameraUtils.RECORD_FLAG) {
                // The recorder returns a content URI; with a null URI nothing happens and no toast
                // is shown.
                Uri auduri = data.getData();
                String path = CameraUtils.PRESERVE_PATH + "/" + mCurFileName;
                LogSys.w("AUDIO path:"+path+",uri:"+auduri);
                if (auduri != null ) {
                    String audpath = CameraUtils.getAudioFilePathFromUri(auduri, this);
                    // The recording is copied under mCurFileName into the storage folder, and that
                    // copy is what gets uploaded.
                    boolean bret = CameraUtils.saveVoiceToSD(audpath, mCurFileName);
                    File file = new File(path);
                    if (bret && file.exists()) {
                        long fileSize = file.length();
                        SubmitTaskAvsBean bean = mDatas.get(mCurIndex);
                        bean.type = 2;
                        bean.mTitle = mCurFileName;
                        bean.fileSize = fileSize;
                        bean.posSize = 0;
                        bean.state = 1;
                        Drawable drawable = getResources().getDrawable(R.mipmap.item_submit_task_avs_audio_icon);
                        bean.coverDrawable = drawable;
                        // localPath keeps the recorder's original file, while the upload below
                        // uses the copied path.
                        bean.localPath = audpath;
                        try {
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepare();
                            bean.duration = mediaPlayer.getDuration();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        bean.uploadAdd(mCurFileName, path, mCurIndex);
                        mAdapter.notifyDataSetChanged();
                        bean.uploadStart();
                    }else {
                        ToastUtil.show(mContext, "添加失败,请重新录音！");
                    }
                }
            }
            else if (requestCode == CameraUtils.SYSVIDEO_FLAG) {
                // Reads name, file path, size, thumbnail and duration of the picked video from the
                // media store.
                Uri uri = data.getData();
                LogSys.w("onActivityResult VIDEO_SYSTEM uri:"+uri);

                String videoName = null;
                String videoPath = null;
                Long size = 0l;
                Bitmap bitmap = null;
                Long playTime = 0l;
                ContentResolver cr = this.getContentResolver();
                Cursor cursor = null;
                try {
                    cursor = cr.query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // If the TITLE column is missing, getColumnIndexOrThrow throws and the
                            // display name is used instead.
                            try {
                                videoName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE ));
                            } catch (Exception e) {
                                videoName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                            }
                            videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), MediaStore.Video.Thumbnails.MICRO_KIND, null);
                            playTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        }
                        cursor.close();
                    }
                }catch (Exception e) {
                    // Any query failure closes the cursor, shows a toast and leaves the row
                    // untouched.
                    if (cursor != null) {
                        cursor.close();
                    }
                    LogSys.w("requestCode == SYSVIDEO_FLAG Exception !!! info:"+e.toString());
                    ToastUtil.show(mContext, "系统错误，无法从系统中选择视频文件！！");
                    return;
                }

                LogSys.w("onActivityResult AUDIO_SYSTEM \nvideoPath:"+videoPath+"\nsize:"+size+"\ntitle:"+videoName+"\n");

                // Only paths containing .mp4 or .MP4 are accepted; a null or empty path also gets
                // the format toast.
                if (TextUtils.isEmpty(videoPath) || !(videoPath.contains(".mp4") || videoPath.contains(".MP4"))) {
                    ToastUtil.show(mContext, "请选择mp4格式的视频!");
                    return;
                }

                // The media-store title becomes the row title, so upload callbacks only reach this
                // row if that title appears in the file path.
                mCurFileName = videoName;
                SubmitTaskAvsBean bean = mDatas.get(mCurIndex);
                bean.type = 1;
                bean.mTitle = videoName;
                bean.fileSize = size;
                bean.posSize = 0;
                bean.duration = playTime;
                bean.state = 1;
                Drawable drawable = new BitmapDrawable(bitmap);
                bean.coverDrawable = drawable;
                // Same add, refresh, start order as the capture branches.
                bean.uploadAdd(videoName, videoPath, mCurIndex);
                mAdapter.notifyDataSetChanged();
                bean.uploadStart();
            }
        }
    }

    /**
     * Fills the current slot from a video picked in the selection screen, with the title, size and
     * duration the entity carries.
     */
    public void onEventMainThread(EventVideoSelDone event) {
        VideoMediaEntity item = event.bean;
        mCurFileName = item.getTitle();
        SubmitTaskAvsBean bean = mDatas.get(mCurIndex);
        bean.type = 1;
        bean.mTitle = item.getTitle();
        // The size arrives as a string and is parsed to a long.
        bean.fileSize = Long.parseLong(item.getSize());
        bean.posSize = 0;
        bean.duration = item.duration;
        bean.state = 1;
        // The cover is a mini thumbnail made from the file itself, not read from the media store.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        Drawable drawable = new BitmapDrawable(bitmap);
        bean.coverDrawable = drawable;
        // The title passed here is the entity title, which getBeanForPath later looks for inside
        // the file path.
        bean.uploadAdd(bean.mTitle, item.getPath(), mCurIndex);
        mAdapter.notifyDataSetChanged();
        bean.uploadStart();
    }

    /**
     * Clears a row so the user can pick a new file for it.
     */
    public void onEventMainThread(EventSubmitTaskAvsRetry event) {
        mCurIndex = event.dispindex;
        SubmitTaskAvsBean bean = mDatas.get(event.dispindex);
        // Upload indices above the removed one move down by one to stay contiguous; with upindex
        // 1, rows at 2 and 3 become 1 and 2.
        for (SubmitTaskAvsBean itembean : mDatas) {
            if (itembean.mUpIndex > event.upindex) {
                itembean.mUpIndex--;
            }
        }
        // The row is cleared only after the indices are shifted, and the list refresh below shows
        // it empty.
        bean.uploadDelete();
        mAdapter.notifyDataSetChanged();
        // The tab bar is reopened so the retried slot, now mCurIndex, can be filled right away.
        if (mBottomTabView.getVisibility() != View.VISIBLE) {
            mBottomTabView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes this screen when the bus reports the task as submitted.
     */
    public void onEventMainThread(EventSubmitTaskAvs event) {
        this.finish();
    }

    /**
     * Handles the end of in-app recording, using the name and path stored by toRecordAudio.
     */
    public void onEventMainThread(EventRecordAudioEnd event) {
        // The row is filled only if the recorder wrote the file; otherwise a toast asks the user
        // to record again.
        File file = new File(mCurFilePath);
        if (file.exists()) {
            long fileSize = file.length();
            SubmitTaskAvsBean bean = mDatas.get(mCurIndex);
            bean.type = 2;
            bean.mTitle = mCurFileName;
            bean.fileSize = fileSize;
            bean.posSize = 0;
            bean.state = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.item_submit_task_avs_audio_icon);
            bean.coverDrawable = drawable;
            // Here localPath and the uploaded path are the same file, unlike the recorder-URI
            // branch in onActivityResult.
            bean.localPath = mCurFilePath;

            // The player is used only to read the duration in milliseconds; if prepare fails, the
            // duration keeps its earlier value.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(mCurFilePath);
                mediaPlayer.prepare();
                bean.duration = mediaPlayer.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block frees the player whether or not reading the duration
                // succeeded.
                mediaPlayer.release();
            }
            bean.uploadAdd(mCurFileName, mCurFilePath, mCurIndex);
            mAdapter.notifyDataSetChanged();
            bean.uploadStart();
        }else {
            ToastUtil.show(mContext, "添加失败,请重新录音！");
        }
    }
}
