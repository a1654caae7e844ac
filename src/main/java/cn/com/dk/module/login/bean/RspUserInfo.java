/*
 * Carries the logged-in user's profile parsed by fastjson, plus a current lesson, class and team
 * selection that is persisted through SpUtils. Each setter for the selection writes to SpUtils
 * first and then to the private field. getCurrentLesson and getCurrentTeam reload from SpUtils on
 * every call, and getCurrentTeam depends on both getCurrentLesson and getCurrentClass to pick its
 * team. copy moves every field across without touching SpUtils.
 */
package cn.com.dk.module.login.bean;

import androidx.annotation.NonNull;

import cn.com.dk.bean.RspClassTeam;
import cn.com.dk.lib.http.IHttpNode;
import cn.com.dk.utils.SpUtils;
import cn.com.obmevio.LogSys;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class RspUserInfo implements Serializable, IHttpNode {

    /**
     * Static, non-final int codes; the loginType field below is a plain int with no JSONField
     * annotation.
     */
    public static int LOGIN_TYPE_MOBILE_PW = 0;
    public static int LOGIN_TYPE_WECHAT = 1;
    public static int LOGIN_TYPE_SINA_WBO = 2;


    @JSONField(name = "create_time")
    public String createTime;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "sex")
    public int sex;
    @JSONField(name = "headimgurl")
    public String headimgurl;
    @JSONField(name = "member_id")
    public int member_id;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "username")
    public String username;
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "age")
    public int age;

    @JSONField(name = "key")
    public String key;
    @JSONField(name = "email")
    public String email;
    @JSONField(name = "birthday")
    public long birthday;
    @JSONField(name = "signature")
    public String signature;
    @JSONField(name = "introduction")
    public String introduction;

    @JSONField(name = "im_accid")
    public String im_accid;
    @JSONField(name = "im_token")
    public String im_token;
    @JSONField(name = "bought_lesson")
    public int[] boughtLesson;

    @JSONField(name = "is_chinese_mainland")
    public boolean is_chinese_mainland;
    @JSONField(name = "state_code")
    public String state_code;

    /**
     * Private fields with no JSONField annotation that mirror values held in SpUtils.
     */
    private int currentLesson;
    private int currentClass;
    private RspClassTeam rspClassTeam;
    public int loginType;

    public RspUserInfo() {
    }

    /**
     * Returns only the in-memory field and does not reread SpUtils, so the value is 0 until
     * setCurrentClass or copy assigns it.
     */
    public int getCurrentClass() {
        return currentClass;
    }

    public void setCurrentClass(int currentClass) {
        SpUtils.INSTANCE.setCurrentClass(currentClass);
        this.currentClass = currentClass;
    }

    /**
     * Rereads the team list from SpUtils on each call. If nothing is stored, or the stored object
     * has no list, it stores a new list holding one blank TeamsDTO. It then returns the first team
     * whose lessonId and classX match the current lesson and class, or the blank team otherwise.
     */
    public RspClassTeam.TeamsDTO getCurrentTeam() {
        this.rspClassTeam = SpUtils.INSTANCE.getCurrentTeam();
        RspClassTeam.TeamsDTO team = new RspClassTeam.TeamsDTO();
        if (rspClassTeam == null || rspClassTeam.teams == null) {
            rspClassTeam = new RspClassTeam();
            rspClassTeam.teams = new ArrayList<>();
            rspClassTeam.teams.add(team);
            setRspClassTeam(rspClassTeam);
        }

        LogSys.w(" rspClassTeam = " + rspClassTeam.toString());

        for (RspClassTeam.TeamsDTO teamDto : rspClassTeam.teams) {
            // getCurrentLesson() is evaluated again for every team, so each iteration rereads, and
            // possibly rewrites, the stored lesson.
            if (teamDto.lessonId.intValue() == getCurrentLesson() && teamDto.classX.intValue() == getCurrentClass()) {
                LogSys.w(" team = " + teamDto.toString());
                return teamDto;
            }

        }
        // The fallback is the freshly made team object; in the placeholder branch it is the same
        // instance that was stored.
        LogSys.w("没有找到班级对应的班群 currentLesson = " + getCurrentLesson() + " currentClass = " + getCurrentClass() + " team = " + team.toString());
        return team;
    }

    /**
     * Persists first and then caches, so SpUtils and the field hold the same object.
     */
    public void setRspClassTeam(RspClassTeam rspClassTeam) {
        SpUtils.INSTANCE.setCurrentTeam(rspClassTeam);
        this.rspClassTeam = rspClassTeam;
    }


    /**
     * Derives the lesson from the stored value and boughtLesson. If the stored value is 0 and
     * boughtLesson is [12, 7], it stores and returns 12. If the stored value is 5 and boughtLesson
     * is null or empty, it stores and returns 0. A nonzero stored value with lessons present is
     * returned as is, even if it is not in boughtLesson.
     */
    public int getCurrentLesson() {
        currentLesson = SpUtils.INSTANCE.getCurrentLesson();
        if (boughtLesson != null && boughtLesson.length > 0 && currentLesson == 0) {
            LogSys.w("boughtLesson:" + Arrays.toString(boughtLesson));
            setCurrentLesson(boughtLesson[0]);
        }

        if (boughtLesson == null || boughtLesson.length == 0) {
            setCurrentLesson(0);
        }

        LogSys.w("boughtLesson = " + Arrays.toString(boughtLesson) + "currentLesson = " + currentLesson);
        return currentLesson;
    }

    /**
     * Like the other setters, writes to SpUtils before updating the field.
     */
    public void setCurrentLesson(int currentLesson) {
        SpUtils.INSTANCE.setCurrentLesson(currentLesson);
        this.currentLesson = currentLesson;
    }

    /**
     * Shallow copy: the boughtLesson array and the rspClassTeam object are shared with item, not
     * duplicated. The private selection fields are assigned directly, so SpUtils is not written. A
     * null item throws NullPointerException on the first access.
     */
    public void copy(RspUserInfo item) {
        this.headimgurl = item.headimgurl;
        this.member_id = item.member_id;
        this.mobile = item.mobile;
        this.username = item.username;
        this.token = item.token;
        this.loginType = item.loginType;
        this.age = item.age;
        this.createTime = item.createTime;
        this.province = item.province;
        this.city = item.city;
        this.district = item.district;
        this.status = item.status;
        this.sex = item.sex;
        this.key = item.key;
        this.email = item.email;
        this.birthday = item.birthday;
        this.signature = item.signature;
        this.introduction = item.introduction;

        this.boughtLesson = item.boughtLesson;

        this.is_chinese_mainland = item.is_chinese_mainland;

        this.im_accid = item.im_accid;
        this.im_token = item.im_token;
        this.currentLesson = item.currentLesson;
        this.currentClass = item.currentClass;
        this.rspClassTeam = item.rspClassTeam;
        this.state_code = item.state_code;
    }

    /**
     * currentClass, rspClassTeam and state_code are left out of this string.
     */
    @NonNull
    @Override
    public String toString() {
        return "RspUserInfo{" +
                "createTime='" + createTime + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", status=" + status +
                ", sex=" + sex +
                ", headimgurl='" + headimgurl + '\'' +
                ", member_id=" + member_id +
                ", mobile='" + mobile + '\'' +
                ", username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", age=" + age +
                ", key='" + key + '\'' +
                ", email='" + email + '\'' +
                ", birthday=" + birthday +
                ", signature='" + signature + '\'' +
                ", introduction='" + introduction + '\'' +
                ", im_accid='" + im_accid + '\'' +
                ", im_token='" + im_token + '\'' +
                ", boughtLesson=" + Arrays.toString(boughtLesson) +
                ", is_chinese_mainland=" + is_chinese_mainland +
                ", currentLesson=" + currentLesson +
                ", loginType=" + loginType +
                '}';
    }
}
