// Stand-in for the Aliyun OSS SDK (not served): STS credentials for the client.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    private final String accessKeyId, secretKeyId, securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    /** True when any part is missing or blank. */
    public boolean isBlank() {
        for (String s : new String[]{accessKeyId, secretKeyId, securityToken}) {
            if (s == null || s.trim().isEmpty()) return true;
        }
        return false;
    }
}
