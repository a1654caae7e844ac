/*
 * One feed item, filled by fastjson from a JSON object using the key named in each @JSONField. The
 * fields after the app marker that have no @JSONField hold client-side state: play state and
 * position, a cover Drawable, the video view, loaded comments and draft text. commentDatas reuses
 * RspLessonCommentList.Item, so the comment beans fetched for lessons can be stored on a feed
 * item.
 */
package cn.com.velrabex.mod.mid.bean;

import android.graphics.drawable.Drawable;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 动态Item
 */
public class DynamicItemBean implements Serializable, IHttpNode {

    @JSONField(name = "member_id")
    public int member_id;

    @JSONField(name = "news_id")
    public String news_id;

    @JSONField(name = "time")
    public String time;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "myself_like")
    public boolean myself_like;

    /**
     * view_num is kept as a String, while like_nums and comment_num are ints.
     */
    @JSONField(name = "view_num")
    public String view_num;

    @JSONField(name = "like_nums")
    public int like_nums;

    /**
     * The JSON key comment_num fills commentNum, so the Java field can be renamed only if the key
     * in the annotation stays the same.
     */
    @JSONField(name = "comment_num")
    public int commentNum;

    /**
     * evaluate_member_id is a String here, but LikesItem reads member_id as an int.
     */
    @JSONField(name = "evaluate_member_id")
    public String evaluate_member_id;

    @JSONField(name = "evaluate_headimgurl")
    public String evaluate_headimgurl;

    @JSONField(name = "evaluate_username")
    public String evaluate_username;

    @JSONField(name = "evaluate_brief")
    public String evaluate_brief;

    @JSONField(name = "cover")
    public String cover;

    /**
     * When the JSON has no type key, the field stays 0, the same value as BaseBean.TYPE_VIDEO.
     */
    @JSONField(name = "type")
    public int type = 0;

    @JSONField(name = "video_width")
    public int videoWidth;

    @JSONField(name = "video_height")
    public int videoHeight;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "brief")
    public String brief;

    /**
     * The like_images array fills this list of LikesItem. It stays null if the key is absent.
     */
    @JSONField(name = "like_images")
    public List<LikesItem> likes;
    /***********************app专用***********************/
    @JSONField(name = "timing_length")
    public long timingLength;
    /**
     * Playback starts idle at position 0 until the app updates these fields.
     */
    public int playState = BaseBean.PLAY_STATE_IDLE;
    public long mPlayPos = 0;
    public Drawable coverDrawable;
    public DKVideoPlayView mVideoView;
    public List<RspLessonCommentList.Item> commentDatas;
    public String editMsgStr;
    /**
     * headimgurl and user_name sit below the app marker but are still read from JSON through their
     * annotations.
     */
    @JSONField(name = "headimgurl")
    public String headimgurl;
    @JSONField(name = "user_name")
    public String userName;

    /**
     * 点赞的img
     */
    public static class LikesItem implements Serializable, IHttpNode {
        @JSONField(name = "member_id")
        public int memberid;

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "user_name")
        public String name;

        /**
         * Prints all three fields, for example LikesItem{memberid=7, url='a', name='b'}.
         */
        @Override
        public String toString() {
            return "LikesItem{" +
                    "memberid=" + memberid +
                    ", url='" + url + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

}
