/*
 * Fills a list of lesson practice items, each shown either as a video player or as an audio player
 * according to its type field. getView picks the view type, creates the matching holder for a
 * fresh row or takes it from the recycled row's tag, and then always rebinds it. The holders keep
 * play state and position on the items rather than on the views, and a start in any row resets the
 * state of all other items, so that only one item plays at a time. When a player completes or
 * reports, a study-progress request is sent with kind 2 and the item's id.
 */
package com.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.pririvia.R;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.aliyun.player.IPlayer;
import com.course.bean.RspLessonDetailPractice;

import java.util.List;

public class DatailPracticeAdapter extends BaseAdapter {

  private Context mContext = null;
  private LayoutInflater inflater = null;
  private List<RspLessonDetailPractice.Item> mDatas = null;
  private OnClickListener mOnClickListener = null;


  public DatailPracticeAdapter(Context paramContext, List<RspLessonDetailPractice.Item> paramDatas,
    OnClickListener paramListener) {
    mContext = paramContext;
    mOnClickListener = paramListener;
    inflater = LayoutInflater.from(paramContext);
    mDatas = paramDatas;
  }

  /**
   * Item type 1 maps to view type 0 (video) and type 2 maps to view type 1 (audio);
   * getViewTypeCount declares two types, so these are the only values getView handles.
   */
  @Override public int getItemViewType(int position) {
    return mDatas.get(position).type - 1;
  }

  /**
   * Must match the number of holder kinds, so that ListView hands back recycled views only to rows
   * of the same type and the tag lookup in getView finds the right holder.
   */
  @Override public int getViewTypeCount() {
    return 2;
  }

  @Override public int getCount() {
    return mDatas == null ? 0 : mDatas.size();
  }

  @Override public RspLessonDetailPractice.Item getItem(int position) {
    return mDatas.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Fresh rows get a holder stored under a tag key that differs per type; recycled rows keep the
   * holder from their first inflation.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    DatailPracticeAudioViewHolder holder1 = null;
    DatailPracticeVideoViewHolder holder2 = null;

    int type = getItemViewType(position);
    if (convertView == null) {
      switch (type) {
        case 0:
          holder2 = new DatailPracticeVideoViewHolder(mContext);
          convertView =  inflater.inflate(R.layout.detail_practice_item_video, parent, false);
          convertView.setTag(R.id.detail_practice_item_video_view, holder2);
          holder2.initViews(convertView);
          break;
        case 1:
          holder1 = new DatailPracticeAudioViewHolder(mContext);
          convertView =  inflater.inflate(R.layout.detail_practice_item_audio, parent, false);
          convertView.setTag(R.id.detail_practice_item_audio_view, holder1);
          holder1.initViews(convertView);
          break;
        default:

          break;
      }
    }
    // Binding runs for recycled views too, because they still show the data of the row they last
    // held.
    switch (type) {
      case 0:
        holder2 = (DatailPracticeVideoViewHolder) convertView.getTag(R.id.detail_practice_item_video_view);
        holder2.bindingDatas(position, mDatas);
        break;
      case 1:
        holder1 = (DatailPracticeAudioViewHolder) convertView.getTag(R.id.detail_practice_item_audio_view);
        holder1.bindingDatas(position, mDatas);
        break;
      default:

        break;
    }

    return convertView;
  }

  /**
   * Holder for a video row; it keeps the position and list of its current row so that listeners
   * set once in initViews act on whatever row it is bound to now.
   */
  class DatailPracticeVideoViewHolder {
    private Context mContext;
    private DKVideoPlayView mPlayView;
    private int mPosition;
    List<RspLessonDetailPractice.Item> mDatas;

    public DatailPracticeVideoViewHolder(Context paramContext) {
      mContext = paramContext;
    }

