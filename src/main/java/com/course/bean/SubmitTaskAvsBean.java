/*
 * Tracks one slot in a submission form as it moves through add, uploading, error and finished
 * states, and holds the VOD upload client that does the transfer. uploadAdd queues a file on
 * mVUClient and records its index in the client's file list. uploadStart, uploadDelete,
 * uploadCancel and resumeCancel then act through that client. This means mVUClient must be set
 * from outside, and uploadAdd should run before the index-based calls. uploadError and uploadRetry
 * both reset the slot to an add slot and differ only in the state they leave.
 */
package com.course.bean;

import android.graphics.drawable.Drawable;

import cn.com.obmevio.LogSys;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public class SubmitTaskAvsBean {
    /**
     * Item types: an empty add slot, or a slot uploading a video or an audio file.
     */
    public static final int ITEM_TYPE_ADD = 0;
    public static final int ITEM_TYPE_VIDEO_UPLOADING = 1;
    public static final int ITEM_TYPE_AUDIO_UPLOADING = 2;
    public int type;

    /**
     * Upload steps, held in state; a new bean starts at STEP_ADD.
     */
    public static final int STEP_ADD          = 0;
    public static final int STEP_UPLOADING    = 1;
    public static final int STEP_UPLOAD_ERROR = 2;
    public static final int STEP_UPLOAD_END   = 3;
    public int state = STEP_ADD;
    public String mTitle;
    public long   fileSize;
    public long   posSize;
    /**
     * mUpIndex is the file's index in the client's list, set to -1 after deletion. mDispIndex is
     * the display position passed to uploadAdd.
     */
    public int    mUpIndex;
    public int    mDispIndex;
    // 封面
    public Drawable coverDrawable;
    // 时长
    public long duration;
    // 路径
    public String localPath;
    public String videoId;
    public VODUploadClient mVUClient;

    public String editTitle;
    public String editDes;

    /**
     * Input limits for title and description; getTitleInputMax(5) returns "5/20".
     */
    public static final int TITLE_MAX = 20;
    public static final int DES_MAX = 500;
    public static final int TYPE_CNT = 3;

    public String getTitleInputMax(int cnt){
        return cnt + "/" + TITLE_MAX;
    }
    public String getDesInputMax(int cnt){
        return cnt + "/" + DES_MAX;
    }

    public void release(){
        if(null != coverDrawable) {
            coverDrawable = null;
        }
    }

    /**
     * Marks the upload finished and keeps the id passed in for it.
     */
    public void uploadSucceed(String videoId){
        this.videoId = videoId;
        this.state = STEP_UPLOAD_END;
    }
    /**
     * Resets the slot to an add slot but leaves editTitle, editDes, localPath, duration and
     * videoId as they were.
     */
    public void uploadError() {
        type          = ITEM_TYPE_ADD;
        mTitle        = null;
        fileSize      = 0;
        posSize       = 0;
        mUpIndex      = 0;
        coverDrawable = null;
        state         = STEP_UPLOAD_ERROR;
    }
    /**
     * Same reset as uploadError, leaving state at STEP_ADD instead of the error step.
     */
    public void uploadRetry() {
        type          = ITEM_TYPE_ADD;
        mTitle        = null;
        fileSize      = 0;
        posSize       = 0;
        mUpIndex      = 0;
        coverDrawable = null;
        state         = STEP_ADD;
    }
    public void uploadAdd(String title,String videoPath,int pos) {
        VodInfo vodInfo = new VodInfo();
        // 指定视频标题，必选
        vodInfo.setTitle(title);
        // 指定视频描述，可选。
        vodInfo.setDesc("DESC-" + title);
        mVUClient.setTranscodeMode(false);
        mVUClient.setTemplateGroupId("YOUR_TEMPLATE_GROUP_ID");
        // 添加上传文件，每一个{VodInfo,videoPath}为一个上传任务
        mVUClient.addFile(videoPath, vodInfo);
        LogSys.w("uploadAdd size:" + mVUClient.listFiles().size() );
        mDispIndex = pos;
        // The new file is the last one in the client's list, so its index is size minus one. With
        // two files already queued it becomes 2.
        mUpIndex      = (mVUClient.listFiles().size() - 1);
    }

    public void uploadStart() {
        mVUClient.start();
    }

    public void uploadDelete() {

        // Returns early when no index is held or the client's list is null or empty.
        if( -1 == mUpIndex){
            return ;
        }
        if(null == mVUClient.listFiles()){
            return ;
        }
        if(0 == mVUClient.listFiles().size()){
            return ;
        }
        mVUClient.deleteFile(mUpIndex);
        // -1 marks that no queued file belongs to this slot, so a second delete returns early.
        mUpIndex = -1;

        type = ITEM_TYPE_ADD;
    }

    /**
     * Cancel and resume both pass the current mUpIndex to the client.
     */
    public void uploadCancel() {
        mVUClient.cancelFile(mUpIndex);
    }

    public void resumeCancel() {
        mVUClient.resumeFile(mUpIndex);
    }
}
