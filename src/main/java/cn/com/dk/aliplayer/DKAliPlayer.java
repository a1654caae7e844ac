/*
 * Keeps one process-wide AliPlayer, the context it was built from, and two string slots for a URL
 * and a vid in static fields. init must run first, because the lazy getter later rebuilds the
 * player from that stored context. The URL and vid slots are only stored and returned here and are
 * never handed to the player.
 */
package cn.com.dk.aliplayer;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;

public class DKAliPlayer {
    private static AliPlayer mAliyunVodPlayer;
    private static Context mContext;
    private static String mUrl,vid;

    //需要在app启动时初始化
    public static void init(Context context) {
        mContext = context;
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    public static void release() {
        mAliyunVodPlayer.release();
        mAliyunVodPlayer = null;
    }

    /**
     * After release has nulled the player, this builds a fresh one from the context saved by init.
     */
    public static AliPlayer getAliyunVodPlayer() {
        if (mAliyunVodPlayer==null){
            mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);
        }
        return mAliyunVodPlayer;
    }

    public static void stop() {
        if (mAliyunVodPlayer!=null){
            mAliyunVodPlayer.stop();
        }
    }

    public static void setUrl(String url){
        mUrl=url;
    }

    public static String getUrl(){
        return mUrl;
    }

    public static String getVid() {
        return vid;
    }

    public static void setVid(String vid) {
        DKAliPlayer.vid = vid;
    }
}
