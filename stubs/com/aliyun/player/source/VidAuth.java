// Stand-in for the Aliyun player SDK (not served): a VOD video id and its play auth. There is no
// VOD service here, so the stand-ins can only use a vid that is itself a URL or path.
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
