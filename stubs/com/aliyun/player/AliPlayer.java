// Stand-in for the Aliyun player SDK, which is not served. Rendering and sound are a device's work,
// so this keeps only the player's state (prepared, playing, paused, stopped, position, duration) and
// calls the listeners on the main looper. A vid is turned into its media URL by the VOD service
// (VidAuth.playUrl, on a worker thread) when the player prepares. The duration comes from the URL: a
// `duration=` (ms) query parameter, else the file's metadata for a local file, else 0 (unknown:
// completion follows start at once). The position advances with SystemClock.uptimeMillis.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class AliPlayer implements IPlayer {
    public static final int ERROR_NO_SOURCE = 1, ERROR_NO_FILE = 2, ERROR_VOD = 3, ERROR_NO_TRACK = 4;
    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4,
            COMPLETED = 5, STOPPED = 6, ERROR = 7;
    private static final long TICK_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String loc;
    private VidAuth vidAuth;
    private int gen; // counts sources, prepares and stops, so a late VOD answer for an earlier one is dropped
    private int state = IDLE;
    private long duration, pos, base;
    private MediaInfo mediaInfo;
    private float volume = 1f;
    private boolean mute;

    private OnPreparedListener preparedL;
    private OnCompletionListener completionL;
    private OnErrorListener errorL;
    private OnInfoListener infoL;
    private OnLoadingStatusListener loadingL;
    private OnSeekCompleteListener seekL;
    private OnTrackChangedListener trackL;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long p = position();
            if (duration > 0 && p < duration) {
                if (infoL != null) infoL.onInfo(new InfoBean(InfoCode.CurrentPosition, p));
                if (state == STARTED) main.postDelayed(this, TICK_MS); // a listener may have paused or stopped it
                return;
            }
            pos = duration;
            state = COMPLETED;
            if (infoL != null && duration > 0) infoL.onInfo(new InfoBean(InfoCode.CurrentPosition, pos));
            if (completionL != null) completionL.onCompletion();
        }
    };

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        reset(source.getUri(), null);
    }

    public void setDataSource(VidAuth source) {
        reset(source.getVid(), source);
    }

    private void reset(String l, VidAuth vid) {
        main.removeCallbacksAndMessages(null);
        gen++;
        loc = l;
        vidAuth = vid;
        state = IDLE;
        pos = duration = 0;
        mediaInfo = null;
    }

    public void prepare() {
        if (state == PREPARING) return;
        pos = position();
        main.removeCallbacks(tick);
        state = PREPARING;
        final int g = ++gen;
        final VidAuth vid = vidAuth;
        if (vid == null || loc == null || loc.isEmpty()) {
            main.post(this::prepared);
            return;
        }
        new Thread(() -> {
            try {
                String url = vid.playUrl();
                main.post(() -> {
                    if (g != gen) return;
                    loc = url;
                    prepared();
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (g == gen) fail(ERROR_VOD, e.getMessage());
                });
            }
        }).start();
    }

    private void prepared() {
        if (!check()) return;
        duration = durationOf(loc);
        pos = Math.min(pos, duration);
        mediaInfo = new MediaInfo(Collections.singletonList(new TrackInfo(0, loc)));
        state = PREPARED;
        loading();
        if (preparedL != null) preparedL.onPrepared();
    }

    private boolean check() {
        File f = localFile(loc);
        if (loc == null || loc.isEmpty()) fail(ERROR_NO_SOURCE, "no source set");
        else if (f != null && !f.isFile()) fail(ERROR_NO_FILE, "file not found: " + f);
        else return true;
        return false;
    }

    /**
     * Loading begins and ends at once at 100 percent here, where the Aliyun player reports these
     * events while it actually buffers.
     */
    private void loading() {
        if (loadingL == null) return;
        loadingL.onLoadingBegin();
        loadingL.onLoadingProgress(100, 0f);
        loadingL.onLoadingEnd();
    }

    private void fail(int code, String msg) {
        main.removeCallbacks(tick);
        state = ERROR;
        if (errorL != null) errorL.onError(new ErrorInfo(code, msg, loc));
    }

    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        if (state == COMPLETED) pos = 0;
        state = STARTED;
        base = SystemClock.uptimeMillis() - pos;
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void pause() {
        if (state != STARTED) return;
        pos = position();
        state = PAUSED;
        main.removeCallbacks(tick);
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        gen++;
        if (state != IDLE) state = STOPPED;
        pos = 0;
    }

    public void reload() {
        if (state == IDLE || state == STOPPED) return;
        main.post(() -> {
            if (check()) loading();
        });
    }

    public void seekTo(long position) {
        pos = Math.max(0, position);
        if (state >= PREPARED && state <= COMPLETED) pos = Math.min(pos, duration);
        if (state == STARTED) base = SystemClock.uptimeMillis() - pos;
        if (state == COMPLETED) state = PAUSED;
        if (state >= PREPARED && state <= PAUSED && seekL != null) main.post(seekL::onSeekComplete);
    }

    private long position() {
        return state == STARTED ? Math.min(SystemClock.uptimeMillis() - base, Math.max(duration, 0)) : pos;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * No stream is switched here: the listener only learns whether the index exists, while the
     * Aliyun player changes the playing track before reporting success.
     */
    public void selectTrack(int index) {
        main.post(() -> {
            if (trackL == null) return;
            if (mediaInfo != null) {
                for (TrackInfo t : mediaInfo.getTrackInfos()) {
                    if (t.getIndex() == index) {
                        trackL.onChangedSuccess(t);
                        return;
                    }
                }
            }
            trackL.onChangedFail(new TrackInfo(index, loc), new ErrorInfo(ERROR_NO_TRACK, "no track " + index, loc));
        });
    }

    public void setDisplay(SurfaceHolder holder) {
        // nothing is drawn by this stand-in
    }

    public void redraw() {
        // nothing is drawn by this stand-in
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void release() {
        reset(null, null);
        preparedL = null;
        completionL = null;
        errorL = null;
        infoL = null;
        loadingL = null;
        seekL = null;
        trackL = null;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedL = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        completionL = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        errorL = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        infoL = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        loadingL = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekL = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        trackL = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        // no frames are decoded, so no size is ever reported
    }

    /** The local file a source names (absolute path or file: URI), or null for a remote one. */
    public static File localFile(String loc) {
        if (loc == null || loc.isEmpty()) return null;
        if (loc.startsWith("/")) return new File(loc);
        Uri u = Uri.parse(loc);
        return "file".equals(u.getScheme()) ? new File(u.getPath()) : null;
    }

    private static long durationOf(String loc) {
        Uri u = Uri.parse(loc);
        String d = u.isHierarchical() ? u.getQueryParameter("duration") : null;
        if (d != null) {
            try {
                return Math.max(0, Long.parseLong(d));
            } catch (NumberFormatException ignored) {
            }
        }
        File f = localFile(loc);
        if (f == null) return 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getPath());
            d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
