/*
 * Maps lesson, task, homework and certificate paths to handlers that read and change the in-memory
 * Store at r.s and build fastjson replies; register also hands the same map to NewsApi.register.
 * Task rows get their status in taskItem from the member's progress and current day: 5 when done,
 * 3 when the day is not yet reached (or the current day is 0), 4 when the member's class has
 * ended, otherwise 2. Saving homework adds a record, logs progress with type 3, and in modes 1 and
 * 3 posts or comments through NewsApi. certificates() issues a certificate the first time every
 * task of an owned lesson that has tasks is done. The credential endpoints then read or edit that
 * record in place.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ApiServer.Api;
import server.ApiServer.Fail;
import server.ApiServer.Req;

/** Home, lesson, task, homework and certificate endpoints of the stand-in server. */
class LessonApi {

    static void register(Map<String, Api> m) {
        m.put("Home/index", LessonApi::homeIndex);
        m.put("Lesson/details", LessonApi::details);
        m.put("Lessontask/getMediaInfo", LessonApi::mediaInfo);
        m.put("Question/getQuestion", LessonApi::questions);
        m.put("Lessonexchangecode/changeCode", LessonApi::changeCode);
        m.put("Lesson/listGet", LessonApi::listGet);
        m.put("Lesson/index", LessonApi::index);
        m.put("Lesson/taskList", LessonApi::taskList);
        m.put("Lesson/taskListNew", LessonApi::taskList);
        m.put("Lesson/getPeriodListNew", LessonApi::periodList);
        m.put("Lesson/getPeriodList", LessonApi::periodList);
        m.put("Lesson/refreshLessonList", LessonApi::refresh);
        m.put("Lesson/myLessonList", LessonApi::myLessons);
        m.put("Lesson/myLessons", LessonApi::myLessons);
        m.put("Lesson/myClassList", LessonApi::myClassList);
        m.put("Lessontask/viewNew", LessonApi::view);
        m.put("Lessontask/practiceInfoNew", LessonApi::practice);
        m.put("Lessontask/homeworkInfo1", LessonApi::homeworkInfo);
        m.put("Lessontask/recordStudyProcess", r -> {
            JSONObject t = taskOf(r);
            r.s.record(r.member().getIntValue("member_id"), t.getIntValue("lesson_id"), t.getIntValue("lesson_task_id"), r.num("type"));
            return "";
        });
        m.put("Lessontask/saveHomework1", r -> saveHomework(r, 1));
        m.put("Lessontask/saveHomework1New", r -> saveHomework(r, 1));
        m.put("Lessontask/saveHomework2", r -> saveHomework(r, 2));
        m.put("Lessontask/saveHomework3", r -> saveHomework(r, 3));
        m.put("Lessontask/homeworkInfo2", LessonApi::homeworkClassmates);
        m.put("Lessontask/homeworkInfo2New", LessonApi::homeworkClassmates);
        m.put("Lessontask/homeworkInfo3", LessonApi::homeworkDynamic);
        m.put("Lesson/getCredentials", LessonApi::credentials);
        m.put("Lesson/getCredentialsList", LessonApi::credentialsList);
        m.put("Lesson/credentialsReport", r -> {
            certificate(r).put("reported", true);
            return "";
        });
        m.put("Lesson/setCredentialsUsername", r -> {
            if (!r.has("username")) throw new Fail(1001, "请输入姓名");
            certificate(r).put("username", r.get("username"));
            return "";
        });
        NewsApi.register(m);
    }

