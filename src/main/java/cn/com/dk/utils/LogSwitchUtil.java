/*
 * Turns LogSys file logging on or off after TAP_COUNT rapid taps and saves the state in
 * preferences as "1" or "0". doInit resets the tap count and reapplies a saved on state at
 * startup. doSwitch counts taps and flips the saved value.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.os.SystemClock;

import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.obmevio.LogSys;

/**
 * 隐藏的日志开关: 连续快速点击 TAP_COUNT 次切换 LogSys 写文件, 状态保存在本地.
 */
public class LogSwitchUtil {
    private static final String KEY = "dk_log_switch";
    private static final int TAP_COUNT = 7;
    /**
     * Longest gap in milliseconds between two taps that still counts as consecutive.
     */
    private static final long TAP_GAP = 1000;
    private static int sTaps;
    private static long sLastTap;

    // 计数清零, 并应用已保存的开关
    public static void doInit() {
        sTaps = 0;
        sLastTap = 0;
        if (isOn()) {
            LogSys.setIsPutFlieLog(true);
        }
    }

    public static void doSwitch(Context context) {
        long now = SystemClock.elapsedRealtime();
        // A tap within TAP_GAP of the last one extends the streak; otherwise a new streak starts
        // at 1. E.g. taps 900 ms apart reach 7 on the seventh tap.
        sTaps = now - sLastTap <= TAP_GAP ? sTaps + 1 : 1;
        sLastTap = now;
        if (sTaps < TAP_COUNT) {
            return;
        }
        // Reset so that another full run of taps is needed for the next toggle.
        sTaps = 0;
        boolean on = !isOn();
        PreferencesUtil.putString(KEY, on ? "1" : "0");
        LogSys.setIsPutFlieLog(on);
        ToastUtil.show(context, on ? "日志已开启" : "日志已关闭");
    }

    private static boolean isOn() {
        return "1".equals(PreferencesUtil.getString(KEY));
    }
}
