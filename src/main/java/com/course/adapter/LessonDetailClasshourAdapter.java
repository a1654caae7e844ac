/*
 * Fills a list with one video player for each class hour of a lesson. setDatas installs the items
 * and a fresh questionGet array sized to them; getView reuses a holder taken from the row's tag
 * and rebinds it on every call. Binding sets up the player and shares play state through the
 * items, so only one video plays at a time. It also sends study progress with kind 1 and the
 * lesson task id, and asks for each video's questions at most once while a reply is pending or
 * delivered.
 */
package com.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.pririvia.R;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.aliyun.player.IPlayer;
import com.course.bean.RspLessonDetailClasshour;
import com.course.network.CourseHttpImpl;

import java.util.List;

public class LessonDetailClasshourAdapter extends BaseAdapter {

  private Activity mContext = null;
  private LayoutInflater inflater = null;
  private List<RspLessonDetailClasshour.Item> mDatas = null;
  private ItfOnClickListener mItfOnClickListener = null;
  /**
   * One flag per item index; true once a question request for that index has been sent.
   */
  private boolean[] questionGet;

  /**
   * Every row reports progress under this one lesson task id, not under an item id.
   */
  String mLessonTaskId;

  public LessonDetailClasshourAdapter(Activity paramContext, String lessonTaskId, ItfOnClickListener paramListener) {
    mContext = paramContext;
    mLessonTaskId = lessonTaskId;
    mItfOnClickListener = paramListener;
    inflater = LayoutInflater.from(paramContext);
  }

  /**
   * getCount returns 0 until this is called. The new flag array clears every flag, so questions
   * are requested again for the new list.
   */
  public void setDatas(List<RspLessonDetailClasshour.Item> paramDatas) {
    mDatas = paramDatas;
    questionGet = new boolean[paramDatas.size()];
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mDatas == null ? 0 : mDatas.size();
  }

  @Override public RspLessonDetailClasshour.Item getItem(int position) {
    return mDatas.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      holder = new ViewHolder(mContext);
      convertView = inflater.inflate(R.layout.item_lesson_detail_video, parent, false);
      holder.initViews(convertView);
      // The holder is stored under the play view's id key, which getView uses to fetch it when the
      // view is recycled.
      convertView.setTag(R.id.lesson_detail_playview_view, holder);
    } else {
      holder = (ViewHolder) convertView.getTag(R.id.lesson_detail_playview_view);
    }
    holder.bindingDatas(position, mDatas);
    return convertView;
  }

  public class ViewHolder {
    private Activity mContext;
    DKVideoPlayView mVdoPlayView;

    public ViewHolder(Activity paramContext) {
      mContext = paramContext;
    }

    private int mPosition;

    private void bindingDatas(final int position, final List<RspLessonDetailClasshour.Item> dataSource) {
      RspLessonDetailClasshour.Item itemData = dataSource.get(position);
      mPosition = position;

      // mDatas and dataSource are the same list here, because getView passes mDatas.
      mVdoPlayView.resize(mDatas.get(mPosition).videoWidth, mDatas.get(mPosition).videoHeight);
      // Each bind starts the player at position 0, and playState comes from the item, so the
      // playing row survives recycling.
      mVdoPlayView.init(mPosition, itemData.videoWidth, itemData.videoHeight, itemData.cover, null, itemData.url,
        itemData.timingLength, 0L, itemData.playState, new DKVideoPlayView.StateEventListener() {
          @Override public void OnStateEvent(int stat) {
            // a started item stops all the others
            if (1 == stat) {
              for (int i = 0; i < dataSource.size(); i++) {
                if (i != mPosition) {
                  dataSource.get(i).playState = 0;
                }
              }
              notifyDataSetChanged();
            }
            // Set after the loop, which skips mPosition, so this item keeps the state it just
            // reported.
            dataSource.get(mPosition).playState = stat;

          }
        });

      // Listeners are replaced on every bind, so the one that fires belongs to the row currently
      // shown.
      mVdoPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
        @Override public void onCompletion() {
          String userToken = DKUserManager.getInstances().getUserInfo(mContext).token;
          MidHttpImpl.requestAddStudyProcess(mContext, userToken,
              1,
              mLessonTaskId, new OnCommonCallBack<Object>() {
                @Override public void onSuccess(int code, Object objInfo) {

                }

                @Override public void onFailure(int code, int subCode, String msg) {

                }
              });
        }
      });

      mVdoPlayView.setOnReportListener(new DKVideoPlayView.OnReportListener() {
        @Override public void onReport() {
          String userToken = DKUserManager.getInstances().getUserInfo(mContext).token;
          MidHttpImpl.requestAddStudyProcess(mContext, userToken,
              1,
              mLessonTaskId, new OnCommonCallBack<Object>() {
                @Override public void onSuccess(int code, Object objInfo) {

                }

                @Override public void onFailure(int code, int subCode, String msg) {

                }
              });
        }
      });

      // the questions of each video are requested once, and again if the reply finds the holder rebound
      if(!questionGet[mPosition]) {
        // Records which row asked. Example: a holder asks for row 3 and is rebound to row 8 before
        // the reply arrives; the reply sees 3 != 8 and clears questionGet[3], so row 3 asks again
        // on its next bind. A reply for a list that setDatas has replaced changes nothing.
        final int requestPosition = mPosition;
        CourseHttpImpl.requestVideoQuestion(mContext, dataSource.get(mPosition).video,
            new OnCommonCallBack<RspVideoQuestion>() {
              @Override
              public void onSuccess(int code, RspVideoQuestion questionInfo) {

                  if (requestPosition == mPosition && dataSource == mDatas) {
                    mVdoPlayView.setVideoQuestion(questionInfo);
                  } else if (dataSource == mDatas) {
                    questionGet[requestPosition] = false;
                  }
              }

              @Override
              public void onFailure(int code, int subCode, String msg) {

              }
            });
        // Set right after sending, so binds of the same row while the reply is pending send no
        // duplicate; onFailure leaves it true, so a failed row is not asked again.
        questionGet[mPosition] = true;
      }
    }

    public void initViews(View paramView) {
      mVdoPlayView = (DKVideoPlayView) paramView.findViewById(R.id.lesson_detail_playview);
    }
  }

  public interface ItfOnClickListener {
    void dkOnClick(int paramPosition);
  }
}
