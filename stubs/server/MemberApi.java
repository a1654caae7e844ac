/*
 * Maps member, login, profile, message, page and version paths to handlers over the in-memory
 * Store. sendSms prints a code to standard output and stores it both under a random verify_id and
 * as the mobile's last code. checkCode accepts either one, then drops every code for that mobile.
 * Signup runs in two steps, linked by a ticket in s.tickets. Third-party login parks the request
 * parameters in s.pending under a key that bindMobile later consumes, and changeMobile2 needs
 * changeMobile1 to have recorded the current mobile in s.mobileChange first. Each successful login
 * goes through login(), which takes a token from issueToken and returns userInfo, while older()
 * compares dotted versions number by number.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.ApiServer.Api;
import server.ApiServer.Fail;
import server.ApiServer.Raw;
import server.ApiServer.Req;

/** Member, login, profile, messages, pages and app version endpoints of the stand-in server. */
class MemberApi {

    static void register(Map<String, Api> m) {
        m.put("Member/view", r -> userInfo(r.s, r.member(), r.get("token")));
        m.put("Member/getClassTeam", MemberApi::classTeam);
        m.put("Member/sendSms", MemberApi::sendSms);
        m.put("Member/signup1", MemberApi::signup1);
        m.put("Member/signup2", MemberApi::signup2);
        m.put("Member/loginByPwd", MemberApi::loginByPwd);
        m.put("Member/loginBySms", r -> loginBySms(r, false));
        m.put("Member/loginBySmsH5", r -> loginBySms(r, true));
        m.put("Member/trustLogin", MemberApi::trustLogin);
        m.put("Member/bindMobile", MemberApi::bindMobile);
        m.put("Member/resetPwd", MemberApi::resetPwd);
        m.put("Member/stateCodeList", MemberApi::stateCodeList);
        m.put("Member/signout", r -> {
            r.s.tokens.remove(r.get("token"));
            return "";
        });
        m.put("Index/versionCheck", r -> {
            JSONObject o = new JSONObject();
            o.put("android_version", older(r, r.s.version.getString("min_version")));
            return o;
        });
        m.put("version/check", MemberApi::versionCheck);
        m.put("version/apk", r -> new Raw(302, r.s.host + "/files/" + r.s.apkName()));
        m.put("Member/getMemberInfo", MemberApi::memberInfo);
        m.put("Member/update", MemberApi::update);
        m.put("Member/staticInfo", MemberApi::staticInfo);
        m.put("Member/changeMobile1", MemberApi::changeMobile1);
        m.put("Member/changeMobile2", MemberApi::changeMobile2);
        m.put("Member/saveFeedback", MemberApi::saveFeedback);
        m.put("Member/messageList", MemberApi::messageList);
        m.put("Member/addMessageReply", MemberApi::addMessageReply);
        m.put("Base/getTokenForUpload", MemberApi::uploadToken);
        m.put("Nimserver/getIdAndToken", r -> {
            JSONObject member = r.member(), o = new JSONObject(true);
            for (String k : new String[]{"im_accid", "im_token"}) o.put(k, member.getString(k));
            return o;
        });
        for (String[] p : new String[][]{{"Home/about", "about"}, {"Home/getUserAgreement", "agreement"},
                {"Home/getPrivacyPolicy", "privacy"}, {"Home/getEndOfRegistration", "end_of_registration"},
                {"Home/getInvitationRules", "invitation_rules"}})
            m.put(p[0], r -> r.s.pages.getString(p[1]));
    }

