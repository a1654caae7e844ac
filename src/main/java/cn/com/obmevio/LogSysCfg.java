/*
 * Fixed log settings: tag, encryption switch and key, a default size limit of 512000 bytes and a
 * file count of 3.
 */
package cn.com.obmevio;

public class LogSysCfg {
    // 日志标志
    public static final String TAG           = "test_assistant_tool";
    public static final boolean NEED_ENCRYPT = true;

    public static final int FILE_MAX_SIZE = 1024 * 500;
    public static final int FILE_NUM_MAX  = 3;

    public static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";

}
