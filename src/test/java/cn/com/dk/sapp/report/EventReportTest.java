/*
 * Builds an event report for account 1001 and checks the JSON. The terminalMac must be the
 * shadowed WifiManager's MAC, written lowercase without colons. clientVer must be 1.0.0 and
 * statfun 1. The connection info is planted before the bean is built.
 */
package cn.com.dk.sapp.report;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EventReportTest extends AppTestBase {

    @Test
    public void reportCarriesVersionAndWifiMac() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("AA:BB:CC:00:11:22");
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        JSONObject json = new EventReportBean(3, "p=1", 1001).getJsonStr();
        JSONObject log = json.getJSONArray("logs").getJSONObject(0);
        assertEquals(1, json.getInt("statfun"));
        assertEquals("1.0.0", log.getString("clientVer"));
        assertEquals("aabbcc001122", log.getString("terminalMac"));
        assertEquals(1001, log.getInt("accountId"));
    }
}