    private static Object homeIndex(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject l : r.s.lessons) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"lesson_id", "cover", "teacher_name", "title", "brief", "total_fee"}) i.put(k, l.get(k));
            a.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("lesson", a);
        return o;
    }

    private static Object details(Req r) {
        JSONObject l = r.s.lessonOrFail(r.num("lesson_id")), o = new JSONObject(true);
        for (String k : new String[]{"teacher_name", "teacher_brief", "teacher_cover", "lesson_brief", "lesson_video",
                "lesson_preview_video", "lesson_preview_cover", "you_will_get", "details_big_image", "using_help"})
            o.put(k, l.get(k));
        o.put("lesson_title", l.getString("title"));
        o.put("lesson_video_playauth", r.s.playAuth(l.getString("lesson_video")));
        o.put("lesson_preview_video_playauth", r.s.playAuth(l.getString("lesson_preview_video")));
        o.put("lesson_starttime", l.getLongValue("starttime"));
        o.put("lesson_endtime", l.getLongValue("endtime"));
        o.put("lesson_total_fee", l.getDoubleValue("total_fee"));
        List<JSONObject> ts = Store.all(r.s.tasks, "lesson_id", l.get("lesson_id"));
        o.put("lessontask_nums", ts.size());
        JSONArray list = new JSONArray();
        for (JSONObject t : ts)
            if (t.getIntValue("type") == 0) {
                JSONObject i = new JSONObject(true);
                i.put("title", t.getString("title"));
                i.put("brief1", t.getString("brief"));
                list.add(i);
            }
        o.put("lessontask_list", list);
        return o;
    }

    private static Object mediaInfo(Req r) {
        JSONObject md = r.s.mediaById(r.get("media_id"));
        if (md == null) throw new Fail(1001, "视频不存在");
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"media_id", "cover", "width", "height", "url"}) o.put(k, md.get(k));
        o.put("timing_length", md.getIntValue("timing_length") * 1000L); // the store keeps seconds, the app reads ms
        return o;
    }

    private static Object questions(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject q : Store.all(r.s.questions, "video", r.get("video"))) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"question_id", "question_content", "type", "question_time"}) i.put(k, q.get(k));
            JSONArray opts = q.getJSONArray("options"), answers = new JSONArray();
            for (int n = 0; n < opts.size(); n++)
                if (q.getJSONArray("answers").contains(opts.getJSONObject(n).get("question_option_id"))) answers.add(opts.get(n));
            i.put("question_option_sum", opts.size());
            i.put("question_options", opts);
            i.put("answer_options", answers);
            i.put("create_time", q.getIntValue("create_time"));
            i.put("update_time", q.getIntValue("create_time"));
            a.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("list", a);
        return o;
    }

    private static Object changeCode(Req r) {
        JSONObject m = r.member();
        if (!r.has("code_value")) throw new Fail(4010, "请输入兑换码");
        JSONObject c = Store.find(r.s.codes, "code_value", r.get("code_value").toUpperCase());
        if (c == null || c.getIntValue("status") != 1) throw new Fail(4010, "兑换码无效或已被使用");
        int id = m.getIntValue("member_id");
        if (r.s.enrolment(id, c.getIntValue("lesson_id")) != null) throw new Fail(4010, "你已拥有该课程");
        r.s.grant(id, c.getIntValue("lesson_id"));
        c.put("status", 2);
        c.put("redeemed_by", id);
        return "";
    }

    private static Object listGet(Req r) {
        r.memberOpt();
        JSONArray a = new JSONArray();
        long now = Store.now();
        for (JSONObject l : r.s.lessons) {
            if (now < l.getLongValue("starttime") || now >= l.getLongValue("endtime")) continue;
            JSONObject i = new JSONObject(true);
            i.put("cover", l.getString("cover"));
            i.put("lesson_id", l.getString("lesson_id"));
            i.put("buy_num", Store.all(r.s.enrolments, "lesson_id", l.get("lesson_id")).size());
            i.put("total_fee", Store.money(l.getDoubleValue("total_fee")));
            i.put("title", l.getString("title"));
            i.put("nums", Store.all(r.s.tasks, "lesson_id", l.get("lesson_id")).size());
            a.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    /** The lesson as Lesson/index and the certificate's lesson_base show it, with the member's class progress. */
    static JSONObject lessonBase(Store s, JSONObject l, JSONObject m) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"lesson_id", "logo", "name", "message", "total_days", "lesson_logo", "title",
                "brief", "teacher_id", "teacher_name", "cat"})
            o.put(k, l.get(k));
        int lessonId = l.getIntValue("lesson_id"), id = m == null ? 0 : m.getIntValue("member_id");
        JSONObject c = m == null ? null : s.classOf(s.enrolment(id, lessonId));
        Set<String> days = new HashSet<>();
        for (JSONObject p : Store.all(s.progress, "member_id", id))
            if (p.getIntValue("lesson_id") == lessonId) days.add(Store.day(p.getLongValue("time")));
        o.put("study_days", days.size());
        o.put("current_day", m == null ? 0 : s.currentDay(id, lessonId));
        o.put("message_num", m == null ? 0 : s.unreadMessages(id));
        o.put("end_time", c == null ? l.getLongValue("endtime") : c.getLongValue("end_time"));
        return o;
    }

    private static Object index(Req r) {
        return lessonBase(r.s, r.s.lessonOrFail(r.num("lesson_id")), r.memberOpt());
    }

    static JSONObject taskItem(Store s, JSONObject t, int memberId) {
        JSONObject o = new JSONObject(true), md = firstMedia(s, t);
        int id = t.getIntValue("lesson_task_id"), day = s.currentDay(memberId, t.getIntValue("lesson_id"));
        JSONObject c = s.classOf(s.enrolment(memberId, t.getIntValue("lesson_id")));
        o.put("lesson_task_id", String.valueOf(id));
        for (String k : new String[]{"title", "brief", "cover", "time", "lesson_type"}) o.put(k, t.get(k));
        o.put("type", t.getIntValue("type") + 1); // the task lists count types from 1
        o.put("video", md == null ? "" : md.getString("media_id"));
        o.put("url", md == null ? "" : md.getString("url"));
        o.put("playauth", "");
        o.put("timing_length", md == null ? 0 : md.getIntValue("timing_length") * 1000L);
        o.put("video_width", md == null ? 0 : md.getIntValue("width"));
        o.put("video_height", md == null ? 0 : md.getIntValue("height"));
        o.put("status", s.done(memberId, id) ? 5 : day == 0 || t.getIntValue("day") > day ? 3
                : c != null && Store.now() > c.getLongValue("end_time") ? 4 : 2);
        return o;
    }

    static JSONObject firstMedia(Store s, JSONObject t) {
        JSONArray v = t.getJSONArray("videos"), p = t.getJSONArray("practice");
        if (v != null && !v.isEmpty()) return s.mediaById(v.getString(0));
        if (p != null && !p.isEmpty()) return s.mediaById(p.getJSONObject(0).getString("media"));
        return null;
    }

    private static Object taskList(Req r) {
        int id = r.member().getIntValue("member_id");
        if (r.s.boughtLessons(id).isEmpty()) throw new Fail(106, "你还没有课程");
        int lessonId = r.num("lesson_id"), day = r.s.currentDay(id, lessonId);
        List<JSONObject> ts = new ArrayList<>();
        for (JSONObject t : Store.all(r.s.tasks, "lesson_id", lessonId)) if (t.getIntValue("day") <= day) ts.add(t);
        ts.sort((a, b) -> b.getIntValue("day") != a.getIntValue("day") ? b.getIntValue("day") - a.getIntValue("day")
                : a.getIntValue("lesson_task_id") - b.getIntValue("lesson_task_id"));
        JSONArray a = new JSONArray();
        for (JSONObject t : ts) a.add(taskItem(r.s, t, id));
        JSONObject o = new JSONObject();
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    private static Object periodList(Req r) {
        int id = r.member().getIntValue("member_id");
        JSONObject l = r.s.lessonOrFail(r.num("lesson_id"));
        JSONArray a = new JSONArray();
        for (JSONObject p : Store.all(r.s.periods, "lesson_id", l.get("lesson_id"))) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"title", "type", "brief"}) i.put(k, p.get(k));
            JSONArray units = new JSONArray();
            for (Object uo : p.getJSONArray("units")) {
                JSONObject u = (JSONObject) uo, ui = new JSONObject(true);
                ui.put("title", u.getString("title"));
                ui.put("collect_name", u.getString("collect_name"));
                JSONArray items = new JSONArray();
                for (Object t : u.getJSONArray("tasks")) items.add(taskItem(r.s, r.s.task(((Number) t).intValue()), id));
                ui.put("list", items);
                units.add(ui);
            }
            i.put("list", units);
            a.add(i);
        }
        JSONObject o = new JSONObject(true);
        o.put("message", l.getString("message"));
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    /** True once after the member's set of lessons changed since its last ask. */
    private static Object refresh(Req r) {
        int id = r.member().getIntValue("member_id"), n = r.s.boughtLessons(id).size();
        Integer seen = r.s.seenEnrolments.put(id, n);
        JSONObject o = new JSONObject();
        o.put("need_refresh_lesson_list", seen != null && seen != n);
        return o;
    }

    private static JSONObject lessonRow(Store s, JSONObject l) {
        JSONObject i = new JSONObject(true);
        i.put("lesson_name", l.getString("title"));
        i.put("lesson_nums", Store.all(s.tasks, "lesson_id", l.get("lesson_id")).size());
        for (String k : new String[]{"teacher_name", "teacher_brief", "lesson_brief", "teacher_cover"}) i.put(k, l.get(k));
        i.put("lesson_cover", l.getString("cover"));
        i.put("lesson_starttime", l.getLongValue("starttime"));
        return i;
    }

    private static Object myLessons(Req r) {
        JSONObject m = r.member();
        int id = m.getIntValue("member_id");
        JSONArray mine = new JSONArray(), gifts = new JSONArray();
        for (JSONObject e : Store.all(r.s.enrolments, "member_id", id)) {
            JSONObject l = r.s.lesson(e.getIntValue("lesson_id")), c = r.s.classOf(e), i = lessonRow(r.s, l);
            i.put("lesson_id", l.getIntValue("lesson_id"));
            if (c != null) i.put("lesson_starttime", c.getLongValue("start_time"));
            i.put("lesson_endtime", c == null ? l.getLongValue("endtime") : c.getLongValue("end_time"));
            mine.add(i);
        }
        for (JSONObject c : Store.all(r.s.codes, "member_id", id)) {
            JSONObject i = lessonRow(r.s, r.s.lesson(c.getIntValue("lesson_id")));
            i.put("lesson_exchange_code_value", c.getString("code_value"));
            i.put("lesson_exchange_code_status", c.getIntValue("status"));
            gifts.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("myLessons", mine);
        o.put("giftLessons", gifts);
        return o;
    }

    private static Object myClassList(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject e : Store.all(r.s.enrolments, "member_id", r.member().get("member_id"))) {
            JSONObject c = r.s.classOf(e), i = new JSONObject(true);
            i.put("lesson_id", e.getIntValue("lesson_id"));
            i.put("lesson_name", r.s.lesson(e.getIntValue("lesson_id")).getString("title"));
            i.put("class", e.getIntValue("class"));
            i.put("grade_name", c == null ? "" : c.getString("grade_name"));
            a.add(i);
        }
        JSONObject o = new JSONObject();
        o.put("myLessons", a);
        return o;
    }

    static JSONObject taskOf(Req r) {
        JSONObject t = r.s.task(r.num("lesson_task_id"));
        if (t == null) throw new Fail(1001, "任务不存在");
        return t;
    }

    /** The task of the request or, when it is of another type, the task of this type on its day (as has_practice / has_homework tell). */
    static JSONObject taskOf(Req r, int type) {
        JSONObject t = taskOf(r);
        if (t.getIntValue("type") != type)
            for (JSONObject x : Store.all(r.s.tasks, "lesson_id", t.get("lesson_id")))
                if (x.getIntValue("day") == t.getIntValue("day") && x.getIntValue("type") == type) return x;
        return t;
    }

    private static boolean sameDayHas(Store s, JSONObject t, int type) {
        for (JSONObject x : Store.all(s.tasks, "lesson_id", t.get("lesson_id")))
            if (x.getIntValue("day") == t.getIntValue("day") && x.getIntValue("type") == type) return true;
        return false;
    }

    private static JSONObject mediaItem(Store s, JSONObject md) {
        JSONObject i = new JSONObject(true);
        i.put("video", md.getString("media_id"));
        i.put("cover", md.getString("cover"));
        i.put("playauth", s.playAuth(md.getString("media_id"))); // the VOD play auth that vod/playInfo takes with the vid
        i.put("timing_length", md.getIntValue("timing_length") * 1000L);
        i.put("video_width", md.getIntValue("width"));
        i.put("video_height", md.getIntValue("height"));
        i.put("url", md.getString("url"));
        return i;
    }

    private static Object view(Req r) {
        int id = r.member().getIntValue("member_id");
        JSONObject t = taskOf(r), o = new JSONObject(true);
        o.put("id", t.getString("lesson_task_id"));
        o.put("lesson_task_id", t.getIntValue("lesson_task_id"));
        for (String k : new String[]{"title", "lesson_type", "brief"}) o.put(k, t.get(k));
        o.put("has_complete", r.s.done(id, t.getIntValue("lesson_task_id")));
        o.put("has_homework", sameDayHas(r.s, t, 2));
        o.put("has_practice", sameDayHas(r.s, t, 1));
        JSONArray vs = new JSONArray();
        for (Object v : t.getJSONArray("videos")) {
            JSONObject md = r.s.mediaById(String.valueOf(v)), i = mediaItem(r.s, md);
            i.put("brief", md.getString("brief"));
            vs.add(i);
        }
        o.put("videos", vs);
        return o;
    }

    private static Object practice(Req r) {
        r.member();
        JSONObject t = taskOf(r, 1), o = new JSONObject(true);
        JSONArray ps = new JSONArray();
        for (Object po : t.getJSONArray("practice")) {
            JSONObject p = (JSONObject) po, i = mediaItem(r.s, r.s.mediaById(p.getString("media")));
            i.put("lesson_task_id", t.getString("lesson_task_id"));
            i.put("lesson_id", t.getIntValue("lesson_id"));
            i.put("brief", p.getString("brief"));
            i.put("type", p.getIntValue("type"));
            ps.add(i);
        }
        o.put("id", t.getString("lesson_task_id"));
        o.put("title", t.getString("title"));
        o.put("type", t.getIntValue("type"));
        o.put("count", ps.size());
        o.put("has_homework", sameDayHas(r.s, t, 2));
        o.put("practice_list", ps);
        return o;
    }

    private static Object homeworkInfo(Req r) {
        r.member();
        JSONObject t = taskOf(r, 2), h = t.getJSONObject("homework");
        if (h == null) throw new Fail(1001, "该任务没有作业");
        JSONObject o = new JSONObject(true);
        o.put("id", t.getString("lesson_task_id"));
        for (String k : new String[]{"title", "type", "need_submit_nums", "content"}) o.put(k, h.get(k));
        return o;
    }

    /**
     * Stores a homework and marks the task done. Mode 1 (saveHomework1/1New: [{media_id?, title, desp}])
     * posts each item to the class circle, mode 3 (remarks on class posts: [{news_id, content}]) adds
     * them as comments, mode 2 (remarks on classmates: [{member_id, content}]) is kept only.
     */
    private static Object saveHomework(Req r, int mode) {
        JSONObject m = r.member(), t = taskOf(r, 2);
        if (!r.has("content")) throw new Fail(1001, "请填写作业内容");
        JSONArray items;
        try {
            items = JSON.parseArray(r.get("content"));
        } catch (RuntimeException e) {
            throw new Fail(1001, "作业内容格式错误");
        }
        int id = m.getIntValue("member_id"), lessonId = t.getIntValue("lesson_id");
        JSONObject h = new JSONObject();
        h.put("id", r.s.nextId());
        h.put("member_id", id);
        h.put("lesson_task_id", t.getIntValue("lesson_task_id"));
        h.put("lesson_id", lessonId);
        h.put("mode", mode);
        h.put("content", items);
        h.put("time", Store.now());
        r.s.homework.add(h);
        r.s.record(id, lessonId, t.getIntValue("lesson_task_id"), 3);
        if (mode == 3)
            for (int i = 0; i < items.size(); i++) NewsApi.comment(r.s, m, items.getJSONObject(i).getString("news_id"), items.getJSONObject(i).getString("content"));
        if (mode == 1)
            for (int i = 0; i < items.size(); i++) {
                JSONObject it = items.getJSONObject(i);
                NewsApi.post(r.s, m, lessonId, 3, it.getString("title"), it.getString("desp"), it.getString("media_id"));
            }
        return "";
    }

    private static Object homeworkClassmates(Req r) {
        JSONObject m = r.member(), t = taskOf(r), h = t.getJSONObject("homework"), o = new JSONObject(true);
        int id = m.getIntValue("member_id");
        Set<String> seen = new HashSet<>();
        for (JSONObject x : Store.all(r.s.homework, "member_id", id))
            if (x.getIntValue("lesson_task_id") == t.getIntValue("lesson_task_id") && x.get("content") instanceof JSONArray)
                for (Object it : x.getJSONArray("content"))
                    if (it instanceof JSONObject) seen.add(((JSONObject) it).getString("member_id"));
        JSONArray a = new JSONArray();
        for (JSONObject c : NewsApi.classmates(r.s, id, t.getIntValue("lesson_id"))) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"member_id", "username", "signature", "headimgurl"}) i.put(k, c.getString(k));
            i.put("seen", seen.contains(c.getString("member_id")));
            a.add(i);
        }
        o.put("id", t.getString("lesson_task_id"));
        o.put("title", h == null ? t.getString("title") : h.getString("title"));
        o.put("type", h == null ? 2 : h.getIntValue("type"));
        o.put("content", text(h));
        o.put("list", a);
        return o;
    }

    private static String text(JSONObject h) {
        return h == null ? "" : String.join("\n", h.getJSONArray("content").toJavaList(String.class));
    }

    private static Object homeworkDynamic(Req r) {
        JSONObject m = r.member(), t = taskOf(r), h = t.getJSONObject("homework"), o = new JSONObject(true);
        JSONArray a = new JSONArray();
        for (JSONObject n : Store.all(r.s.news, "lesson_id", t.get("lesson_id")))
            if (n.getIntValue("type") <= 2) a.add(NewsApi.item(r.s, n, m.getIntValue("member_id")));
        o.put("id", t.getString("lesson_task_id"));
        o.put("title", h == null ? t.getString("title") : h.getString("title"));
        o.put("content", text(h));
        o.put("list", a);
        return o;
    }

    /** The member's certificates; one is issued for each owned lesson whose tasks are all done. */
    static List<JSONObject> certificates(Store s, JSONObject m) {
        int id = m.getIntValue("member_id");
        for (int lessonId : s.boughtLessons(id)) {
            boolean all = true;
            List<JSONObject> ts = Store.all(s.tasks, "lesson_id", lessonId);
            for (JSONObject t : ts) all &= s.done(id, t.getIntValue("lesson_task_id"));
            if (!all || ts.isEmpty() || Store.find(cert(s, id), "lesson_id", lessonId) != null) continue;
            JSONObject c = new JSONObject();
            c.put("member_id", id);
            c.put("lesson_id", lessonId);
            c.put("username", m.getString("username"));
            c.put("brief_chs", "完成了《" + s.lesson(lessonId).getString("title") + "》全部课程的学习");
            c.put("date", Store.day(Store.now()));
            c.put("credentials_number", "C" + lessonId + "-" + id + "-" + s.nextId());
            c.put("reported", false);
            s.certificates.add(c);
        }
        return cert(s, id);
    }

    private static List<JSONObject> cert(Store s, int id) {
        return Store.all(s.certificates, "member_id", id);
    }

    private static JSONObject certificate(Req r) {
        JSONObject c = Store.find(certificates(r.s, r.member()), "lesson_id", r.num("lesson_id"));
        if (c == null) throw new Fail(1001, "还没有获得该课程的证书");
        return c;
    }

    private static Object credentials(Req r) {
        List<JSONObject> cs = certificates(r.s, r.member());
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"reported", "username", "brief_chs", "date"})
            o.put(k, cs.isEmpty() ? (k.equals("reported") ? (Object) false : "") : cs.get(0).get(k));
        return o;
    }

    private static Object credentialsList(Req r) {
        JSONObject m = r.member();
        JSONArray a = new JSONArray();
        for (JSONObject c : certificates(r.s, m)) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"brief_chs", "date", "reported", "username", "credentials_number"}) i.put(k, c.get(k));
            i.put("lesson_base", lessonBase(r.s, r.s.lesson(c.getIntValue("lesson_id")), m));
            a.add(i);
        }
        return a;
    }
}
