package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import server.ApiServer.Api;
import server.ApiServer.Fail;
import server.ApiServer.Req;

/**
 * Endpoints of the outside services that the stand-ins in stubs/ reach here: the IM service (class
 * teams and user infos) and the VOD service (the media URL of a vid). Stored objects of the storage
 * stand-in are PUT and served under /files/ (ApiServer).
 */
class CloudApi {

    static void register(Map<String, Api> m) {
        m.put("nim/teamMembers", CloudApi::teamMembers);
        m.put("nim/userInfos", CloudApi::userInfos);
        m.put("nim/updateUserInfo", CloudApi::updateUserInfo);
        m.put("vod/playInfo", CloudApi::playInfo);
    }

    /** The IM team of a class (its tid): the lesson's teachers as managers, the class's members as normal members. */
    private static Object teamMembers(Req r) {
        JSONObject c = Store.find(r.s.classes, "tid", r.get("tid"));
        if (c == null) throw new Fail(803, "team not found");
        JSONArray a = new JSONArray(), teachers = r.s.lessonOrFail(c.getIntValue("lesson_id")).getJSONArray("teachers");
        for (int i = 0; teachers != null && i < teachers.size(); i++)
            teamMember(a, teachers.getJSONObject(i).getString("im_accid"), "Manager");
        for (JSONObject e : Store.all(r.s.enrolments, "lesson_id", c.get("lesson_id")))
            if (r.s.classOf(e) == c) teamMember(a, r.s.member(e.getIntValue("member_id")).getString("im_accid"), "Normal");
        JSONObject o = new JSONObject();
        o.put("members", a);
        return o;
    }

    private static void teamMember(JSONArray a, String accid, String type) {
        if (accid == null || accid.isEmpty()) return;
        JSONObject t = new JSONObject(true);
        t.put("accid", accid);
        t.put("type", type);
        a.add(t);
    }

    /** User infos of the known accids among "accids" (comma-separated). */
    private static Object userInfos(Req r) {
        JSONArray a = new JSONArray();
        for (String accid : r.get("accids").split(",")) {
            JSONObject u = user(r.s, accid);
            if (u != null) a.add(u);
        }
        JSONObject o = new JSONObject();
        o.put("users", a);
        return o;
    }

    /** A member's or teacher's IM profile by im_accid (name and icon as last updated); null if unknown. */
    private static JSONObject user(Store s, String accid) {
        if (accid.isEmpty()) return null;
        JSONObject p = Store.find(s.members, "im_accid", accid);
        for (JSONObject l : s.lessons) {
            JSONArray ts = l.getJSONArray("teachers");
            for (int i = 0; p == null && ts != null && i < ts.size(); i++)
                if (accid.equals(ts.getJSONObject(i).getString("im_accid"))) p = ts.getJSONObject(i);
        }
        if (p == null) return null;
        JSONObject u = new JSONObject(true);
        u.put("accid", accid);
        u.put("name", p.getString("username"));
        u.put("icon", p.getString("headimgurl"));
        JSONObject set = s.imProfiles.get(accid);
        if (set != null) u.putAll(set);
        return u;
    }

    private static Object updateUserInfo(Req r) {
        if (user(r.s, r.get("accid")) == null) throw new Fail(404, "user not found");
        JSONObject set = r.s.imProfiles.computeIfAbsent(r.get("accid"), k -> new JSONObject());
        for (String k : new String[]{"name", "icon"}) if (r.p.containsKey(k)) set.put(k, r.get(k));
        return "";
    }

    /** The media URL of a vid, for the play auth that the lesson endpoints handed out with it. */
    private static Object playInfo(Req r) {
        JSONObject md = r.s.mediaById(r.get("vid"));
        if (md == null) throw new Fail(404, "vid not found");
        if (!r.get("vid").equals(r.s.playAuths.get(r.get("playauth")))) throw new Fail(403, "play auth not valid for this vid");
        JSONObject o = new JSONObject(true);
        o.put("url", md.getString("url"));
        return o;
    }
}
