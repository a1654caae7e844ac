package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiServer.Api;
import server.ApiServer.Fail;
import server.ApiServer.Req;

/** Class circle (news, likes, comments) and classmates endpoints of the stand-in server. */
class NewsApi {

    static void register(Map<String, Api> m) {
        m.put("Lesson/newsList", NewsApi::newsList);
        m.put("Lesson/dianzan", NewsApi::like);
        m.put("Lesson/addComment", NewsApi::addComment);
        m.put("Lesson/commentList", NewsApi::commentList);
        m.put("Lesson/addCommentReply", NewsApi::addReply);
        m.put("Lesson/deleteMemberNews", NewsApi::delete);
        m.put("Member/classmateAndTeacherNew", NewsApi::classmatesAndTeachers);
    }

    static String str(JSONObject o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    /** Posts to the class circle of the member's class in the lesson. type: 1 video, 2 audio, 3 text. */
    static void post(Store s, JSONObject m, int lessonId, int type, String title, String desc, String mediaId) {
        JSONObject md = mediaId == null ? null : s.mediaById(mediaId), e = s.enrolment(m.getIntValue("member_id"), lessonId);
        JSONObject n = new JSONObject();
        n.put("news_id", s.nextId());
        n.put("member_id", m.getIntValue("member_id"));
        n.put("lesson_id", lessonId);
        n.put("class", e == null ? 0 : e.getIntValue("class"));
        if (mediaId != null) type = md != null ? md.getIntValue("type") + 1 : mediaId.matches("(?i).*\\.(mp3|aac|m4a|amr|wav)$") ? 2 : 1;
        n.put("type", type);
        n.put("title", title == null ? "" : title);
        n.put("brief", desc == null ? "" : desc);
        n.put("desc", desc == null ? "" : desc);
        n.put("url", md != null ? md.getString("url") : mediaId != null && mediaId.matches("(?i)(https?|file):.*|/.*") ? mediaId : "");
        n.put("cover", md != null ? md.getString("cover") : "");
        n.put("video_width", md != null ? md.getIntValue("width") : 0);
        n.put("video_height", md != null ? md.getIntValue("height") : 0);
        n.put("timing_length", md != null ? md.getIntValue("timing_length") : 0);
        n.put("view_num", 0);
        n.put("time", Store.now());
        s.news.add(n);
    }

    /** A news item as both list beans read it, for a viewer (myself_like). */
    static JSONObject item(Store s, JSONObject n, int viewer) {
        JSONObject o = new JSONObject(true), a = s.member(n.getIntValue("member_id")), l = s.lesson(n.getIntValue("lesson_id"));
        String id = n.getString("news_id");
        o.put("news_id", id);
        o.put("member_id", n.getIntValue("member_id"));
        o.put("user_name", str(a, "username"));
        o.put("headimgurl", str(a, "headimgurl"));
        o.put("name", str(l, "title"));
        o.put("time", Store.fmt(n.getLongValue("time")));
        for (String k : new String[]{"title", "brief", "desc", "url", "cover", "evaluate_member_id", "evaluate_headimgurl",
                "evaluate_username", "evaluate_brief", "view_num"})
            o.put(k, str(n, k));
        for (String k : new String[]{"type", "video_width", "video_height"}) o.put(k, n.getIntValue(k));
        o.put("timing_length", n.getIntValue("timing_length") * 1000L); // the store keeps seconds, the app reads ms
        JSONArray likes = s.likeImages(1, id);
        o.put("like_images", likes);
        o.put("like_nums", likes.size());
        o.put("myself_like", s.liked(1, id, viewer));
        o.put("comment_num", Store.all(s.comments, "news_id", id).size());
        return o;
    }

    /**
     * type 1: class circle (lesson_id / class when given, else the viewer's lessons), 2: the viewer's
     * own posts, 3: posts of member_id. With page/limit (the new feed) count is the items of that page.
     */
    private static Object newsList(Req r) {
        JSONObject v = r.member();
        int viewer = v.getIntValue("member_id"), type = r.has("type") ? r.num("type") : 1;
        List<Integer> lessons = r.num("lesson_id") != 0 ? java.util.Collections.singletonList(r.num("lesson_id")) : r.s.boughtLessons(viewer);
        int owner = type == 3 ? r.num("member_id") : viewer;
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject n : r.s.news) {
            if (type == 1 ? !lessons.contains(n.getIntValue("lesson_id")) || r.num("class") != 0 && n.getIntValue("class") != r.num("class")
                    : n.getIntValue("member_id") != owner) continue;
            l.add(n);
        }
        l.sort((a, b) -> a.getLongValue("time") != b.getLongValue("time") ? Long.compare(b.getLongValue("time"), a.getLongValue("time"))
                : Integer.compare(b.getIntValue("news_id"), a.getIntValue("news_id")));
        if (r.has("page") || r.has("limit")) {
            int limit = r.num("limit") > 0 ? r.num("limit") : 10, from = Math.max(0, (Math.max(1, r.num("page")) - 1) * limit);
            l = l.subList(Math.min(from, l.size()), Math.min(from + limit, l.size()));
        }
        JSONArray a = new JSONArray();
        for (JSONObject n : l) a.add(item(r.s, n, viewer));
        JSONObject who = r.has("member_id") && r.s.member(r.num("member_id")) != null ? r.s.member(r.num("member_id")) : v, info = new JSONObject(true);
        for (String k : new String[]{"headimgurl", "signature", "username"}) info.put(k, str(who, k));
        JSONObject o = new JSONObject(true);
        o.put("count", a.size());
        o.put("list", a);
        o.put("member_info", info);
        return o;
    }

