/*
 * A SurfaceView that drives a player obtained from DKAliPlayer.getAliyunVodPlayer(). play and
 * playAuth record the source with DKAliPlayer, set a data source, seek to the start position and
 * prepare. An OnPreparedListener then starts playback. The surface callbacks attach the player to
 * the surface when it is created, redraw on size change, and detach and stop when it is destroyed.
 * Most other methods pass straight through to the player, and listener setters ignore null so the
 * previous listener stays.
 */
package cn.com.velrabex.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.obmevio.LogSys;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.List;

public class DKPlayView extends SurfaceView {

  private AliPlayer mAliPlayer;
  /**
   * Refers to this same view; play and playAuth use it to reach the surface holder.
   */
  private DKPlayView mInstant;

  public DKPlayView(Context context) {
    super(context);
    initViews();
  }

  public DKPlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public DKPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public DKPlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  private void initViews() {
    mInstant = this;
    // Every constructor calls initViews, so mAliPlayer is set before any other method can run. The
    // returned player is used without a null check.
    mAliPlayer = DKAliPlayer.getAliyunVodPlayer();
  }

  public List<TrackInfo> getTrackInfo() {
    // Returns null when the player has no media info, so callers must check for null before
    // reading tracks.
    if (mAliPlayer.getMediaInfo() != null) {
      return mAliPlayer.getMediaInfo().getTrackInfos();
    } else {
      return null;
    }
  }

  public void selectTrack(int index) {
    mAliPlayer.selectTrack(index);
  }

  public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
    // A null listener is ignored rather than clearing the one already set; the same holds for each
    // setter below.
    if (listener != null)
      mAliPlayer.setOnCompletionListener(listener);
  }

  public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
    if (listener != null)
      mAliPlayer.setOnTrackChangedListener(listener);
  }

  public void setOnErrorListener(IPlayer.OnErrorListener listener) {
    if (listener != null)
      mAliPlayer.setOnErrorListener(listener);
  }

  public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    if (listener != null)
      mAliPlayer.setOnInfoListener(listener);
  }

  public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
    if (listener != null)
      mAliPlayer.setOnVideoSizeChangedListener(listener);
  }

  public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
    if (listener != null)
      mAliPlayer.setOnLoadingStatusListener(listener);
  }

  public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
    if (listener != null)
      mAliPlayer.setOnSeekCompleteListener(listener);
  }

  /**
   * 播放
   * @param url
   * @param seekPos
   */
  public void play(String url, long seekPos, boolean isAdjustProgress) {
    // The URL is handed to DKAliPlayer before the empty check, so an empty URL is still recorded
    // there before the method returns without touching the player.
    DKAliPlayer.setUrl(url);
    if (TextUtils.isEmpty(url)) return;
    // When isAdjustProgress is false, the view registers mCallback and attaches the display at
    // once if the surface is already valid, since surfaceCreated is not called again for an
    // existing surface. When it is true, the display already set on the player is kept.
    if (!isAdjustProgress) {
      mInstant.getHolder().addCallback(mCallback);
      if (getHolder().getSurface() != null && getHolder().getSurface().isValid())
        mAliPlayer.setDisplay(getHolder());
    }
    // Replaces any earlier prepared listener, so playback starts by itself once preparation of
    // this source finishes.
    mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
      @Override
      public void onPrepared() {
          mAliPlayer.start();
      }
    });
    UrlSource urlSource = new UrlSource();
    urlSource.setUri(url);
    mAliPlayer.setDataSource(urlSource);
    // The seek is requested after the source is set and before prepare, so, for example, seekPos 0
    // starts from the beginning and any other value asks to begin at that position.
    mAliPlayer.seekTo(seekPos);
    mAliPlayer.prepare();
    LogSys.w("play url:" + url + ",seekPos:" + seekPos);
  }

  /**
   * 播放阿里云
   * @param playAuth
   * @param vid
   * @param seekPos
   * @param isAdjustProgress
   */
  public void playAuth(String playAuth, String vid, long seekPos, boolean isAdjustProgress) {
    // Same flow as play, but the source is a video id with a play auth, and only an empty vid
    // makes it return early.
    DKAliPlayer.setVid(vid);
    if (TextUtils.isEmpty(vid)) return;
    if (!isAdjustProgress) {
      mInstant.getHolder().addCallback(mCallback);
      if (getHolder().getSurface() != null && getHolder().getSurface().isValid())
        mAliPlayer.setDisplay(getHolder());
    }
    mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
      @Override
      public void onPrepared() {
        mAliPlayer.start();
      }
    });
    VidAuth vidAuth = new VidAuth();
    vidAuth.setPlayAuth(playAuth);
    vidAuth.setVid(vid);
    mAliPlayer.setDataSource(vidAuth);
    mAliPlayer.seekTo(seekPos);
    mAliPlayer.prepare();
    LogSys.w("play vid:" + vid + "\nseekPos:"+ seekPos);
  }

  public void resume(long seekPos) {
    // Adds a new anonymous callback on every call in addition to any mCallback already registered.
    // It does the same attach, redraw and detach-and-stop work.
    getHolder().addCallback(new SurfaceHolder.Callback() {

      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        mAliPlayer.setDisplay(holder);
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 通知播放器sv尺寸变化。
        mAliPlayer.redraw();
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        mAliPlayer.setDisplay(null);
        mAliPlayer.stop();
      }
    });

    // Starts playback again if the player reports preparation after this call.
    mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
      @Override
      public void onPrepared() {
        LogSys.w("Video2Lancscape onPrepared");
        mAliPlayer.start();
      }
    });
    // Seeks and starts without setting a new data source or calling prepare, so it relies on a
    // source already set by play or playAuth.
    mAliPlayer.seekTo(seekPos);
    mAliPlayer.start();
  }

  public void resume() {
    mAliPlayer.start();
  }

  public void pause() {
    mAliPlayer.pause();
  }

  public void prepare() {
    mAliPlayer.prepare();
  }

  public void stop() {
    mAliPlayer.stop();
  }

  public void reload() {
    mAliPlayer.reload();
  }

  public void seekTo(long posotion) {
    mAliPlayer.seekTo(posotion);
  }

  public void setVolume(float volume) {
    mAliPlayer.setVolume(volume);
  }

  public float getVolume() {
    return mAliPlayer.getVolume();
  }

  /**
   * 是否静音
   * @param mute
   */
  public void setMute(boolean mute) {
    mAliPlayer.setMute(mute);
  }

  public boolean isMute() {
    return mAliPlayer.isMute();
  }

  public void redraw() {
    mAliPlayer.redraw();
  }

  public void release() {
    mAliPlayer.release();
  }

  /**
   * Registered by play and playAuth. surfaceDestroyed detaches the display and stops the player,
   * so after the surface goes away playback needs a new play, playAuth or resume.
   */
  public SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      LogSys.w("DKPlayView -> SurfaceHolder  surfaceCreated");
      mAliPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      LogSys.w("DKPlayView -> SurfaceHolder  surfaceChanged");
      mAliPlayer.redraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      LogSys.w("DKPlayView -> SurfaceHolder  surfaceDestroyed");
      mAliPlayer.setDisplay(null);
      mAliPlayer.stop();
    }
  };
}
