// Stand-in for the Aliyun player SDK (not served): a VOD video id and its play auth. The VOD service
// is the replacement server (its vod/playInfo endpoint), reached through the setting SERVER; the
// player and downloader stand-ins both turn a vid into its media URL with playUrl().
package com.aliyun.player.source;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class VidAuth {
    /** Root URL of the server that stands in for the VOD service, e.g. http://127.0.0.1:8080. */
    public static String SERVER;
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

    /** Asks the VOD service for the media URL of the vid with the play auth; blocks, so not on the main thread. */
    public String playUrl() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "/api/vod/playInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("vid=" + URLEncoder.encode(vid == null ? "" : vid, "UTF-8")
                    + "&playauth=" + URLEncoder.encode(playAuth == null ? "" : playAuth, "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        try {
            JSONObject reply = new JSONObject(body.toString("UTF-8")), head = reply.getJSONObject("rsphead");
            if (head.getInt("status") != 200) throw new IOException("vid " + vid + ": " + head.optString("msg"));
            return reply.getJSONObject("data").getString("url");
        } catch (JSONException e) {
            throw new IOException("VOD reply for vid " + vid + " not readable", e);
        }
    }
}
