// Stand-in for the Aliyun OSS SDK (not served): client settings, no effect on the stand-in.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {

    public void setConnectionTimeout(int ms) {
    }

    public void setSocketTimeout(int ms) {
    }

    public void setMaxConcurrentRequest(int n) {
    }

    public void setMaxErrorRetry(int n) {
    }
}
