// Stand-in for the JPush SDK (not served): callback type for tag/alias results.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
