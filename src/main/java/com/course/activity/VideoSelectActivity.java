/*
 * Lets the user pick one local video from a grid and hands the choice back over the event bus.
 * initViews shows the loading view and calls getPermission, which either asks for storage access
 * or starts the scan; the scan thread stores its result in mVideoList and posts to mUiHandler,
 * which on the main thread swaps the loading view for the grid or the empty view. While the
 * activity is registered (onCreate to onDestroy), each EventVideoSel marks one entry as checked,
 * and the confirm button posts that entry as EventVideoSelDone and closes the activity.
 */
package com.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;

import com.course.adapter.VideoSelectAdapter;
import com.course.bean.event.EventVideoSel;
import com.course.bean.event.EventVideoSelDone;
import com.course.utils.MediaUtils;
import com.course.utils.VideoMediaEntity;

import java.util.List;

public class VideoSelectActivity extends DKBaseActivity {

  private Activity mContext = null;
  private GridView mGridView = null;
  TextView mEmptyView = null;
  private LoadingView mLoadingView = null;
  VideoSelectAdapter mAdapter = null;

  private boolean mIsEntry = false;

  /**
   * Written by the scan thread and read on the main thread by mUiHandler, the confirm button and
   * onEventMainThread; it stays null until the scan ends, and for good if storage access is
   * refused.
   */
  List<VideoMediaEntity> mVideoList = null;

  @Override protected void initViews(View paramView) {
    mIsEntry = true;
    mContext = this;
    FitStateUI.setImmersionStateMode(this);
    findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    mLoadingView = ((LoadingView) findViewById(R.id.lesson_detail_loading_view));
    mEmptyView = ((TextView) findViewById(R.id.empty_view));
    mGridView = ((GridView) findViewById(R.id.video_select_listview));

    // Confirm button: with no checked entry it only shows a toast and the screen stays open;
    // otherwise it posts the entry and finishes.
    findViewById(R.id.yxue_titlebar_sure).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        VideoMediaEntity entity = checkSelectVideo();
        if(entity == null) {
          ToastUtil.show(mContext, "请选择视频！");

        } else {
          EventBusManager.getInstance().post(new EventVideoSelDone(entity));
          finish();
        }
      }
    });

    // Only the loading view shows until mUiHandler gets the scan result and picks the grid or the
    // empty view.
    this.mLoadingView.setVisibility(View.VISIBLE);
    this.mGridView.setVisibility(View.GONE);
    this.mEmptyView.setVisibility(View.GONE);

    getPermission();
  }

  private VideoMediaEntity checkSelectVideo() {
    // the list is still null while the scan is running or when it found nothing
    if (mVideoList == null) {
      return null;
    }
    // Returns the first checked entry; onEventMainThread clears every other flag, so at most one
    // entry is checked.
    for(int i=0; i<mVideoList.size(); i++) {
      if(mVideoList.get(i).isChecked) {
        return mVideoList.get(i);
      }
    }
    return null;
  }

  @Override public String obtainToolBarTitle() {
    return "";
  }

  @Override public boolean isShowToolBar() {
    return false;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBusManager.getInstance().unregister(this);
  }

  @Override public int getContainerView() {
    return R.layout.activity_video_select;
  }

  @Override public boolean isEmbedProgressLayout() {
    return false;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here pairs with unregister in onDestroy, so EventVideoSel events reach
    // onEventMainThread only while the activity exists.
    EventBusManager.getInstance().register(this);
  }

  private void getPermission() {

    // API levels above 22 grant permissions at runtime; older levels grant them at install, so the
    // scan starts at once.
    if (Build.VERSION.SDK_INT > 22) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
        String[] PERMISSIONS_STORAGE = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Without READ_EXTERNAL_STORAGE, this only sends a request with code 0x6F; the scan is
        // started from onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 0x6F);
      } else {
        searchForLocalVideos();
      }
    } else {
      searchForLocalVideos();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results for other request codes are left to the superclass.
    if (requestCode != 0x6F) {
      return;
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
      == PackageManager.PERMISSION_GRANTED) {
      searchForLocalVideos();
    } else {
      // On refusal mVideoList is still null, so the handler hides the loading view and shows the
      // empty view.
      mUiHandler.sendEmptyMessage(0);
    }
  }

  private void searchForLocalVideos() {
    // The media query runs off the main thread; its result reaches the views only through
    // mUiHandler.
    new Thread(new Runnable() {
      @Override public void run() {
        mVideoList = MediaUtils.getLocalVideos(mContext);
        LogSys.w("扫描本地视频的数量为 -> " + (mVideoList == null ? 0 : mVideoList.size()));
        mUiHandler.sendEmptyMessage(0);
      }
    }).start();
  }

  // shows the scan result on the main thread
  Handler mUiHandler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      // Three outcomes: a null list or an empty list show the empty view; otherwise the adapter
      // wraps this same list, so checked flags set later show in the grid.
      if (mVideoList != null) {
        if (mVideoList.size() == 0) {
          mLoadingView.setVisibility(View.GONE);
          mGridView.setVisibility(View.GONE);
          mEmptyView.setVisibility(View.VISIBLE);
        } else {
          mAdapter = new VideoSelectAdapter(mContext, mVideoList);
          mGridView.setAdapter(mAdapter);
          mLoadingView.setVisibility(View.GONE);
          mGridView.setVisibility(View.VISIBLE);
          mEmptyView.setVisibility(View.GONE);
        }
      } else {
        mLoadingView.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
      }
    }
  };

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

  }

  /**
   * Clears every flag, then sets the one at event.index; for example, with three videos and index
   * 1, only entry 1 is checked afterwards. Events that arrive before the scan fills the list are
   * ignored.
   */
  public void onEventMainThread(EventVideoSel event) {
    if(mVideoList != null && mVideoList.size()>0) {
      for(int i=0; i<mVideoList.size(); i++) {
        mVideoList.get(i).isChecked = false;
      }
      mVideoList.get(event.index).isChecked = true;
      // Redraws the grid so the check marks follow the new flags.
      mAdapter.notifyDataSetChanged();
      LogSys.w("VIDEO SEL"  + " title:" + mVideoList.get(event.index).getTitle() + ",path:" + mVideoList.get(event.index).getPath());
    }
  }
}
