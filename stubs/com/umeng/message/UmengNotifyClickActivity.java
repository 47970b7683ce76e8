// Stand-in for Umeng push's UmengNotifyClickActivity (not on Maven Central): the page that a phone
// maker's push channel opens when its notification is tapped. The tapped message comes as JSON in
// the intent's "body" extra and is handed to onMessage. No push service runs behind it.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /** The tapped message: getStringExtra("body") is its JSON (body: title, text, sound; extra: the app's own keys). */
    public void onMessage(Intent intent) {
    }
}
