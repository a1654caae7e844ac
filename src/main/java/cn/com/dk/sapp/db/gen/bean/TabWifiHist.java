/*
 * Data holder for one Wi-Fi history row with id, Date, Ssid, Mark and Bssid; WifiHistDBMgr uses
 * Bssid as its lookup key.
 */
package cn.com.dk.sapp.db.gen.bean;

import cn.com.dk.lib.utils.DateUtil;

public class TabWifiHist {
    private Long id;
    private String Date;
    private String Ssid;
    private String Mark;
    private String Bssid;

    public TabWifiHist() {
        // Only this constructor stamps Date with the current time in yyyy-MM-dd HH:mm:ss form; the
        // other two leave Date null or take it as given.
        Date = DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public TabWifiHist(Long id) {
        this.id = id;
    }

    /**
     * Parameters come in the order Ssid, Bssid, Mark, which differs from the field order, so
     * callers must follow this signature.
     */
    public TabWifiHist(Long id, String Date, String Ssid, String Bssid, String Mark) {
        this.id = id;
        this.Date = Date;
        this.Ssid = Ssid;
        this.Mark = Mark;
        this.Bssid = Bssid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getSsid() {
        return Ssid;
    }

    public void setSsid(String Ssid) {
        this.Ssid = Ssid;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String Mark) {
        this.Mark = Mark;
    }

    public String getBssid() {
        return Bssid;
    }

    public void setBssid(String Bssid) {
        this.Bssid = Bssid;
    }
}
