/*
 * Declares an Activity subclass with no overridden methods.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;

public class PrivacyPolicyWebviewActivity extends Activity {
}
