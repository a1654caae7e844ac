/*
 * Serializable options bean with public fields. Defaults: unspecified orientation, back button
 * shown, close button hidden, fullscreen and identify off.
 */
package cn.com.dk.bean;

import android.content.pm.ActivityInfo;

import java.io.Serializable;

public class WebData implements Serializable {
    public String oriTitle;
    public String oriUrl;
    public int    direction = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean showBackBtn = true;
    public boolean showCloseBtn = false;
    public boolean fullscreen = false;
    public boolean identify = false;
}
