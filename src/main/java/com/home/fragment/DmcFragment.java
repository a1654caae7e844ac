/*
 * Fragment that shows the class-circle feed of the user's current lesson in a RecyclerView.
 * startLoadData shows the loading view and asks ClassHttpImpl for the news list with the user's
 * lesson, class, token, member id and mType. The callback then shows either the list, backed by a
 * new ClsDmcRVAdapter, or the empty view. Event-bus handlers run only between onResume and
 * onPause. They reload the feed, reset the play state stored in mDatas, or redraw the video or
 * audio row named by a play event. refreshAdapter uses previouIndex to reset the row that played
 * before when a different one starts.
 */
package com.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshComment;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.home.adapter.ClsDmcAdapter;
import com.home.adapter.ClsDmcRVAdapter;
import com.home.bean.RspLessonNewsList;
import com.home.eventbus.EbusClassDmcTagSw;
import com.home.network.ClassHttpImpl;

import java.util.List;

/**
 * 班级圈标签内容
 */
public class DmcFragment extends Fragment {

    private final String LESSON_CLASSDMC_CACHE_KEY = "LESSON_CLASSDMC_CACHE_KEY";

    private Activity mActivity;
    private TextView mEnptyView;
    private ClsDmcAdapter mAdapter;
    private ClsDmcRVAdapter mRVAdapter;
    /**
     * Set by setType and sent with each request, so it must be set before onActivityCreated to
     * affect the first load.
     */
    private int mType;
    private int lessonId = 0;
    private RecyclerView mListView;
    private LoadingView mLoadingView;
    /**
     * -1 until an item first goes through refreshAdapter. After that it is the last item index
     * handled there.
     */
    private int previouIndex = -1;
    /**
     * Holds the list from the latest non-empty response and stays null before that. The event
     * handlers change the playState and mPlayPos of its items in place.
     */
    List<DynamicItemBean> mDatas = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.cls_dmc_fragment_ly, container, false);
        mActivity = requireActivity();
        mEnptyView = view.findViewById(R.id.yexue_empty_view);
        mLoadingView = view.findViewById(R.id.cls_dmc_loading_view);
        mListView = view.findViewById(R.id.cls_dmc_listview);
        mAdapter = new ClsDmcAdapter(getActivity(), new ClsDmcAdapter.ItfOnClickListener() {
            @Override
            public void dkOnClick(int index) {
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that startLoadData toggles have already been
        // found.
        startLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means events are handled only while
        // the fragment is resumed. An event posted while it is paused is not received here.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregister(this);
    }

    public void setType(int type) {
        mType = type;
    }

    public void startLoadData() {
        RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(DKLibModuleInit.getAppContext());
        // While the request is pending only the loading view is visible.
        mEnptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        requestDmcData(userInfo);
    }

    private void requestDmcData(RspUserInfo userInfo) {
        // The class number is sent as a string by concatenating it with "".
        ClassHttpImpl.requestLessonNewsList(DKLibModuleInit.getAppContext(), userInfo.getCurrentLesson(), userInfo.token,
                "" + userInfo.getCurrentClass(), userInfo.member_id, mType, new OnCommonCallBack<RspLessonNewsList>() {
                    @Override
                    public void onSuccess(int resultCode, RspLessonNewsList retData) {
                        // A null response is shown the same way as an empty list.
                        if (retData == null) {
                            mEnptyView.setVisibility(View.VISIBLE);
                            mLoadingView.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                            return;
                        }
                        if (retData.datas != null && retData.datas.size() != 0) {
                            // Each successful load replaces mDatas and sets up a new adapter and
                            // layout manager for the list.
                            mDatas = retData.datas;
                            mEnptyView.setVisibility(View.GONE);
                            mLoadingView.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            mRVAdapter = new ClsDmcRVAdapter(mActivity, retData.datas, false);
                            mListView.setLayoutManager(new LinearLayoutManager(mActivity));
                            mListView.setAdapter(mRVAdapter);
                        } else {
                            mEnptyView.setVisibility(View.VISIBLE);
                            mLoadingView.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, int errorCode, String errorMessage) {
                        // A failure also falls back to the empty view, with nothing shown about
                        // the error.
                        mEnptyView.setVisibility(View.VISIBLE);
                        mLoadingView.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 更新课程列表界面
     **/
    public void onEventMainThread(EbusRefreshComment event) {
        Log.d("DmcFragment", "onEventMainThread: EbusRefreshComment");
        // A comment refresh reloads the whole feed from the network.
        startLoadData();
    }

    /*切换到其他tab的数据复位
    * */
    public void onEventMainThread(EbusSwitchTab event) {
        // Only the data is reset here. Rows already on screen are not redrawn by this handler.
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).playState = BaseBean.PLAY_STATE_IDLE;
            mDatas.get(i).mPlayPos = 0;
        }
    }

    //班级圈状态改变时的数据复位
    public void onEventMainThread(EbusClassDmcTagSw event) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).playState = BaseBean.PLAY_STATE_IDLE;
            mDatas.get(i).mPlayPos = 0;
        }
    }

    public void onEventMainThread(EbusResetBean event) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // Every item except event.index is reset. For example, with five items and index 2,
            // items 0, 1, 3 and 4 go idle at position 0. An index of -1 resets all of them.
            if (i != event.index) {
                mDatas.get(i).playState = BaseBean.PLAY_STATE_IDLE;
                mDatas.get(i).mPlayPos = 0;
            }
        }
    }

    /**
     * 事件接收
     **/
    public void onEventMainThread(EbusPlayBean event) {
        int index = event.index;

        Log.d("DmcFragment", "refreshAdapter onEventMainThread: index = " + index);
        // An index of -1 means the item is located by its url. If none matches, or there is no
        // data, the event is dropped.
        if (-1 == index) {
            index = getIndex(event.playUrl);
        }
        if (-1 == index) {
            return;
        }
        // The new state is written to the data item before the visible row is redrawn.
        mDatas.get(index).playState = event.playState;
        // refreshAdapter resolves the same index from playUrl when event.index is -1.
        refreshAdapter(event);
    }

    private void refreshAdapter(EbusPlayBean event) {
        // Before the first non-empty load there is no adapter and the event changes nothing on
        // screen.
        if (mRVAdapter != null) {
            int index = -1 == event.index ? getIndex(event.playUrl) : event.index;
            // 复位上一个播放项
            if (previouIndex != -1 && previouIndex != index) {
                // findViewByPosition gives null for a row that is not laid out. The previous row
                // is then not redrawn, and previouIndex still moves on.
                DynamicItemBean previousItem = mDatas.get(previouIndex);
                View previousRow = mListView.getLayoutManager().findViewByPosition(previouIndex);
                Log.d("DmcFragment", "refreshAdapter: previouIndex = " + previouIndex + " des = " + previousItem.desc);
                // A type of 1 is treated as video. For the previous item, any other type with a
                // visible row goes to the audio branch.
                if (previousRow != null && previousItem.type - 1 == 0) {
                    // The row is looked up by adapter position and skipped when it is not laid out.
                    DKVideoPlayView videoView = previousRow.findViewById(R.id.item_dynamic_video_playview);
                    // The video is reset with state 0 and position 0L, using the item's own url.
                    videoView.init(previouIndex, previousItem.videoWidth, previousItem.videoHeight, previousItem.cover,
                            null, previousItem.url, previousItem.timingLength, 0L, 0, new DKVideoPlayView.StateEventListener() {
                                @Override
                                public void OnStateEvent(int state) {
                                }
                            });
                    // The width is read after layout through post. A 1080-pixel width gives
                    // 1080*9/16 = 607 with integer division, a 16:9 box.
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            int w = videoView.getWidth();
                            int h = w * 9 / 16;
                            videoView.resize(w, h);
                            ViewGroup.LayoutParams lp = videoView.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            videoView.setLayoutParams(lp);
                        }
                    });
                } else if (previousRow != null) {
                    DKAudioPlayView audioView = previousRow.findViewById(R.id.item_dynamic_audio_playview);

                    // The audio row is reset with state 0 but keeps the item's stored mPlayPos.
                    audioView.init(previouIndex, previousItem.title, "", previousItem.url, previousItem.timingLength,
                            previousItem.mPlayPos, 0, new DKAudioPlayView.StateEventListener() {
                                @Override
                                public void OnStateEvent(int state) {
                                }
                            });
                }
            }
            previouIndex = index;
            DynamicItemBean currentitem = mDatas.get(index);
            // A current row that is off screen is not drawn. Its new state stays only on the data
            // item.
            View currentRow = mListView.getLayoutManager().findViewByPosition(index);
            Log.d("DmcFragment", "refreshAdapter: index = " + index + " des = " + currentitem.desc + " pos = " + event.curPostion
                    + " state = " + event.playState);
            // Type 1 draws the video view and type 2 the audio view. Other types update only
            // previouIndex.
            if (currentRow != null && mDatas.get(index).type - 1 == 0) {
                DKVideoPlayView videoView = currentRow.findViewById(R.id.item_dynamic_video_playview);

                // The current video gets the url from the event and the playState just stored on
                // the item.
                videoView.init(index, currentitem.videoWidth, currentitem.videoHeight, currentitem.cover,
                        null, event.playUrl, currentitem.timingLength, 0L, currentitem.playState, new DKVideoPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                // 按16:9调整视频尺寸
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        int w = videoView.getWidth();
                        int h = w * 9 / 16;
                        videoView.resize(w, h);
                        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
                        lp.width = w;
                        lp.height = h;
                        videoView.setLayoutParams(lp);
                    }
                });
            } else if (currentRow != null && mDatas.get(index).type - 1 == 1) {
                DKAudioPlayView audioView = currentRow.findViewById(R.id.item_dynamic_audio_playview);

                // The audio view gets the position and state from the event rather than from the
                // item.
                audioView.init(index, currentitem.title, "", event.playUrl, currentitem.timingLength,
                        event.curPostion, event.playState, new DKAudioPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                if (index != previouIndex) {
                    audioView.play();
                }
            }
        }
    }

    private int getIndex(String url) {
        // Returns -1 for an empty url or when there is no data.
        if (TextUtils.isEmpty(url) || mDatas == null || mDatas.size() == 0)
            return -1;
        for (int i = 0; i < mDatas.size(); i++) {
            DynamicItemBean item = mDatas.get(i);
            // The first item with an equal url wins. For two items sharing one url, the lower
            // index is returned.
            if (!TextUtils.isEmpty(item.url) && item.url.equals(url)) {
                return i;
            }
        }
        return -1;
    }
}