    /** type 1 news, 2 comment, 3 message; status 1 like, 2 unlike; one like per member. */
    private static Object like(Req r) {
        JSONObject m = r.member();
        int type = r.num("type"), id = m.getIntValue("member_id");
        String target = r.get("id");
        JSONObject t = type == 1 ? Store.find(r.s.news, "news_id", target) : type == 2 ? Store.find(r.s.comments, "comment_id", target)
                : type == 3 ? Store.find(r.s.messages, "message_id", target) : null;
        if (t == null) throw new Fail(1001, "内容不存在");
        boolean liked = r.s.liked(type, target, id);
        if (r.num("status") == 1 && !liked) {
            JSONObject l = new JSONObject();
            l.put("type", type);
            l.put("id", target);
            l.put("member_id", id);
            r.s.likes.add(l);
            if (type == 1) r.s.message(t.getIntValue("member_id"), m, 1, "赞了你的动态", t.getString("title"));
        } else if (r.num("status") == 2 && liked) {
            r.s.likes.removeIf(l -> l.getIntValue("type") == type && target.equals(l.getString("id")) && l.getIntValue("member_id") == id);
        }
        return "";
    }

    private static JSONObject news(Req r) {
        JSONObject n = Store.find(r.s.news, "news_id", r.get("news_id"));
        if (n == null) throw new Fail(1001, "动态不存在");
        return n;
    }

    private static Object addComment(Req r) {
        JSONObject m = r.member();
        if (!r.has("content")) throw new Fail(1001, "请输入评论内容");
        comment(r.s, m, r.get("news_id"), r.get("content"));
        return "";
    }

    static void comment(Store s, JSONObject m, String newsId, String content) {
        JSONObject n = Store.find(s.news, "news_id", newsId);
        if (n == null) throw new Fail(1001, "动态不存在");
        JSONObject c = new JSONObject();
        c.put("comment_id", s.nextId());
        c.put("news_id", newsId);
        c.put("member_id", m.getIntValue("member_id"));
        c.put("content", content);
        c.put("create_time", Store.now());
        s.comments.add(c);
        s.message(n.getIntValue("member_id"), m, 1, "评论了你的动态", content);
    }