    public void bindingDatas(int paramPosition, List<RspLessonDetailPractice.Item> paramDatas) {
      mPosition = paramPosition;
      mDatas = paramDatas;
      RspLessonDetailPractice.Item itemData = paramDatas.get(paramPosition);
      // Sizes the view to the item's video before init passes the same size to the player.
      mPlayView.resize(mDatas.get(mPosition).videoWidth, mDatas.get(mPosition).videoHeight);
      // Passing the stored mPlayPos and playState lets a row that scrolls back into view resume as
      // it was left.
      mPlayView.init(mPosition, itemData.videoWidth, itemData.videoHeight, itemData.cover, null,  itemData.url,
        itemData.timingLength, itemData.mPlayPos, itemData.playState,
        new DKVideoPlayView.StateEventListener() {
        @Override public void OnStateEvent(int stat) {
          // a started item stops all the others
          if (1 == stat) {
            for (int i = 0; i < mDatas.size(); i++) {
              if (i != mPosition) {
                mDatas.get(i).playState = 0;
              }
            }
            notifyDataSetChanged();
          }
          // This set runs after the reset loop, which skips mPosition, so this item keeps its new
          // state. Example: if item 3 reports 1, every other item gets 0, visible rows rebind, and
          // item 3 holds 1.
          mDatas.get(mPosition).playState = stat;
        }
      });
    }

    /**
     * Called once per inflated view; the listeners read mDatas and mPosition only when they fire,
     * so they report the row that is currently bound.
     */
    public void initViews(View paramView) {
      mPlayView = (DKVideoPlayView) paramView.findViewById(R.id.detail_practice_item_video_view);
      mPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
        @Override public void onCompletion() {
          String lessonTaskItemId = mDatas.get(mPosition).id;
          String userToken = DKUserManager.getInstances().getUserInfo(mContext).token;
          // Reports progress of kind 2 for this item's id with the user token; the reply is
          // ignored either way.
          MidHttpImpl.requestAddStudyProcess(mContext, userToken,
            2,
            lessonTaskItemId, new OnCommonCallBack<Object>() {
              @Override public void onSuccess(int code, Object objInfo) {

              }

              @Override public void onFailure(int code, int subCode, String msg) {

              }
            });
        }
      });
      // A report from the player sends the same progress request as completion does.
      mPlayView.setOnReportListener(new DKVideoPlayView.OnReportListener() {
        @Override public void onReport() {
          String lessonTaskItemId = mDatas.get(mPosition).id;
          String userToken = DKUserManager.getInstances().getUserInfo(mContext).token;
          MidHttpImpl.requestAddStudyProcess(mContext, userToken,
            2,
            lessonTaskItemId, new OnCommonCallBack<Object>() {
              @Override public void onSuccess(int code, Object objInfo) {

              }

              @Override public void onFailure(int code, int subCode, String msg) {

              }
            });
        }
      });
    }
  }

  /**
   * Holder for an audio row: there is no resize and no report listener, and the player gets brief
   * and an empty string where the video holder passes size and cover.
   */
  class DatailPracticeAudioViewHolder {
    private Context mContext;
    private DKAudioPlayView mPlayView;
    List<RspLessonDetailPractice.Item> mDatas;
    private int mPosition;

    public DatailPracticeAudioViewHolder(Context paramContext) {
      mContext = paramContext;
    }

    public void bindingDatas(int paramPosition, List<RspLessonDetailPractice.Item> paramDatas) {
      mPosition = paramPosition;
      mDatas = paramDatas;
      RspLessonDetailPractice.Item itemData = paramDatas.get(paramPosition);
      // Play position and state come from the item, so a rebound row resumes where it stopped, as
      // in the video holder.
      mPlayView.init(mPosition, itemData.brief, "", itemData.url,
        itemData.timingLength, itemData.mPlayPos, itemData.playState,
        new DKAudioPlayView.StateEventListener() {
        @Override public void OnStateEvent(int stat) {
          // a started item stops all the others
          if (1 == stat) {
            for (int i = 0; i < mDatas.size(); i++) {
              if (i != mPosition) {
                mDatas.get(i).playState = 0;
              }
            }
            notifyDataSetChanged();
          }
          mDatas.get(mPosition).playState = stat;
        }
      });
    }

    public void initViews(View paramView) {
      mPlayView =(DKAudioPlayView) paramView.findViewById(R.id.detail_practice_item_audio_view);
      mPlayView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
        @Override public void onCompletion() {
          String lessonTaskItemId = mDatas.get(mPosition).id;
          String userToken = DKUserManager.getInstances().getUserInfo(mContext).token;
          MidHttpImpl.requestAddStudyProcess(mContext, userToken,
            2,
            lessonTaskItemId, new OnCommonCallBack<Object>() {
              @Override public void onSuccess(int code, Object objInfo) {

              }

              @Override public void onFailure(int code, int subCode, String msg) {

              }
            });
        }
      });
    }
  }

  public interface OnClickListener {
    void OnClick(int pos);
  }
}
