/*
 * Plays a video inline from a Video2LancscapeBean passed in the intent. initViews subscribes to
 * the event bus and hands the bean's size, cover, URL, duration, position and state to
 * DKVideoPlayView. After layout it resizes the view to 16:9 of its width, and 500 ms later it
 * presses the play button through mUiHandler. Incoming EbusPlayBean events only refresh the view's
 * play state, and onDestroy drops any pending autoplay before unsubscribing.
 */
package cn.com.velrabex.mod.mid.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.utils.FitStateUI;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.bean.Video2LancscapeBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

public class VideoPlayActivity extends DKBaseActivity {
    DKVideoPlayView  dKVideoPlayView;

    Video2LancscapeBean mBean;

    @Override
    protected void initViews(View mRootView) {

        EventBusManager.getInstance().register(this);
        FitStateUI.setImmersionStateMode(this);

        dKVideoPlayView = mRootView.findViewById(R.id.DKVideoPlayView);

        // Without this extra, getSerializableExtra returns null and the init call below throws on
        // its first field read.
        mBean = (Video2LancscapeBean)getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");
        dKVideoPlayView.init(0, mBean.width, mBean.height, mBean.coverurl,
                null,
                mBean.playurl,
                mBean.totalTime,
                mBean.curPlayPos,
                mBean.playState,
                new DKVideoPlayView.StateEventListener(){
                    @Override
                    public void OnStateEvent(int eventID) {
                        // 如果 需要针对播放过程中的事件进行操作 可在这里实现  如暂停 播放结束  日志记录
                    }
                });

        // Posted so it runs after layout; before layout, getWidth returns 0 and the computed
        // height would also be 0.
        dKVideoPlayView.post(new Runnable(){
            @Override
            public void run() {
                int ww = dKVideoPlayView.getWidth();
                // Integer math truncates: a width of 1080 gives 1080*9/16 = 607.
                int hh = ww*9/16;
                dKVideoPlayView.resize(ww, hh);
                ViewGroup.LayoutParams layoutParams = dKVideoPlayView.getLayoutParams();
                layoutParams.width = ww;
                layoutParams.height = hh;
                dKVideoPlayView.setLayoutParams(layoutParams);
                mUiHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_video_play;
    }

    Handler mUiHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Every message, whatever its what value, presses the play button.
            dKVideoPlayView.performClickPlayBtn();
        }
    };

    public void onEventMainThread(EbusPlayBean ebusPlayLesson){
        dKVideoPlayView.refreshPlayState();
    }

    @Override
    protected void onDestroy() {
        mUiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
}