    /** RspUserInfo of a member with the token it is using. */
    static JSONObject userInfo(Store s, JSONObject m, String token) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"create_time", "province", "city", "district", "status", "sex", "headimgurl",
                "member_id", "mobile", "username", "age", "email", "birthday", "signature", "introduction",
                "im_accid", "im_token", "is_chinese_mainland", "state_code"})
            o.put(k, m.get(k) == null ? "" : m.get(k));
        o.put("token", token);
        o.put("key", "");
        o.put("bought_lesson", s.boughtLessons(m.getIntValue("member_id")));
        return o;
    }

    static JSONObject login(Store s, JSONObject m) {
        return userInfo(s, m, s.issueToken(m));
    }

    private static Object classTeam(Req r) {
        JSONObject m = r.member();
        JSONArray teams = new JSONArray();
        for (JSONObject e : Store.all(r.s.enrolments, "member_id", m.get("member_id"))) {
            if (r.num("lesson_id") != 0 && e.getIntValue("lesson_id") != r.num("lesson_id")) continue;
            JSONObject c = r.s.classOf(e);
            JSONObject t = new JSONObject(true);
            t.put("attach", "");
            t.put("grade_name", c == null ? "" : c.getString("grade_name"));
            t.put("member_team_id", e.getIntValue("id"));
            t.put("member_id", m.getIntValue("member_id"));
            t.put("tid", c == null ? "" : c.getString("tid"));
            t.put("lesson_id", e.getIntValue("lesson_id"));
            t.put("class", e.getIntValue("class"));
            t.put("create_time", e.getLongValue("create_time"));
            t.put("update_time", e.getLongValue("create_time"));
            t.put("status", 1);
            t.put("tname", c == null ? "" : c.getString("tname"));
            teams.add(t);
        }
        if (teams.isEmpty()) return "";
        JSONObject o = new JSONObject();
        o.put("teams", teams);
        return o;
    }

    private static Object sendSms(Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) throw new Fail(1001, "请输入手机号");
        if (r.num("type") == 2 && r.s.memberByMobile(mobile) == null) throw new Fail(2008, "无效用户");
        String code = r.s.smsDigits(), id = r.s.random(16);
        JSONObject c = new JSONObject();
        c.put("mobile", mobile);
        c.put("state_code", r.get("state_code"));
        c.put("type", r.num("type"));
        c.put("code", code);
        r.s.sms.put(id, c);
        r.s.lastSms.put(mobile, code);
        System.out.println("[server] SMS code for " + r.get("state_code") + " " + mobile + ": " + code);
        JSONObject o = new JSONObject();
        o.put("verify_id", id);
        return o;
    }

    /** Checks verify against the code of verify_id (or the last code sent to the mobile), then uses it up. */
    static void checkCode(Req r, String mobile) {
        JSONObject c = r.s.sms.get(r.get("verify_id"));
        String code = c != null && mobile.equals(c.getString("mobile")) ? c.getString("code") : r.s.lastSms.get(mobile);
        if (code == null || !code.equals(r.get("verify"))) throw new Fail(2011, "手机验证码错误");
        r.s.sms.values().removeIf(x -> mobile.equals(x.getString("mobile")));
        r.s.lastSms.remove(mobile);
    }

    private static Object signup1(Req r) {
        String mobile = r.get("mobile");
        checkCode(r, mobile);
        if (r.s.memberByMobile(mobile) != null) throw new Fail(2017, "该手机号已注册");
        String ticket = r.s.random(24);
        r.s.tickets.put(ticket, mobile + " " + r.get("state_code"));
        JSONObject o = new JSONObject();
        o.put("verify", ticket);
        return o;
    }

    private static Object signup2(Req r) {
        String t = r.s.tickets.get(r.get("verify"));
        if (t == null) throw new Fail(1001, "注册信息已失效");
        if (!r.has("password") || !r.get("password").equalsIgnoreCase(r.get("password_check")))
            throw new Fail(1001, "两次密码不一致");
        String[] ms = t.split(" ", -1);
        if (r.s.memberByMobile(ms[0]) != null) throw new Fail(2017, "该手机号已注册");
        r.s.tickets.remove(r.get("verify"));
        JSONObject m = newMember(r.s, ms[0], ms[1], r.get("username"));
        m.put("password", r.get("password").toLowerCase());
        return login(r.s, m);
    }

    /** The app sends calling codes as "+86"; members store "86". */
    static String sc(String code) {
        return code.startsWith("+") ? code.substring(1) : code;
    }

    static JSONObject newMember(Store s, String mobile, String stateCode, String name) {
        stateCode = sc(stateCode);
        JSONObject m = new JSONObject();
        m.put("member_id", Integer.parseInt(s.nextId()));
        m.put("mobile", mobile);
        m.put("state_code", stateCode.isEmpty() ? "86" : stateCode);
        m.put("password", "");
        m.put("tokens", new JSONArray());
        m.put("username", name.isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : name);
        m.put("headimgurl", s.host + "/files/avatar-" + m.get("member_id") + ".png");
        for (String k : new String[]{"email", "signature", "introduction", "province", "city", "district", "im_accid", "im_token", "openid", "unionid"})
            m.put(k, "");
        m.put("sex", 0);
        m.put("age", 0);
        m.put("birthday", 0);
        m.put("status", 1);
        m.put("create_time", String.valueOf(Store.now()));
        m.put("is_chinese_mainland", stateCode.isEmpty() || "86".equals(stateCode));
        s.members.add(m);
        return m;
    }

    private static Object loginByPwd(Req r) {
        if (!r.has("mobile") || !r.has("password")) throw new Fail(1001, "请输入手机号和密码");
        JSONObject m = r.s.memberByMobile(r.get("mobile"));
        if (m == null || r.has("state_code") && !sc(r.get("state_code")).equals(m.getString("state_code")))
            throw new Fail(2008, "无效用户");
        if (m.getString("password").isEmpty() || !m.getString("password").equalsIgnoreCase(r.get("password")))
            throw new Fail(2010, "帐号或密码错误");
        return login(r.s, m);
    }

    private static Object loginBySms(Req r, boolean orRegister) {
        String mobile = r.get("mobile");
        checkCode(r, mobile);
        JSONObject m = r.s.memberByMobile(mobile);
        if (m == null && !orRegister) throw new Fail(2008, "无效用户");
        if (m == null) m = newMember(r.s, mobile, r.get("state_code"), "");
        return login(r.s, m);
    }

    private static Object trustLogin(Req r) {
        JSONObject m = null;
        for (JSONObject x : r.s.members)
            if (r.has("unionid") && r.get("unionid").equals(x.getString("unionid"))
                    || r.has("openid") && r.get("openid").equals(x.getString("openid"))) m = x;
        if (m != null) return login(r.s, m);
        if (!r.has("openid") && !r.has("unionid")) throw new Fail(99999, "授权错误");
        String key = r.s.random(24);
        r.s.pending.put(key, new JSONObject(new java.util.HashMap<>(r.p)));
        JSONObject o = new JSONObject();
        o.put("key", key);
        o.put("token", "");
        o.put("username", r.get("username"));
        o.put("headimgurl", r.get("headimgurl"));
        return o;
    }

    private static Object bindMobile(Req r) {
        JSONObject w = r.s.pending.get(r.get("key"));
        if (w == null) throw new Fail(1001, "授权信息已失效");
        String mobile = r.get("mobile");
        checkCode(r, mobile);
        JSONObject m = r.s.memberByMobile(mobile);
        if (m != null && !m.getString("openid").isEmpty() && !m.getString("openid").equals(w.getString("openid")))
            throw new Fail(2017, "用户已绑定");
        if (m == null) {
            m = newMember(r.s, mobile, r.get("state_code"), w.getString("username"));
            for (String k : new String[]{"headimgurl", "province", "city", "district"})
                if (!w.getString(k).isEmpty()) m.put(k, w.getString(k));
            m.put("sex", w.getIntValue("sex"));
        }
        m.put("openid", w.getString("openid"));
        m.put("unionid", w.getString("unionid"));
        r.s.pending.remove(r.get("key"));
        return login(r.s, m);
    }

    private static Object resetPwd(Req r) {
        JSONObject m = r.s.memberByMobile(r.get("mobile"));
        if (m == null) throw new Fail(2008, "无效用户");
        checkCode(r, r.get("mobile"));
        if (!r.has("password")) throw new Fail(1001, "请输入密码");
        m.put("password", r.get("password").toLowerCase());
        return "";
    }

    private static Object stateCodeList(Req r) {
        JSONArray hot = new JSONArray(), all = new JSONArray();
        List<JSONObject> sorted = new ArrayList<>(r.s.stateCodes);
        sorted.sort(Comparator.comparing(x -> x.getString("pinyin")));
        for (JSONObject c : sorted) {
            JSONObject i = new JSONObject(true);
            i.put("code", "+" + c.getString("code"));
            i.put("name", c.getString("name"));
            i.put("pinyin", c.getString("pinyin").toUpperCase()); // the index bar's letters are capitals
            all.add(i);
            if (c.getBooleanValue("hot")) hot.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("hotList", hot);
        o.put("codeList", all);
        return o;
    }

    /** True when the client's appVersion header is older than the given version. */
    static boolean older(Req r, String v) {
        String app = r.headers.containsKey("appversion") ? r.headers.get("appversion") : r.get("appVersion");
        if (!app.matches(".*\\d.*")) return false;
        String[] a = app.replaceAll("^\\D+", "").split("\\D+"), b = v.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static Object versionCheck(Req r) {
        JSONObject v = r.s.version, i = new JSONObject(true);
        i.put("prompt", v.getString("prompt"));
        i.put("version", v.getString("version"));
        i.put("url", r.s.host + "/api/version/apk");
        i.put("isForce", older(r, v.getString("min_version")) ? 1 : v.getIntValue("isForce"));
        i.put("latest", older(r, v.getString("version")) ? 1 : 0);
        JSONObject o = new JSONObject();
        o.put("info", i);
        return o;
    }

    private static Object memberInfo(Req r) {
        r.member();
        JSONObject m = r.has("member_id") ? r.s.member(r.num("member_id"))
                : r.has("accid") ? Store.find(r.s.members, "im_accid", r.get("accid")) : r.member();
        if (m == null) throw new Fail(2008, "无效用户");
        JSONObject i = new JSONObject(true);
        for (String k : new String[]{"member_id", "headimgurl", "username", "signature"}) i.put(k, m.get(k));
        JSONObject o = new JSONObject();
        o.put("info", i);
        return o;
    }

    private static Object update(Req r) {
        JSONObject m = r.member();
        for (String k : new String[]{"username", "headimgurl", "email", "signature", "introduction", "province", "city", "district"})
            if (r.p.containsKey(k)) m.put(k, r.get(k));
        if (r.has("sex")) m.put("sex", r.num("sex"));
        if (r.has("age")) m.put("age", r.num("age"));
        if (r.has("birthday")) {
            long b = (long) Double.parseDouble(r.get("birthday"));
            m.put("birthday", b > 100000000000L ? b / 1000 : b);
        }
        return "";
    }

    private static Object staticInfo(Req r) {
        JSONObject m = r.member(), o = new JSONObject(true);
        int id = m.getIntValue("member_id");
        o.put("headimgurl", m.getString("headimgurl"));
        o.put("username", m.getString("username"));
        o.put("signature", m.getString("signature"));
        o.put("message_num", r.s.unreadMessages(id));
        List<JSONObject> certs = LessonApi.certificates(r.s, m);
        o.put("gain_certification", !certs.isEmpty());
        o.put("gain_certification_error_msg", certs.isEmpty() ? "完成全部课程后可获得证书" : "");
        JSONArray cs = new JSONArray();
        for (JSONObject c : OrderApi.memberCoupons(r.s, id, 1)) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"price", "expire_time", "member_coupon_id", "coupon_name"}) i.put(k, c.get(k));
            cs.add(i);
        }
        o.put("coupons", cs);
        return o;
    }

    private static Object changeMobile1(Req r) {
        JSONObject m = r.member();
        if (!r.get("mobile").equals(m.getString("mobile"))) throw new Fail(1001, "请使用当前绑定的手机号");
        checkCode(r, r.get("mobile"));
        r.s.mobileChange.put(m.getIntValue("member_id"), m.getString("mobile"));
        return "";
    }

    private static Object changeMobile2(Req r) {
        JSONObject m = r.member();
        if (!m.getString("mobile").equals(r.s.mobileChange.get(m.getIntValue("member_id"))))
            throw new Fail(1001, "请先验证当前手机号");
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) throw new Fail(1001, "请输入手机号");
        checkCode(r, mobile);
        JSONObject other = r.s.memberByMobile(mobile);
        if (other != null && other != m) throw new Fail(2017, "该手机号已被使用");
        m.put("mobile", mobile);
        r.s.mobileChange.remove(m.getIntValue("member_id"));
        return "";
    }

    private static Object saveFeedback(Req r) {
        JSONObject m = r.member();
        if (!r.has("content")) throw new Fail(1001, "请输入反馈内容");
        JSONObject f = new JSONObject();
        f.put("member_id", m.getIntValue("member_id"));
        f.put("type", r.num("type"));
        f.put("content", r.get("content"));
        f.put("image", r.get("image"));
        f.put("time", Store.now());
        r.s.feedback.add(f);
        return "";
    }

    private static Object messageList(Req r) {
        JSONObject m = r.member();
        List<JSONObject> l = Store.all(r.s.messages, "member_id", m.get("member_id"));
        l.removeIf(x -> r.has("type") && x.getIntValue("type") != r.num("type"));
        l.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        JSONArray a = new JSONArray();
        for (JSONObject x : l) {
            JSONObject from = r.s.member(x.getIntValue("from_member_id")), i = new JSONObject(true);
            i.put("username", from != null ? from.getString("username") : x.getString("from_name"));
            i.put("headimgurl", from != null ? from.getString("headimgurl") : x.getString("from_headimgurl"));
            i.put("content", x.getString("content"));
            i.put("message_id", x.getString("message_id"));
            i.put("time", Store.fmt(x.getLongValue("time")));
            i.put("replied", x.getBooleanValue("replied"));
            i.put("isShowReplyBtn", from != null);
            i.put("event", x.getString("event"));
            i.put("like_nums", r.s.likeImages(3, x.getString("message_id")).size());
            i.put("myself_like", r.s.liked(3, x.getString("message_id"), m.getIntValue("member_id")));
            a.add(i);
            x.put("read", true);
        }
        JSONObject o = new JSONObject();
        o.put("list", a);
        return o;
    }

    private static Object addMessageReply(Req r) {
        JSONObject m = r.member();
        JSONObject x = Store.find(r.s.messages, "message_id", r.get("message_id"));
        if (x == null || x.getIntValue("member_id") != m.getIntValue("member_id")) throw new Fail(1001, "消息不存在");
        if (!r.has("content")) throw new Fail(1001, "请输入回复内容");
        x.put("replied", true);
        JSONArray rs = x.getJSONArray("replies");
        if (rs == null) x.put("replies", rs = new JSONArray());
        rs.add(r.get("content"));
        if (x.getIntValue("from_member_id") != 0)
            r.s.message(x.getIntValue("from_member_id"), m, 1, "回复了你", r.get("content"));
        return "";
    }

    /** STS-style credentials; the upload stand-in stores files locally and accepts these. */
    private static Object uploadToken(Req r) {
        r.member();
        JSONObject o = new JSONObject(true);
        o.put("accessKeyId", "STS." + r.s.random(16));
        o.put("accessKeySecret", r.s.random(30));
        o.put("secretKeyId", o.getString("accessKeySecret"));
        o.put("securityToken", r.s.random(64));
        o.put("expiration", java.time.Instant.ofEpochSecond(Store.now() + 3600).toString());
        return o;
    }
}
