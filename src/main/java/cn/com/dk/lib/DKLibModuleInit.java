/*
 * Keeps the application context in a static field. getAppContext returns null until init runs.
 * Storing getApplicationContext means a passed Activity is not retained.
 */
package cn.com.dk.lib;

import android.content.Context;

/**
 * 基础库初始化: 保存应用上下文, 由 Application.onCreate 调用 init.
 */
public class DKLibModuleInit {

    private static Context sAppContext;

    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
