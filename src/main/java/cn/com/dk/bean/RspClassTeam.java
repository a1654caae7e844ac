/*
 * Holds a server response as a list of team records that fastjson fills by matching the snake_case
 * keys named in each JSONField to public fields. Each record carries team, member, lesson and
 * class ids, timestamps, a status and text fields, and both classes print their contents for
 * logging.
 */
package cn.com.dk.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspClassTeam implements Serializable, IHttpNode {

    @JSONField(name = "teams")
    public List<TeamsDTO> teams;

    @Override
    public String toString() {
        // List.toString calls TeamsDTO.toString on each entry, so this prints every team in full.
        return "RspClassTeam{" + "teams=" + teams + '}';
    }

    public static class TeamsDTO implements Serializable, IHttpNode {

        @JSONField(name = "attach")
        public String attach;
        @JSONField(name = "grade_name")
        public String gradeName;
        @JSONField(name = "member_team_id")
        public Integer memberTeamId;
        @JSONField(name = "member_id")
        public Integer memberId;
        @JSONField(name = "tid")
        public String tid;
        @JSONField(name = "lesson_id")
        public Integer lessonId;
        /**
         * The JSON key "class" is a Java keyword, so the value lands in a field with a different
         * name.
         */
        @JSONField(name = "class")
        public Integer classX;
        @JSONField(name = "create_time")
        public Integer createTime;
        @JSONField(name = "update_time")
        public Integer updateTime;
        @JSONField(name = "status")
        public Integer status;
        @JSONField(name = "tname")
        public String tname;

        /**
         * Numeric fields start at 0 rather than null, so a key missing from the JSON reads as 0.
         * String fields stay null.
         */
        public TeamsDTO() {
            memberTeamId = 0;
            memberId = 0;
            lessonId = 0;
            classX = 0;
            createTime = 0;
            updateTime = 0;
            status = 0;
        }

        @Override
        public String toString() {
            return "TeamsDTO{" + "memberTeamId=" + memberTeamId + ", memberId=" + memberId + ", lessonId=" + lessonId + ", classX=" + classX + ", tid='" + tid + '\'' + ", createTime=" + createTime + ", updateTime=" + updateTime + ", status=" + status + ", tname='" + tname + '\'' + ", attach='" + attach + '\'' + ", gradeName='" + gradeName + '\'' + '}';
        }
    }
}
