/*
 * Models a list of a member's teams that fastjson fills from the "teams" key, one TeamsDTO per
 * entry, with each JSON key mapped by name onto a public field. Both classes override toString for
 * logging.
 */
package cn.com.dk.module.login.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RspMemberTeam {

   @JSONField(name = "teams")
   public List<TeamsDTO> teams;


   @NonNull
   @Override
   public String toString() {
      // Concatenating the list calls the list's own toString, which in turn uses TeamsDTO.toString
      // for each element; a null list prints as "null".
      return "RspMemberTeam{" +
              "teams=" + teams +
              '}';
   }

   public static class TeamsDTO {

      @JSONField(name = "member_team_id")
      public Integer memberTeamId;
      @JSONField(name = "member_id")
      public Integer memberId;
      @JSONField(name = "tid")
      public String tid;
      @JSONField(name = "lesson_id")
      public Integer lessonId;
      /**
       * The JSON key "class" is a Java keyword, so the value lands in classX; JSONField's name is
       * what keeps parsing working.
       */
      @JSONField(name = "class")
      public Integer classX;
      /**
       * The boxed Integer fields stay null when their key is absent from the JSON.
       */
      @JSONField(name = "create_time")
      public Integer createTime;
      @JSONField(name = "update_time")
      public Integer updateTime;
      @JSONField(name = "status")
      public Integer status;
      @JSONField(name = "tname")
      public String tname;
      @JSONField(name = "attach")
      public String attach;

      @NonNull
      @Override
      public String toString() {
         return "TeamsDTO{" +
                 "memberTeamId=" + memberTeamId +
                 ", memberId=" + memberId +
                 ", tid='" + tid + '\'' +
                 ", lessonId=" + lessonId +
                 ", classX=" + classX +
                 ", createTime=" + createTime +
                 ", updateTime=" + updateTime +
                 ", status=" + status +
                 ", tname='" + tname + '\'' +
                 ", attach='" + attach + '\'' +
                 '}';
      }
   }
}
