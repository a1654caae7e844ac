/*
 * Singleton that reads the Wi-Fi MAC address from WifiManager's current connection info through
 * the app context.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.com.dk.lib.DKLibModuleInit;

/**
 * WiFi 信息: 终端 MAC 地址.
 */
public class WifiUtil {
    private static final WifiUtil sInstance = new WifiUtil();

    public static WifiUtil getInstance() {
        return sInstance;
    }

    // 取不到时返回 ""
    public String getTerminalMacMAddress() {
        WifiManager wm = (WifiManager) DKLibModuleInit.getAppContext().getSystemService(Context.WIFI_SERVICE);
        // Each step is null-checked, so a missing service, missing connection info or missing
        // address gives an empty string instead of null.
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}
