package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the stand-in server, loaded from seed.json. Rows are fastjson objects with
 * the wire's key names. Tests read it (smsCode, member, tokenOf) and drive it (markPaid).
 */
public class Store {
    public final JSONObject seed;
    public final String host;
    public final List<JSONObject> members, stateCodes, lessons, classes, enrolments, periods, tasks, media,
            questions, news, comments, replies, likes, messages, feedback, coupons, orders, payments,
            codes, certificates, progress, homework;
    public final JSONObject pages, version, pay;
    public final Map<String, Integer> tokens = new HashMap<>();
    /** verify_id -> {mobile, state_code, type, code}. */
    public final Map<String, JSONObject> sms = new HashMap<>();
    public final Map<String, String> lastSms = new HashMap<>();
    /** Registration tickets (signup1) -> "mobile state_code"; trustLogin keys -> pending profile. */
    public final Map<String, String> tickets = new HashMap<>();
    public final Map<String, JSONObject> pending = new HashMap<>();
    public final Map<Integer, String> mobileChange = new HashMap<>();
    public final Map<Integer, Integer> seenEnrolments = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** IM profiles as updated (accid -> name, icon); VOD play auths handed out (auth -> media_id). */
    public final Map<String, JSONObject> imProfiles = new HashMap<>();
    public final Map<String, String> playAuths = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private long seq = 5000;

    private Store(JSONObject seed, String host) {
        this.seed = seed;
        this.host = host;
        members = list("members");
        stateCodes = list("state_codes");
        lessons = list("lessons");
        classes = list("classes");
        enrolments = list("enrolments");
        periods = list("periods");
        tasks = list("tasks");
        media = list("media");
        questions = list("questions");
        news = list("news");
        comments = list("comments");
        replies = list("replies");
        likes = list("likes");
        messages = list("messages");
        feedback = list("feedback");
        coupons = list("coupons");
        orders = list("orders");
        payments = list("payments");
        codes = list("exchange_codes");
        certificates = list("certificates");
        progress = list("progress");
        homework = list("homework");
        pages = seed.getJSONObject("pages");
        version = seed.getJSONObject("version");
        pay = seed.getJSONObject("pay");
        for (JSONObject m : members)
            for (Object t : m.getJSONArray("tokens")) tokens.put(String.valueOf(t), m.getIntValue("member_id"));
    }

