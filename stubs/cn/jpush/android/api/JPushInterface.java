// Stand-in for JPush's JPushInterface (not on Maven Central). There is no push service behind it:
// stopping push and setting tags do nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void stopPush(Context context) {
    }

    /** callers pass a null callback; none is ever called. */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
    }
}
