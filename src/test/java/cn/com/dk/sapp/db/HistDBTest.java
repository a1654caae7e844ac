/*
 * Round-trips one row through each history table manager. It inserts the row, finds it back with a
 * field query, checks stored values, deletes it and confirms it is gone. The location row is
 * matched on its date string. lng is compared with zero delta, so the double must come back
 * exactly.
 */
package cn.com.dk.sapp.db;

import org.junit.Test;

import cn.com.dk.sapp.db.gen.bean.TabLocHist;
import cn.com.dk.sapp.db.gen.bean.TabWifiHist;
import cn.com.dk.sapp.db.gen.dao.TabLocHistDao;
import cn.com.dk.sapp.db.gen.dao.TabWifiHistDao;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HistDBTest extends AppTestBase {

    @Test
    public void storesFindsAndDeletesBothTables() {
        LocHistDBMgr loc = LocHistDBMgr.getInstance();
        loc.insert(new TabLocHist(null, "2026-01-02 10:00:00", "家", "某路 1 号", 30.5, 114.3));
        TabLocHist found = loc.search(TabLocHistDao.Properties.Date.eq("2026-01-02 10:00:00")).get(0);
        assertEquals("某路 1 号", found.getAddress());
        assertEquals(114.3, found.getLng(), 0);
        loc.delete(found);
        assertTrue(loc.search(TabLocHistDao.Properties.Date.eq("2026-01-02 10:00:00")).isEmpty());

        WifiHistDBMgr wifi = WifiHistDBMgr.getInstance();
        TabWifiHist w = new TabWifiHist();
        w.setSsid("home");
        w.setBssid("aa:bb:cc:dd:ee:ff");
        w.setMark("m");
        wifi.insert(w);
        TabWifiHist got = wifi.search(TabWifiHistDao.Properties.Bssid.eq("aa:bb:cc:dd:ee:ff")).get(0);
        assertEquals("home", got.getSsid());
        assertEquals("m", got.getMark());
        wifi.delete(got);
        // loadAll must be empty here, so the WiFi table can hold no other rows from before this
        // test.
        assertTrue(wifi.loadAll().isEmpty());
    }
}
