/*
 * Shows a full-screen video described by the Video2LancscapeBean in the intent, and reports where
 * it stopped when it closes. onCreate subscribes to the event bus and marks the window
 * FLAG_SECURE, which keeps its content out of screenshots and non-secure displays. It also
 * requests WAKE_LOCK so the screen stays on. initViews ties the player from
 * DKAliPlayer.getAliyunVodPlayer() to the surface's lifecycle, initializes the play view with or
 * without playAuth, and starts playback 2 s later. The wake lock follows onResume and onPause, and
 * onDestroy posts EbusPlayResumeBean unless playback reached completion.
 */
package cn.com.velrabex.mod.mid.activity;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.Video2LancscapeBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusContinueVideo;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayResumeBean;
import cn.com.velrabex.mod.mid.view.DKPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoFullPlayView;

import com.aliyun.player.IPlayer;

public class VideoPlayLandscapeActivity extends DKBaseActivity {
    DKVideoFullPlayView  mPlayView;
    private boolean mIsEntry;
    Video2LancscapeBean mBean;
    /**
     * Set only by the completion listener; when true, onDestroy skips the resume report.
     */
    private boolean mIsPlayEnd;

    /**
     * Stays null when the permission is refused or PowerManager is unavailable, so every later use
     * checks for null first.
     */
    PowerManager.WakeLock mWakeLock;

    private Context mContext;


    @Override
    public int getContainerView() {
            return R.layout.activity_videoplay_landscape;
    }

    @Override
    protected void initViews(View mRootView) {

        mIsEntry = true;
        mContext = this;

        FitStateUI.setImmersionStateMode(this);
        LogSys.w("VideoPlayLandscapeActivity -> initViews");

        mBean = (Video2LancscapeBean)getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");
        mIsPlayEnd = false;


        DKPlayView dkPlayView = this.findViewById(R.id.video_surface_view);
        // The player draws only while a surface exists: it is attached on create, redrawn on size
        // change, and detached and stopped on destroy.
        dkPlayView.getHolder().addCallback(new SurfaceHolder.Callback(){
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                LogSys.w("VideoPlayLandscapeActivity -> SurfaceHolder  surfaceCreated");
                DKAliPlayer.getAliyunVodPlayer().setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                LogSys.w("VideoPlayLandscapeActivity -> SurfaceHolder  surfaceChanged");
                DKAliPlayer.getAliyunVodPlayer().redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                LogSys.w("VideoPlayLandscapeActivity -> SurfaceHolder  surfaceDestroyed");
                DKAliPlayer.getAliyunVodPlayer().setDisplay(null);
                // Stopping here means playback halts whenever the surface is torn down, for
                // example when the activity goes to the background.
                DKAliPlayer.getAliyunVodPlayer().stop();
            }
        });

        this.findViewById(R.id.video_item_back_view).setOnClickListener(new View.OnClickListener() { //返回
            @Override
            public void onClick(View v) {
                VideoPlayLandscapeActivity.this.finish();
            }
        });

        mPlayView = this.findViewById(R.id.video_play_landscape_view);
        // The question UI is set only when the bean carries a question; questionShowed goes with
        // it.
        if (mBean.videoQuestion != null){
            mPlayView.setVideoQuestion(mBean.videoQuestion, mBean.questionShowed);
        }

        // The incoming state is overwritten, so init always receives PLAY_STATE_PLAYING whatever
        // the caller passed.
        mBean.playState = BaseBean.PLAY_STATE_PLAYING;
        Log.d("Beni landscape", "initViews: initVideo " );

        // TextUtils.isEmpty is true for both null and "", so either case uses the overload without
        // playAuth; otherwise playAuth is passed ahead of playurl.
        if (TextUtils.isEmpty(mBean.playAuth)) {
            mPlayView.init(mBean.width,
                    mBean.height,
                    mBean.coverurl,
                    mBean.playurl,
                    mBean.totalTime,
                    mBean.curPlayPos,
                    mBean.playState,
                    new DKVideoFullPlayView.StateEventListener() {
                        public void OnStateEvent(int eventID) {
                        }
                    });
        } else {
            mPlayView.init(mBean.width,
                    mBean.height,
                    mBean.coverurl,
                    mBean.playAuth,
                    mBean.playurl,
                    mBean.totalTime,
                    mBean.curPlayPos,
                    mBean.playState,
                    new DKVideoFullPlayView.StateEventListener() {
                        public void OnStateEvent(int eventID) {
                        }
                    });
        }

        mPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                mIsPlayEnd = true;
            }
        });

        // Play starts 2000 ms after setup; onDestroy removes the message if the activity closes
        // first.
        mUiHandler.sendEmptyMessageDelayed(0, 2000);
    }

    Handler mUiHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            mPlayView.play();
        }
    };

    public void onEventMainThread(EbusPlayBean ebusPlayBean){
    }

    public void onEventMainThread(EbusContinueVideo ebusContinueVideo){
        mPlayView.performClickPauseBtn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        LogSys.w("VideoPlayLandscapeActivity -> onCreate");

        // The lock is built only when the callback reports the permission as granted; a refusal
        // shows a toast and leaves mWakeLock null.
        DKPermissions.request(this, new DKPermissions.DKPermissionsCallback(){
            public void onFinish(String permission, boolean permissionState){
                if (permissionState){
                    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    if (pm == null){
                        return;
                    }
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time, and
                    // ON_AFTER_RELEASE restarts the user-activity timer at release, so the screen
                    // stays lit a little longer; the class name serves as the lock tag.
                    mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                                    | PowerManager.ACQUIRE_CAUSES_WAKEUP
                                    | PowerManager.ON_AFTER_RELEASE,
                            getClass().getName());
                    // No timeout; onPause releases the lock and onResume takes it again.
                    mWakeLock.acquire();
                }
                else{
                    ToastUtil.show(mContext, "请授权相应权限！");
                }
            }
        }, Manifest.permission.WAKE_LOCK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        LogSys.w("VideoPlayLandscapeActivity -> onDestroy");
        mUiHandler.removeCallbacksAndMessages(null);

        if (mWakeLock != null) {
            // Releasing a reference-counted wake lock that is not held throws, so release is
            // guarded by isHeld, and the field is then cleared.
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }
        if (mIsPlayEnd != true){
            // Carries the play view's last position and the bean's index; skipped when completion
            // fired, so a finished video reports nothing.
            EventBusManager.getInstance().post(new EbusPlayResumeBean(mPlayView.mCurPlayPos, mBean.index));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogSys.w("VideoPlayLandscapeActivity -> onResume");
        // Wake locks count acquisitions by default, so this isHeld check keeps the lock taken in
        // onCreate from being counted twice when onResume follows.
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogSys.w("VideoPlayLandscapeActivity -> onPause");
        // Released on every pause so the screen is not held on while the activity is in the
        // background; onResume takes it again.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogSys.w("VideoPlayLandscapeActivity -> onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogSys.w("VideoPlayLandscapeActivity -> onStop");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        LogSys.w("VideoPlayLandscapeActivity -> onBackPressed");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LogSys.w("VideoPlayLandscapeActivity -> onConfigurationChanged");
    }

    /**
     * These three overrides tell the base activity not to embed its progress layout or show its
     * toolbar, and give it an empty title.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }
}
