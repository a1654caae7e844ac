// Stand-in for the JPush SDK (not served): result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    private final int errorCode;
    private final String alias;

    JPushMessage(int errorCode, String alias) {
        this.errorCode = errorCode;
        this.alias = alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
