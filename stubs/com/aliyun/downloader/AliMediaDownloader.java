// Stand-in for the Aliyun downloader SDK, which is not served. prepare turns the vid into its media
// URL through the VOD service, as the player stand-in does (VidAuth.playUrl, on a worker thread);
// start fetches that URL with URLConnection into <saveDir>/<last path segment of the URL>, reporting
// progress, completion or error on the main looper.
package com.aliyun.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;

public class AliMediaDownloader {
    public static final int ERROR_SOURCE = 1, ERROR_NOT_READY = 2, ERROR_IO = 3;

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        /**
         * This stub never calls onProcessingProgress; the Aliyun downloader reports it while it
         * processes a finished download.
         */
        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String saveDir;
    private VidAuth source;
    private String url; // the media URL of the prepared vid
    private int gen; // counts prepares, so a late VOD answer for an earlier one is dropped
    private MediaInfo mediaInfo;
    private int item = -1;
    private volatile boolean stopped;
    private OnPreparedListener preparedL;
    private OnProgressListener progressL;
    private OnErrorListener errorL;
    private OnCompletionListener completionL;

    AliMediaDownloader() {
    }

    public void setSaveDir(String dir) {
        saveDir = dir;
    }

    public void prepare(VidAuth vidAuth) {
        source = vidAuth;
        url = null;
        mediaInfo = null;
        item = -1;
        final int g = ++gen;
        new Thread(() -> {
            try {
                String u = vidAuth.playUrl();
                main.post(() -> {
                    if (g != gen) return;
                    url = u;
                    mediaInfo = new MediaInfo(Collections.singletonList(new TrackInfo(0, u)));
                    if (preparedL != null) preparedL.onPrepared(mediaInfo);
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (g == gen) error(ERROR_SOURCE, e.getMessage());
                });
            }
        }).start();
    }

    /** New auth for the same media. */
    public void updateSource(VidAuth vidAuth) {
        source = vidAuth;
    }

    public void selectItem(int index) {
        item = index;
    }

    public void start() {
        if (mediaInfo == null || item != 0 || saveDir == null) {
            main.post(() -> error(ERROR_NOT_READY, "not prepared, no item selected or no save dir"));
            return;
        }
        stopped = false;
        final String u = url;
        final File dir = new File(saveDir);
        new Thread(() -> download(u, dir)).start();
    }

    private void download(String url, File dir) {
        String name = Uri.parse(url).getLastPathSegment();
        File out = new File(dir, name == null || name.isEmpty() ? "media" : name);
        File part = new File(dir, out.getName() + ".part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            URLConnection c = new URL(url).openConnection();
            if (c instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) c).getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            }
            long total = c.getContentLength(), done = 0;
            int last = -1;
            try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(part)) {
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (stopped) {
                        part.delete();
                        return;
                    }
                    os.write(buf, 0, n);
                    done += n;
                    int pct = total > 0 ? (int) (done * 100 / total) : -1;
                    if (pct > last) {
                        last = pct;
                        main.post(() -> {
                            if (progressL != null && !stopped) progressL.onDownloadingProgress(pct);
                        });
                    }
                }
            }
            if (!part.renameTo(out)) throw new IOException("cannot write " + out);
            final boolean to100 = last < 100;
            main.post(() -> {
                if (stopped) return;
                if (progressL != null && to100) progressL.onDownloadingProgress(100);
                if (completionL != null) completionL.onCompletion();
            });
        } catch (IOException e) {
            part.delete();
            main.post(() -> {
                if (!stopped) error(ERROR_IO, "download failed: " + e.getMessage());
            });
        }
    }

    private void error(int code, String msg) {
        if (errorL != null) errorL.onError(new ErrorInfo(code, msg, source == null ? null : source.getVid()));
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        stop();
        preparedL = null;
        progressL = null;
        errorL = null;
        completionL = null;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedL = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        progressL = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        errorL = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        completionL = l;
    }
}
