// Stand-in for the Aliyun OSS SDK (not served): a failure on the client side (e.g. missing file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
