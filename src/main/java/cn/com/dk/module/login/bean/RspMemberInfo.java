/*
 * Holds a member profile parsed with fastjson's JSONField mapping: the top-level "info" key fills
 * InfoDTO, whose snake_case keys are mapped onto camelCase public fields.
 */
package cn.com.dk.module.login.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RspMemberInfo {

   @JSONField(name = "info")
   public InfoDTO info;

   public static class InfoDTO {
      @JSONField(name = "member_id")
      public Integer memberId;
      @JSONField(name = "headimgurl")
      public String headImgUrl;
      @JSONField(name = "username")
      public String userName;
      @JSONField(name = "signature")
      public String signature;
   }
}
