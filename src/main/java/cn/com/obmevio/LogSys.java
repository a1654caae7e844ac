/*
 * Writes log lines to Logcat and, when enabled, appends them as timestamped, optionally encrypted
 * UTF-8 lines to rotating files in a folder under the app's external cache directory. init sets
 * the folder, the size and count limits and both switches; until it runs the folder path is empty
 * and file output is skipped. Every w call goes through the synchronized ww, which picks or starts
 * the current file and appends one line. Once the file reaches the size limit, ww clears the
 * current path, so the next call starts a new file through createFile's rotation.
 */
package cn.com.obmevio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LogSys {
    // 日志输出开关
    private static boolean IS_CONCOLE_LOG = false;
    /**
     * Both switches default to false, so nothing is logged anywhere until init or setIsPutFlieLog
     * turns them on.
     */
    private static boolean IS_PUTFILE_LOG  = false;

    // 存放日志的文件夹
    private static String FOLDER_FILE_PATH = "";
    private static int mFileSizeMax = LogSysCfg.FILE_MAX_SIZE;
    private static int mFileCntMax  = LogSysCfg.FILE_NUM_MAX;
    /**
     * Path of the file being appended to; null means the next write names a new file and runs the
     * rotation in createFile.
     */
    private static String mCurFilePath = null;

    /*
    * 设置 文件单个最大 , 保留的文件个数, 是否为控制台打日志 , 是否为写入文件,  文件夹名子
    */
    public static void init(Context context, int fileMaxSize, int fileMaxCnt, boolean isConsoleLog,  boolean isPutFileLog,  String folderName){

        // If no external cache directory is available the prefix is empty, so a folder name of
        // logs yields the path /logs/.
        File cacheDir = context.getExternalCacheDir();
        String folderPath = cacheDir != null ? cacheDir.getPath() : null;
        if (folderPath == null) {
            folderPath = "";
        }
        folderPath += File.separator + folderName + File.separator;
        FOLDER_FILE_PATH = folderPath;

        mFileSizeMax = fileMaxSize;
        mFileCntMax = fileMaxCnt;

        IS_CONCOLE_LOG = isConsoleLog;
        IS_PUTFILE_LOG = isPutFileLog;

        // Resetting here makes the first write after init start a fresh file under the new folder
        // and limits.
        mCurFilePath = null;
    }

    public static void setIsPutFlieLog(boolean isPutFileLog) {
        IS_PUTFILE_LOG = isPutFileLog;
    }

    public static String getFolderFilePath() {
        return FOLDER_FILE_PATH;
    }

    public static void w(String msg) {
        ww(msg);
    }

    /**
     * Static synchronized locks on the class, so concurrent w calls cannot interleave choosing a
     * file, appending and rotating.
     */
    private static synchronized void ww(String msg) {
        // Console output happens first, whatever the file switch says and even for an empty
        // message.
        LOG(msg);

        if (!IS_PUTFILE_LOG){
            return;
        }

        if ( TextUtils.isEmpty(FOLDER_FILE_PATH) ||  TextUtils.isEmpty(msg)){
            return;
        }

        List<File> files = FileUtil.getListFiles(FOLDER_FILE_PATH);
        String filePath = null;

        File file = null;
        // With no current file, a new name comes from the current time and goes through rotation;
        // otherwise the remembered path is passed to FileUtil.createFile.
        if (TextUtils.isEmpty(mCurFilePath)){
            filePath = FOLDER_FILE_PATH + genFileName();
            mCurFilePath = filePath;
            file = createFile(files, filePath);
        }else{
            filePath = mCurFilePath;
            file = FileUtil.createFile(filePath);
        }
        if (file == null) return;

        String msgTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(Calendar.getInstance().getTimeInMillis());

        msg = msgTime + " " + msg;

        // Encryption covers the timestamp and message together and runs per line, before the
        // newline is added, so each stored line is encrypted on its own.
        if (LogSysCfg.NEED_ENCRYPT) {
            msg = EncrpytUtil.encrypt(msg, LogSysCfg.ENCRYPT_KEY);
        }

        OutputStreamWriter ow = null;
        try {
            // Opened in append mode, so earlier lines stay; an IOException is printed and that
            // line is dropped, not rethrown.
            ow = new OutputStreamWriter(new FileOutputStream(file, true), "utf-8");
            ow.write(msg + '\n');
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != ow) {
                try {
                    ow.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Checked after closing, so the length includes this line; with the default
            // 512000-byte limit, a file at 511900 bytes that gets a 200-byte line reaches 512100,
            // and the next write starts a new file. A line is never split across files.
            if (file != null && file.length() >= mFileSizeMax) {
                mCurFilePath = null;
            }
        }

    }

    private static File createFile(List<File> files, String filePath) {
        File file;
        if (TextUtils.isEmpty(filePath)){
            return null;
        }
        if (files == null || files.size() == 0) {
            file = FileUtil.createFile(filePath);
        } else {
            String lastFilePath;

            int directSize = files.size();
            boolean isNeedRename;
            long fileLength;
            // File names from genFileName sort oldest first as strings, so after sorting the last
            // entry is the newest file.
            if (directSize >= 2) {
                // 当前有多个文件
                // 排序，取得并重命名最后一个文件
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                lastFilePath = files.get(files.size() - 1).getPath();
                isNeedRename = true;
                fileLength = FileUtil.getFileSize(lastFilePath);
                // Example with limit 3: three files and a newest file of 600000 bytes means the
                // oldest is deleted and no rename happens.
                if (directSize >= mFileCntMax && fileLength >= mFileSizeMax) {
                    // 文件超过文件个数限制且文件大小超过限制，删除最早的一个文件，不重命名
                    FileUtil.delFile(files.get(0));
                    isNeedRename = false;
                }
            } else {
                // 只有一个文件
                fileLength = FileUtil.getFileSize(files.get(0).getPath());
                isNeedRename = true;
            }

            // Covers the single-file case too: when the newest file is still under the size limit,
            // FileUtil.renameFile gets the new path and that file's path before the new path is
            // created.
            if (isNeedRename && fileLength < mFileSizeMax) {
                // 重命名最后一个文件
                FileUtil.renameFile(filePath, files.get(files.size()-1).getPath());
            }
            file = FileUtil.createFile(filePath);
        }
        return file;
    }

    private static String genFileName() {
        // Fixed-width fields run from year down to milliseconds, so sorting these names as strings
        // orders them by creation time.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Calendar.getInstance().getTimeInMillis());
        return timestamp + ".dat";
    }

    private static void LOG(String msg) {
        // Logcat output at info level under LogSysCfg.TAG happens only when the console switch is
        // on.
        if (!IS_CONCOLE_LOG){
            return;
        }

        Log.i(LogSysCfg.TAG, msg);
    }
}
