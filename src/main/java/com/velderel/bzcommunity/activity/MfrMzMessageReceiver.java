/*
 * Inherits the vendor push receiver unchanged under this app's package.
 */
package com.velderel.bzcommunity.activity;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
