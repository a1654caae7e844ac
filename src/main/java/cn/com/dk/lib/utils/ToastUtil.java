/*
 * show compares the current looper with the main one: there it builds the toast at once, otherwise
 * it posts the same work to a main-looper handler. showDebug tests FLAG_DEBUGGABLE before
 * delegating to show.
 */
package cn.com.dk.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示工具, 任意线程可调用, 在主线程显示.
 */
public class ToastUtil {

    /**
     * Bound to the main looper at class load, so posted work always runs on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, final String msg, final int duration) {
        // The application context keeps a posted toast from holding an activity.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, duration).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, duration).show();
                }
            });
        }
    }

    // 仅在可调试(debug)包中提示
    public static void showDebug(Context context, String msg) {
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(context, msg);
        }
    }
}
