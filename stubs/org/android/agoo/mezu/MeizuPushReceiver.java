// Stand-in for the Meizu channel receiver of Umeng push (org.android.agoo, not on Maven Central).
// No Meizu push service sends to it; a broadcast that does arrive is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
