// Stand-in for Baidu's BDAutoUpdateSDK (not on Maven Central). There is no update service behind
// it: the silent update check finds nothing and installs nothing.
package com.baidu.autoupdatesdk;

import android.app.Activity;

public class BDAutoUpdateSDK {

    private BDAutoUpdateSDK() {
    }

    public static void silenceUpdateAction(Activity activity) {
    }
}
