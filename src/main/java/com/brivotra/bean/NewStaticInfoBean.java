/*
 * Holds a user profile summary parsed by fastjson: avatar URL, name, mobile, signature, message
 * count, certification entries and coupons.
 */
package com.brivotra.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class NewStaticInfoBean {

    @JSONField(name = "certification")
    public List<CertificationDTO> certification;
    /**
     * Declared with a wildcard element type, so readers get the entries as whatever fastjson built
     * and must cast them to use them.
     */
    @JSONField(name = "coupons")
    public List<?> coupons;
    @JSONField(name = "headimgurl")
    public String headimgurl;
    @JSONField(name = "message_num")
    public Integer messageNum;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "signature")
    public String signature;
    @JSONField(name = "username")
    public String username;

    /**
     * One certification entry. gainCertification is a Boolean, so it is null when its key is
     * missing.
     */
    public static class CertificationDTO {
        @JSONField(name = "certification_username")
        public String certificationUsername;
        @JSONField(name = "gain_certification")
        public Boolean gainCertification;
        @JSONField(name = "gain_certification_error_msg")
        public String gainCertificationErrorMsg;
    }
}
