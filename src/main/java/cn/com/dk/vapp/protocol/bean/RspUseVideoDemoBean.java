/*
 * Holds a reply that lists videos, each with title, url and descript text; destory clears each
 * item's strings and then drops the list.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspUseVideoDemoBean implements IHttpNode, Serializable {

    @JSONField(name = "videos")
    public List<Item> videos;

    public static final class Item implements Serializable {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "url")
        public String url;
        @JSONField(name = "descript")
        public String descript;

        public void destory() {
            title = null;
            url = null;
            descript = null;
        }
    }

    @Override
    public void destory() {

        // A reply without videos leaves the list null and destory returns at once; a second
        // destory call also ends here, because the list is set to null below.
        if (videos == null) {
            return;
        }

        for (Item item : videos) {
            item.destory();
        }
        videos = null;
    }
}
