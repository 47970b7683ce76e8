// Stand-in for Umeng push's PushAgent (not on Maven Central). There is no push service behind it:
// starting it does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Would report the app start to push statistics; nothing is sent. */
    public void onAppStart() {
    }
}
