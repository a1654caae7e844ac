/*
 * Keeps one process-wide stack of activities; addActivity pushes an activity only once and
 * finishActivity just drops it from the stack, both synchronized on the single instance.
 */
package cn.com.dk.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈管理: 记录已创建的 Activity.
 */
public class ActivityUtils {
    private static final ActivityUtils sInstance = new ActivityUtils();
    private final Stack<Activity> mStack = new Stack<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mStack.contains(activity)) {
            mStack.push(activity);
        }
    }

    // 出栈(调用方在 onDestroy 中调用, 界面已在结束)
    public synchronized void finishActivity(Activity activity) {
        // An activity not on the stack is ignored.
        mStack.remove(activity);
    }
}
