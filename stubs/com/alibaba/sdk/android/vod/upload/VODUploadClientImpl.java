// Stand-in for the Aliyun VOD upload SDK, which is not served (cloud storage can't be had): each
// queued file is copied on a worker thread into <files dir>/vod-store/<id>/<name>; the video id
// handed back is that stored file's file: URL. Blank credentials or a missing file fail the upload;
// an expiration (ISO 8601, UTC) in the past pauses the queue until resumeWithToken. The callbacks
// run on the main looper.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class VODUploadClientImpl implements VODUploadClient {
    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private String accessKeyId, accessKeySecret, securityToken, expiration;
    private ResumableVODUploadCallback callback;
    private boolean started, waitingToken;
    private Thread worker;

    public VODUploadClientImpl(Context context) {
        root = new File(context.getFilesDir(), "vod-store");
    }

    @Override
    public synchronized void init(String accessKeyId, String accessKeySecret, String securityToken,
                                  String expiration, ResumableVODUploadCallback callback) {
        this.callback = callback;
        resumeWithToken(accessKeyId, accessKeySecret, securityToken, expiration);
    }

    @Override
    public synchronized void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
        waitingToken = false;
        kick();
    }

    /**
     * Ignored in this stub; the Aliyun VOD upload SDK applies the transcode setting to the
     * uploaded video.
     */
    @Override
    public synchronized void setTranscodeMode(boolean transcode) {
    }

    /**
     * Ignored in this stub, unlike the Aliyun VOD upload SDK, which sends the template group id
     * with the upload so the video is transcoded with it.
     */
    @Override
    public synchronized void setTemplateGroupId(String templateGroupId) {
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath));
    }

    /** Deleted entries keep their place, so the indexes of the others stay valid. */
    @Override
    public synchronized List<UploadFileInfo> listFiles() {
        return new ArrayList<>(files);
    }

    @Override
    public synchronized void start() {
        started = true;
        kick();
    }

    @Override
    public synchronized void deleteFile(int index) {
        files.get(index).setStatus(UploadFileInfo.DELETED);
    }

    @Override
    public synchronized void cancelFile(int index) {
        UploadFileInfo f = files.get(index);
        if (f.getStatus() == UploadFileInfo.INIT || f.getStatus() == UploadFileInfo.UPLOADING) {
            f.setStatus(UploadFileInfo.CANCELED);
        }
    }

    @Override
    public synchronized void resumeFile(int index) {
        UploadFileInfo f = files.get(index);
        if (f.getStatus() == UploadFileInfo.CANCELED) f.setStatus(UploadFileInfo.INIT);
        kick();
    }

    private void kick() {
        if (!started || waitingToken || worker != null || callback == null) return;
        worker = new Thread(this::run);
        worker.start();
    }

    private void run() {
        while (true) {
            UploadFileInfo info = null;
            String[] creds;
            synchronized (this) {
                for (UploadFileInfo f : files) {
                    if (f.getStatus() == UploadFileInfo.INIT) {
                        info = f;
                        break;
                    }
                }
                if (info == null || expired()) {
                    worker = null;
                    if (info != null) {
                        waitingToken = true;
                        post(ResumableVODUploadCallback::onUploadTokenExpired);
                    }
                    return;
                }
                info.setStatus(UploadFileInfo.UPLOADING);
                creds = new String[]{accessKeyId, accessKeySecret, securityToken};
            }
            upload(info, creds);
        }
    }

    private boolean expired() {
        if (expiration == null || expiration.isEmpty()) return false;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(expiration).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private void upload(UploadFileInfo info, String[] creds) {
        post(cb -> cb.onUploadStarted(info));
        for (String s : creds) {
            if (s == null || s.trim().isEmpty()) {
                failed(info, "InvalidAccessKeyId", "credentials are empty");
                return;
            }
        }
        File src = new File(info.getFilePath());
        if (!src.isFile()) {
            failed(info, "FileNotExist", "file not found: " + src);
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        File dst = new File(new File(root, id), src.getName());
        long total = src.length(), done = 0;
        try {
            if (!dst.getParentFile().mkdirs()) throw new IOException("cannot create " + dst.getParentFile());
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[65536];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (info.getStatus() != UploadFileInfo.UPLOADING) {
                        out.close();
                        dst.delete();
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final long d = done;
                    post(cb -> cb.onUploadProgress(info, d, total));
                }
            }
        } catch (IOException e) {
            dst.delete();
            failed(info, "UploadFailed", e.getMessage());
            return;
        }
        info.setStored(Uri.fromFile(root).toString(), root.getName(), id + "/" + dst.getName());
        info.setStatus(UploadFileInfo.SUCCESS);
        VodUploadResult result = new VodUploadResult(Uri.fromFile(dst).toString(), null);
        post(cb -> cb.onUploadFinished(info, result));
    }

    private void failed(UploadFileInfo info, String code, String message) {
        info.setStatus(UploadFileInfo.FAILURE);
        post(cb -> cb.onUploadFailed(info, code, message));
    }

    private interface Event {
        void on(ResumableVODUploadCallback cb);
    }

    private void post(Event e) {
        final ResumableVODUploadCallback cb = callback;
        main.post(() -> e.on(cb));
    }
}
