// Stand-in for the JPush SDK's TagAliasCallback (cn.jpush.android.api), written from this app's callers.
package cn.jpush.android.api;

import java.util.Set;

/** Told the outcome of JPushInterface.setAlias; responseCode 0 means success. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