    /** Reads the seed file stubs/server/seed.json. */
    public static Store load(String host) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        return new Store(JSON.parseObject(text.replace("{host}", host)), host);
    }

    /** A seed list; a key "x_days_ago" in a row becomes "x" = midnight today minus that many days (s). */
    private List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a == null) return out;
        for (int i = 0; i < a.size(); i++) {
            JSONObject o = a.getJSONObject(i);
            for (String k : new ArrayList<>(o.keySet()))
                if (k.endsWith("_days_ago")) o.put(k.substring(0, k.length() - 9), today() - o.getLongValue(k) * 86400);
            out.add(o);
        }
        return out;
    }

    // ---- test accessors ----

    /** The last SMS code sent to a mobile (the SMS gateway is this store). */
    public synchronized String smsCode(String mobile) {
        return lastSms.get(mobile);
    }

    public synchronized JSONObject member(int id) {
        return find(members, "member_id", id);
    }

    public synchronized JSONObject memberByMobile(String mobile) {
        return find(members, "mobile", mobile);
    }

    /** A valid token of the member (one is issued if it has none). */
    public synchronized String tokenOf(int memberId) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == memberId) return e.getKey();
        return issueToken(member(memberId));
    }

    public synchronized JSONObject order(String orderId) {
        return find(orders, "order_id", orderId);
    }

    /** Marks an order paid (only a test does this: no pay provider exists) and grants its course. */
    public synchronized void markPaid(String orderId) {
        JSONObject o = order(orderId);
        if (o == null || !"1".equals(o.getString("status"))) return;
        o.put("status", "2");
        o.put("pay_time", now());
        o.put("update_time", now());
        JSONObject c = find(coupons, "member_coupon_id", o.getString("member_coupon_id"));
        if (c != null) c.put("used", true);
        int lessonId = o.getIntValue("lesson_id");
        if (o.getIntValue("order_type") == 2) {
            JSONObject code = new JSONObject();
            code.put("code_value", "EX" + Long.toString(Math.abs(rnd.nextLong()), 36).toUpperCase().substring(0, 8));
            code.put("lesson_id", lessonId);
            code.put("order_id", orderId);
            code.put("status", 1);
            code.put("member_id", o.getIntValue("member_id"));
            codes.add(code);
        } else {
            grant(o.getIntValue("member_id"), lessonId);
        }
    }

    // ---- lookups ----

    public static JSONObject find(List<JSONObject> l, String key, Object v) {
        for (JSONObject o : l) if (String.valueOf(o.get(key)).equals(String.valueOf(v))) return o;
        return null;
    }

    public static List<JSONObject> all(List<JSONObject> l, String key, Object v) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) if (String.valueOf(o.get(key)).equals(String.valueOf(v))) out.add(o);
        return out;
    }

    public JSONObject memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : member(id);
    }

    public JSONObject lesson(int id) {
        return find(lessons, "lesson_id", id);
    }

    public JSONObject lessonOrFail(int id) {
        JSONObject l = lesson(id);
        if (l == null) throw new ApiServer.Fail(1001, "课程不存在");
        return l;
    }

    public JSONObject task(int id) {
        return find(tasks, "lesson_task_id", id);
    }

    public JSONObject mediaById(String id) {
        return find(media, "media_id", id);
    }

    /** The member's enrolment in a lesson (null if not enrolled). */
    public JSONObject enrolment(int memberId, int lessonId) {
        for (JSONObject e : all(enrolments, "member_id", memberId))
            if (e.getIntValue("lesson_id") == lessonId) return e;
        return null;
    }

    public JSONObject classOf(JSONObject enrolment) {
        if (enrolment == null) return null;
        for (JSONObject c : all(classes, "lesson_id", enrolment.getIntValue("lesson_id")))
            if (c.getIntValue("class") == enrolment.getIntValue("class")) return c;
        return null;
    }

    public List<Integer> boughtLessons(int memberId) {
        List<Integer> out = new ArrayList<>();
        for (JSONObject e : all(enrolments, "member_id", memberId)) out.add(e.getIntValue("lesson_id"));
        return out;
    }

    /** Enrols the member in the lesson's first class (no-op if enrolled). */
    public void grant(int memberId, int lessonId) {
        if (enrolment(memberId, lessonId) != null) return;
        List<JSONObject> cls = all(classes, "lesson_id", lessonId);
        JSONObject e = new JSONObject();
        e.put("id", nextId());
        e.put("member_id", memberId);
        e.put("lesson_id", lessonId);
        e.put("class", cls.isEmpty() ? 1 : cls.get(0).getIntValue("class"));
        e.put("create_time", now());
        enrolments.add(e);
    }

    /** Day of the class the member is on (1 = first day), 0 if not enrolled. */
    public int currentDay(int memberId, int lessonId) {
        JSONObject c = classOf(enrolment(memberId, lessonId));
        if (c == null) return 0;
        long d = (now() - c.getLongValue("start_time")) / 86400 + 1;
        return (int) Math.max(0, Math.min(d, lessonOrFail(lessonId).getIntValue("total_days")));
    }

    public boolean done(int memberId, int taskId) {
        for (JSONObject p : all(progress, "member_id", memberId)) if (p.getIntValue("lesson_task_id") == taskId) return true;
        return false;
    }

    public void record(int memberId, int lessonId, int taskId, int type) {
        for (JSONObject p : all(progress, "member_id", memberId))
            if (p.getIntValue("lesson_task_id") == taskId && p.getIntValue("type") == type) return;
        JSONObject p = new JSONObject();
        p.put("member_id", memberId);
        p.put("lesson_id", lessonId);
        p.put("lesson_task_id", taskId);
        p.put("type", type);
        p.put("time", now());
        progress.add(p);
    }

    public boolean liked(int type, String id, int memberId) {
        for (JSONObject l : all(likes, "member_id", memberId))
            if (l.getIntValue("type") == type && l.getString("id").equals(id)) return true;
        return false;
    }

    public JSONArray likeImages(int type, String id) {
        JSONArray a = new JSONArray();
        for (JSONObject l : likes)
            if (l.getIntValue("type") == type && l.getString("id").equals(id)) {
                JSONObject m = member(l.getIntValue("member_id"));
                JSONObject o = new JSONObject(true);
                o.put("member_id", l.getIntValue("member_id"));
                o.put("url", m == null ? "" : m.getString("headimgurl"));
                o.put("user_name", m == null ? "" : m.getString("username"));
                a.add(o);
            }
        return a;
    }

    public int unreadMessages(int memberId) {
        int n = 0;
        for (JSONObject m : all(messages, "member_id", memberId)) if (!m.getBooleanValue("read")) n++;
        return n;
    }

    /** Adds a message for a member from another member (or from the school when from is null). */
    public void message(int to, JSONObject from, int type, String event, String content) {
        if (from != null && from.getIntValue("member_id") == to) return;
        JSONObject m = new JSONObject();
        m.put("message_id", nextId());
        m.put("member_id", to);
        m.put("from_member_id", from == null ? 0 : from.getIntValue("member_id"));
        m.put("type", type);
        m.put("event", event);
        m.put("content", content);
        m.put("time", now());
        messages.add(m);
    }

    // ---- tokens, codes, files ----

    public String issueToken(JSONObject m) {
        String t = random(32);
        tokens.put(t, m.getIntValue("member_id"));
        return t;
    }

    public String random(int len) {
        StringBuilder b = new StringBuilder();
        while (b.length() < len) b.append(Integer.toHexString(rnd.nextInt(16)));
        return b.toString();
    }

    public String smsDigits() {
        return String.format("%06d", rnd.nextInt(1000000));
    }

    public String nextId() {
        return String.valueOf(++seq);
    }

    /** A VOD play auth for a media id, for vod/playInfo to take with it ("" for no media). */
    public String playAuth(String mediaId) {
        if (mediaId == null || mediaId.isEmpty()) return "";
        String a = random(32);
        playAuths.put(a, mediaId);
        return a;
    }

    /** A stored file; png images are drawn and mp3 audio made on demand, the upgrade apk is built once. */
    public byte[] file(String name) {
        byte[] b = files.get(name);
        if (b == null && name.endsWith(".png")) files.put(name, b = png(name.hashCode() & 0xffffff));
        if (b == null && name.endsWith(".mp3")) files.put(name, b = silence());
        return b;
    }

    /** One second of silent MPEG-1 Layer III audio (32 kbit/s, 44.1 kHz, mono): frame headers, zero side info and data. */
    static byte[] silence() {
        byte[] b = new byte[39 * 104];
        for (int i = 0; i < b.length; i += 104) {
            b[i] = (byte) 0xFF;
            b[i + 1] = (byte) 0xFB;
            b[i + 2] = 0x10;
            b[i + 3] = (byte) 0xC4;
        }
        return b;
    }

    /** An 8x8 PNG of one colour. */
    static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return o.toByteArray();
    }

    /** File name of the upgrade apk of the current version (its content is the version text). */
    public String apkName() {
        String name = "app-" + version.getString("version") + ".apk";
        files.putIfAbsent(name, version.getString("version").getBytes(StandardCharsets.UTF_8));
        return name;
    }

    // ---- time and formats ----

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    public static String fmt(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000));
    }

    public static String day(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(sec * 1000));
    }

    public static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }
}