    private static Object commentList(Req r) {
        int viewer = r.member().getIntValue("member_id");
        JSONObject n = news(r);
        n.put("view_num", n.getIntValue("view_num") + 1);
        JSONArray a = new JSONArray();
        for (JSONObject c : Store.all(r.s.comments, "news_id", n.getString("news_id"))) {
            JSONObject u = r.s.member(c.getIntValue("member_id")), i = new JSONObject(true);
            String id = c.getString("comment_id");
            i.put("comment_id", id);
            i.put("member_id", c.getIntValue("member_id"));
            i.put("user_name", str(u, "username"));
            i.put("headimgurl", str(u, "headimgurl"));
            i.put("create_time", Store.fmt(c.getLongValue("create_time")));
            i.put("content", c.getString("content"));
            i.put("like_images", r.s.likeImages(2, id));
            i.put("myself_like", r.s.liked(2, id, viewer));
            JSONArray rs = new JSONArray();
            for (JSONObject x : Store.all(r.s.replies, "comment_id", id)) {
                JSONObject ru = r.s.member(x.getIntValue("member_id")), ri = new JSONObject(true);
                ri.put("tag", str(x, "tag"));
                ri.put("headimgurl", str(ru, "headimgurl"));
                ri.put("user_name", str(ru, "username"));
                ri.put("content", x.getString("content"));
                rs.add(ri);
            }
            i.put("reply_count", rs.size());
            i.put("reply_list", rs);
            a.add(i);
        }
        JSONObject o = new JSONObject(true);
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    private static Object addReply(Req r) {
        JSONObject m = r.member(), c = Store.find(r.s.comments, "comment_id", r.get("comment_id"));
        if (c == null) throw new Fail(1001, "评论不存在");
        if (!r.has("content")) throw new Fail(1001, "请输入回复内容");
        JSONObject x = new JSONObject();
        x.put("comment_id", c.getString("comment_id"));
        x.put("member_id", m.getIntValue("member_id"));
        x.put("content", r.get("content"));
        x.put("tag", "回复");
        x.put("time", Store.now());
        r.s.replies.add(x);
        r.s.message(c.getIntValue("member_id"), m, 1, "回复了你的评论", r.get("content"));
        return "";
    }

    private static Object delete(Req r) {
        JSONObject m = r.member(), n = news(r);
        if (n.getIntValue("member_id") != m.getIntValue("member_id")) throw new Fail(4003, "只能删除自己的动态");
        String id = n.getString("news_id");
        r.s.news.remove(n);
        for (JSONObject c : Store.all(r.s.comments, "news_id", id)) r.s.replies.removeIf(x -> c.getString("comment_id").equals(x.getString("comment_id")));
        r.s.comments.removeIf(c -> id.equals(c.getString("news_id")));
        r.s.likes.removeIf(l -> l.getIntValue("type") == 1 && id.equals(l.getString("id")));
        return "";
    }

    /** Members of the member's class in the lesson, the member excluded. */
    static List<JSONObject> classmates(Store s, int memberId, int lessonId) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject mine = s.enrolment(memberId, lessonId);
        if (mine == null) return out;
        for (JSONObject e : Store.all(s.enrolments, "lesson_id", lessonId))
            if (e.getIntValue("class") == mine.getIntValue("class") && e.getIntValue("member_id") != memberId)
                out.add(s.member(e.getIntValue("member_id")));
        return out;
    }

    private static Object classmatesAndTeachers(Req r) {
        int id = r.member().getIntValue("member_id");
        JSONObject l = r.s.lessonOrFail(r.num("lesson_id"));
        JSONArray cs = new JSONArray();
        for (JSONObject c : classmates(r.s, id, l.getIntValue("lesson_id"))) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"headimgurl", "member_id", "username"}) i.put(k, c.get(k));
            cs.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("classmates", cs);
        o.put("teachers", l.getJSONArray("teachers"));
        return o;
    }
}
