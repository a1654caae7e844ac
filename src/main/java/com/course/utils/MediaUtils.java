/*
 * Reads the device's video list from MediaStore and turns each row whose file is still on disk
 * into a VideoMediaEntity.
 */
package com.course.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本机媒体库查询.
 */
public class MediaUtils {

    // 媒体库中的视频, 新添加的在前; 只含文件仍存在的条目. 查询失败返回 null
    public static List<VideoMediaEntity> getLocalVideos(Context context) {
        // The cursor index of each value follows this array's order: 0 title, 1 path, 2 size, 3
        // duration.
        String[] cols = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};
        Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cols,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (c == null) {
            return null;
        }
        // No rows gives an empty list, not null.
        List<VideoMediaEntity> list = new ArrayList<>();
        while (c.moveToNext()) {
            String path = c.getString(1);
            if (path != null && new File(path).exists()) {
                // Size is stored as the byte count in decimal text, e.g. 1048576 becomes
                // "1048576".
                list.add(new VideoMediaEntity(c.getString(0), path, String.valueOf(c.getLong(2)), c.getLong(3)));
            }
        }
        c.close();
        return list;
    }
}
